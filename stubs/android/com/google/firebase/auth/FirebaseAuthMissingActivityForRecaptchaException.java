// Stand-in for Firebase Authentication: the "no activity for reCAPTCHA" error the phone-verification
// code checks for (never raised here).
package com.google.firebase.auth;

public class FirebaseAuthMissingActivityForRecaptchaException extends FirebaseAuthException {
    public FirebaseAuthMissingActivityForRecaptchaException(String message) {
        super(message);
    }
}

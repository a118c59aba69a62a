// Stand-in for Firebase core: the "too many requests" error the phone-verification code checks for.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}

// Stand-in for Firebase Authentication: the base of its errors.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    /**
     * Message only here; the library's constructor also takes an error code.
     */
    public FirebaseAuthException(String message) {
        super(message);
    }
}

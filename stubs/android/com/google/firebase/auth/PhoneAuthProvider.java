// Stand-in for Firebase Authentication phone verification. No SMS can be sent here, so
// verifyPhoneNumber makes a 6-digit code, writes it to the device log (tag "PhoneAuth", as
// "code <number> <code>") where the user or a test reads it, keeps it under a new verification id
// and reports onCodeSent on the main thread. FirebaseAuth signs in only with that code.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.firebase.FirebaseException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneAuthProvider {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> SENT_CODES = new ConcurrentHashMap<>();

    private PhoneAuthProvider() {
    }

    /**
     * Every number, even a malformed one, gets a code and onCodeSent here. The library reports
     * onVerificationFailed for an invalid number and can call onVerificationCompleted on its own,
     * which this stub never does.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        SENT_CODES.put(verificationId, code);
        Log.i("PhoneAuth", "code " + options.phoneNumber + " " + code);
        new Handler(Looper.getMainLooper()).post(
                () -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    static boolean codeMatches(PhoneAuthCredential credential) {
        String sent = SENT_CODES.get(credential.getVerificationId());
        return sent != null && sent.equals(credential.getSmsCode());
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}

// Stand-in for Firebase core: there is no Firebase project here, so initialising does nothing
// beyond handing back the one app instance.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    private FirebaseApp() {
    }

    /**
     * Never null here; the library gives null when no Firebase options are found.
     */
    public static FirebaseApp initializeApp(Context context) {
        return INSTANCE;
    }
}

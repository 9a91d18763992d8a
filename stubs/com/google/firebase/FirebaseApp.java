// STAND-IN for com.google.firebase.FirebaseApp (Firebase is not served here).
// Only the members the app calls: one default app that holds no components, so get() gives null.
package com.google.firebase;

public final class FirebaseApp {

    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    public <T> T get(Class<T> anInterface) {
        return null;
    }
}

// STAND-IN for com.google.firebase.components.Dependency (Firebase is not served here).
// Only the members the app calls: a required, direct, non-set dependency on one interface.
package com.google.firebase.components;

public final class Dependency {

    private final Class<?> anInterface;
    private final boolean set;
    private final boolean directInjection;

    private Dependency(Class<?> anInterface, boolean set, boolean directInjection) {
        this.anInterface = anInterface;
        this.set = set;
        this.directInjection = directInjection;
    }

    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface, false, true);
    }

    public Class<?> getInterface() {
        return anInterface;
    }

    public boolean isSet() {
        return set;
    }

    public boolean isDirectInjection() {
        return directInjection;
    }
}

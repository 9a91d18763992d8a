// STAND-IN for com.google.firebase.components.DependencyCycleException (Firebase is not served
// here). Only the constructor the app calls.
package com.google.firebase.components;

import java.util.List;

public class DependencyCycleException extends RuntimeException {

    private final List<Component<?>> componentsInCycle;

    public DependencyCycleException(List<Component<?>> componentsInCycle) {
        super("Dependency cycle detected: " + componentsInCycle);
        this.componentsInCycle = componentsInCycle;
    }
}

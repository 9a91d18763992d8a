// STAND-IN for com.google.firebase.components.ComponentContainer (Firebase is not served here).
// Only the member the app calls.
package com.google.firebase.components;

public interface ComponentContainer {

    <T> T get(Class<T> anInterface);
}

// STAND-IN for com.google.firebase.components.ComponentFactory (Firebase is not served here).
package com.google.firebase.components;

public interface ComponentFactory<T> {

    T create(ComponentContainer container);
}

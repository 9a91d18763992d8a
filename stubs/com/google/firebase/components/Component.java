// STAND-IN for com.google.firebase.components.Component (Firebase is not served here).
// Only the members the app calls: set components built with intoSetBuilder.
package com.google.firebase.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component<T> {

    private final Set<Class<? super T>> providedInterfaces;
    private final Set<Dependency> dependencies;
    private final ComponentFactory<T> factory;
    private final boolean value;

    private Component(Set<Class<? super T>> providedInterfaces, Set<Dependency> dependencies, ComponentFactory<T> factory, boolean value) {
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.factory = factory;
        this.value = value;
    }

    public static <T> Builder<T> intoSetBuilder(Class<T> anInterface) {
        return new Builder<>(anInterface);
    }

    public Set<Class<? super T>> getProvidedInterfaces() {
        return providedInterfaces;
    }

    public Set<Dependency> getDependencies() {
        return dependencies;
    }

    public boolean isValue() {
        return value;
    }

    public static final class Builder<T> {

        private final Set<Class<? super T>> providedInterfaces = new HashSet<>();
        private final Set<Dependency> dependencies = new HashSet<>();
        private ComponentFactory<T> factory;

        private Builder(Class<T> anInterface) {
            providedInterfaces.add(anInterface);
        }

        /**
         * Unlike Firebase, which rejects a dependency on an interface the component itself
         * provides, this stub adds any dependency without a check.
         */
        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        /**
         * Unlike Firebase, whose build throws IllegalStateException when no factory was set, this
         * stub builds a component with a null factory.
         */
        public Component<T> build() {
            return new Component<>(providedInterfaces, dependencies, factory, false);
        }
    }
}

// STAND-IN for com.google.firebase.components.CycleDetector (Firebase is not served here).
// Only its two nested types, which the app's own cycle check (app.util.detectCycles) uses.
package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

public final class CycleDetector {

    private CycleDetector() {
    }

    public static final class Dep {
        private final Class<?> anInterface;
        public final boolean isSet;

        public Dep(Class<?> anInterface, boolean isSet) {
            this.anInterface = anInterface;
            this.isSet = isSet;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Dep)) {
                return false;
            }
            Dep dep = (Dep) obj;
            return dep.anInterface.equals(anInterface) && dep.isSet == isSet;
        }

        @Override
        public int hashCode() {
            return (anInterface.hashCode() * 1000003) ^ Boolean.valueOf(isSet).hashCode();
        }
    }

    public static final class ComponentNode {
        private final Component<?> component;
        private final Set<ComponentNode> dependencies = new HashSet<>();
        private final Set<ComponentNode> dependents = new HashSet<>();

        public ComponentNode(Component<?> component) {
            this.component = component;
        }

        public void addDependency(ComponentNode node) {
            dependencies.add(node);
        }

        public void addDependent(ComponentNode node) {
            dependents.add(node);
        }

        public void removeDependent(ComponentNode node) {
            dependents.remove(node);
        }

        public Set<ComponentNode> getDependencies() {
            return dependencies;
        }

        public Component<?> getComponent() {
            return component;
        }

        public boolean isRoot() {
            return dependents.isEmpty();
        }

        public boolean isLeaf() {
            return dependencies.isEmpty();
        }
    }
}

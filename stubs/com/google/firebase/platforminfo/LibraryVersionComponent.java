// STAND-IN for com.google.firebase.platforminfo.LibraryVersionComponent (Firebase is not served
// here). Only the nested type the app uses.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {

    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}

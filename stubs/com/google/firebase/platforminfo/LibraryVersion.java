// STAND-IN for com.google.firebase.platforminfo.LibraryVersion (Firebase is not served here).
// Only the member the app calls.
package com.google.firebase.platforminfo;

public final class LibraryVersion {

    private final String libraryName;
    private final String version;

    private LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    public static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersion(libraryName, version);
    }
}

/*
 * Callback contract for the three outcomes of an app version check.
 */
package app.version.di;

public interface AppVersionListener {
    void onNoUpdate();

    void onUpdateAvailable();

    void onUpdateRequired();
}

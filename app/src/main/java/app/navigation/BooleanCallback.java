/*
 * Callback interface that receives one boolean result through onResult.
 */
package app.navigation;

public interface BooleanCallback {
    void onResult(boolean result);
}

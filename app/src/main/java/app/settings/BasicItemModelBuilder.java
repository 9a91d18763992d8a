/*
 * Declares no methods; SettingsBasicItemModel's setters return their model as this type.
 */
package app.settings;

public interface BasicItemModelBuilder {
}

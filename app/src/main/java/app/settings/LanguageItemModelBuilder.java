/*
 * Declares no methods; SettingsLanguageItemModel's setters return their model as this type.
 */
package app.settings;

public interface LanguageItemModelBuilder {
}

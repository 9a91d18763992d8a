/*
 * Declares no methods; SettingsTitleItemModel's title and setKey return their model as this type.
 */
package app.settings;

public interface TitleItemModelBuilder {
}

/*
 * Marker interface that the list item model implements; it declares no methods.
 */
package app.settings.view;

public interface SettingsListItemModelBuilder {
}

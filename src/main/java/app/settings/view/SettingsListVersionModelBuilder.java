/*
 * Marker interface for the version model; it declares no methods.
 */
package app.settings.view;

public interface SettingsListVersionModelBuilder {
}

package app.settings.view

import com.airbnb.epoxy.ModelCollector

/** Adds a settings row built by [modelInitializer] to the models being built. */
inline fun ModelCollector.settingsListItemViewModel(modelInitializer: SettingsListItemModel.() -> Unit) {
    add(SettingsListItemModel().apply(modelInitializer))
}

inline fun ModelCollector.settingsDividerViewModel(modelInitializer: SettingsDividerViewModel.() -> Unit) {
    add(SettingsDividerViewModel().apply(modelInitializer))
}

inline fun ModelCollector.settingsSpacerViewModel(modelInitializer: SettingsSpacerViewModel.() -> Unit) {
    add(SettingsSpacerViewModel().apply(modelInitializer))
}

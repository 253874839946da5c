package app.accountsettings

/** Events that can be triggered via UI interaction */
sealed class SettingsEvent {
    data class ListItemClicked(
        val id: SettingsItemId
    ) : SettingsEvent()

    /**
     * Carries no data, so one shared instance serves every dismissal.
     */
    object DismissedEvent : SettingsEvent()
}

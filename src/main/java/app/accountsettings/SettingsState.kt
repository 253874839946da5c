package app.accountsettings

import app.common.viewmodel.Event
import app.common.viewmodel.State

/** Data class container for all containers that make up a settings screen */
data class SettingsState(
    val items: List<SettingsItem>,
    /** Navigation event */
    val navEvent: Event<SettingsNavEvent>? = null,
    /** The result of a logout operation */
    val logoutResult: Event<State<String, Unit>>? = null
) {

    /** A single item in the settings list */
    sealed class SettingsItem {
        /**
         * Each item carries its own visibility, so hiding one does not require removing it from
         * items.
         */
        abstract val isVisible: Boolean

        /**
         * id is the value a click on this row reports in ListItemClicked.
         */
        data class Button(
            val id: SettingsItemId,
            val title: String,
            val iconResId: Int? = null,
            val hasArrow: Boolean = true,
            override val isVisible: Boolean = true
        ) : SettingsItem()

        data class Spacer(
            override val isVisible: Boolean = true
        ) : SettingsItem()
    }

    /** Navigation directions */
    sealed class SettingsNavEvent {
        /**
         * One destination per SettingsItemId value; keep both lists in step when adding one.
         */
        object RegisterNavEvent : SettingsNavEvent()
        object OrdersNavEvent : SettingsNavEvent()
        object AccountSettingsNavEvent : SettingsNavEvent()
        object CustomerInformationNavEvent : SettingsNavEvent()
        object DeveloperOptionsNavEvent : SettingsNavEvent()
        object LogoutNavEvent : SettingsNavEvent()
        object LoyaltyNavEvent : SettingsNavEvent()
        object LoginNavEvent : SettingsNavEvent()
        object FeatureFlagsNavEvent : SettingsNavEvent()
        object SelectStoreNavEvent : SettingsNavEvent()
    }
}

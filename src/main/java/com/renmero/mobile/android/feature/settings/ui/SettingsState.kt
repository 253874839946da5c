/*
 * Holds the state a settings screen displays: an ordered list of rows, plus optional Event
 * wrappers for a pending navigation and a logout result. Rows form a sealed hierarchy of setting
 * entries, spacers and top tabs, and each row carries its own visibility flag. A navigation event
 * wraps a NavTarget, which is either a fixed destination object or a TopTab holding the chosen
 * row.
 */
package com.renmero.mobile.android.feature.settings.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.settings.ui.list.SettingsListItemId

@StabilityInferred(parameters = 0)
public data class SettingsState(
    val items: List<ListItem>,
    val navEvent: Event<NavTarget>? = null,
    val logoutResult: Event<Unit>? = null,
) {

    @StabilityInferred(parameters = 1)
    public sealed class ListItem {
        /**
         * Every subtype overrides this, so hidden rows can be filtered without checking the
         * subtype.
         */
        public abstract val isVisible: Boolean

        @StabilityInferred(parameters = 1)
        public data class SettingItem(
            val id: SettingsListItemId,
            val title: String,
            val iconResId: Int? = null,
            val hasArrow: Boolean = true,
            override val isVisible: Boolean = true,
        ) : ListItem()

        /**
         * Spacer has no default for isVisible, so each spacer must state its visibility when it is
         * constructed.
         */
        @StabilityInferred(parameters = 1)
        public data class Spacer(
            override val isVisible: Boolean,
        ) : ListItem()

        /**
         * Unlike SettingItem, a top tab has a Long id, a targetUri string, and a nullable icon URL
         * instead of a resource id.
         */
        @StabilityInferred(parameters = 1)
        public data class TopTabItem(
            val id: Long,
            val title: String,
            val targetUri: String,
            val iconUrl: String?,
            val hasArrow: Boolean = true,
            override val isVisible: Boolean = true,
        ) : ListItem()
    }

    public sealed interface NavTarget {
        public data object Login : NavTarget
        public data object Register : NavTarget
        public data object Logout : NavTarget
        public data object SelectStore : NavTarget
        public data object Orders : NavTarget
        public data object Loyalty : NavTarget
        public data object CustomerInformation : NavTarget
        public data object AccountSettings : NavTarget
        public data object DeveloperOptions : NavTarget
        public data object SwitchEnvironment : NavTarget
        public data object FeatureFlags : NavTarget
        /**
         * TopTab is the only target that carries data: the whole TopTabItem, so its targetUri and
         * title reach the navigation handler.
         */
        public data class TopTab(val topTabItem: ListItem.TopTabItem) : NavTarget
    }
}

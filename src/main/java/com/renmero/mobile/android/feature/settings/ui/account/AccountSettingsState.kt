/*
 * Describes the account settings screen: the list items to draw, optional navigation and logout
 * results wrapped in Event, and the closed set of places a row can lead to.
 */
package com.renmero.mobile.android.feature.settings.ui.account

import com.renmero.mobile.android.core.util.archcomponents.Event

data class AccountSettingsState(
    val items: List<ListItem>,
    val navEvent: Event<NavTarget>? = null,
    val logoutResult: Event<Boolean>? = null
) {
    sealed class ListItem {

        abstract fun isVisible(): Boolean

        /**
         * A Button must state its visibility because isVisible has no default, while hasArrow
         * defaults to true.
         */
        data class Button(
            val id: AccountSettingsListItemId,
            val title: String,
            val iconResId: Int? = null,
            val hasArrow: Boolean = true,
            private val isVisible: Boolean
        ) : ListItem() {
            override fun isVisible(): Boolean {
                return isVisible
            }
        }

        /**
         * With only one field, any two Spacers with the same visibility compare equal.
         */
        data class Spacer(
            private val isVisible: Boolean = true
        ) : ListItem() {
            override fun isVisible(): Boolean {
                return isVisible
            }
        }

    }


    sealed class NavTarget {
        object AccountDetails : NavTarget()
        object PaymentMethods : NavTarget()
        object AddressBook : NavTarget()
        object DeliveryPass : NavTarget()
        object ManageAllNotifications : NavTarget()
        object ManagePushNotifications : NavTarget()
    }
}

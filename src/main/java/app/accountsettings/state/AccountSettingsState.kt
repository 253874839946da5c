/*
 * Immutable screen state made of menu items that each report their own visibility, with optional
 * one-shot navigation and logout-result events alongside.
 */
package app.accountsettings.state

import androidx.annotation.DrawableRes
import app.common.viewmodel.Event
import app.common.viewmodel.State

data class AccountSettingsState(
    val items: List<AccountSettingsItem>,
    val navEvent: Event<AccountSettingsNavEvent?>? = null,
    val logoutResult: Event<State<String, Unit>?>? = null
) {

  sealed class AccountSettingsItem {
    /**
     * The visibility flag is private and read only through isVisible(), so callers test every item
     * through the abstract method, whichever subtype it is.
     */
    data class Spacer(private val isVisible: Boolean = true) : AccountSettingsItem() {
      override fun isVisible() = isVisible
    }

    /**
     * The id is a fixed destination. The icon is optional, and by default the button shows an
     * arrow and is visible.
     */
    data class Button(
      val id: AccountSettingsDestination,
      val title: String,
      @DrawableRes val iconResId: Int? = null,
      val hasArrow: Boolean = true,
      private val isVisible: Boolean = true
    ) : AccountSettingsItem() {
      override fun isVisible() = isVisible
    }

    abstract fun isVisible(): Boolean
  }

  /**
   * Navigation targets carry no data, so each one is a singleton object.
   */
  sealed class AccountSettingsNavEvent {
    object NavigateBack : AccountSettingsNavEvent()
    object NavigateHome : AccountSettingsNavEvent()
    object NavigateSettings : AccountSettingsNavEvent()
    object NavigateAccount : AccountSettingsNavEvent()
  }
}

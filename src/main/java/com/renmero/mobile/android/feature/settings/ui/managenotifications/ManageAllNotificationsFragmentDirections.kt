/*
 * Navigation directions for the single action from the manage-notifications screen to marketing
 * preferences. The private constructor leaves the companion factory as the only way to create
 * them. That factory returns the private data class as plain NavDirections. The arguments Bundle
 * is rebuilt on each read.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSectionUI
import java.io.Serializable

class ManageAllNotificationsFragmentDirections private constructor() {
  private data class ActionManageNotificationsToMarketingPreferences(
    public val marketingSection: MarketingSectionUI
  ) : NavDirections {
    public override val actionId: Int = R.id.action_manageNotifications_to_marketingPreferences

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class MarketingSectionUI, not the runtime instance.
        // Parcelable is tried before Serializable. If neither applies, the exception is thrown
        // when arguments is read, not when the directions are created.
        if (Parcelable::class.java.isAssignableFrom(MarketingSectionUI::class.java)) {
          result.putParcelable("marketingSection", this.marketingSection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarketingSectionUI::class.java)) {
          result.putSerializable("marketingSection", this.marketingSection as Serializable)
        } else {
          throw UnsupportedOperationException(MarketingSectionUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToMarketingPreferences(marketingSection: MarketingSectionUI): NavDirections =
        ActionManageNotificationsToMarketingPreferences(marketingSection)
  }
}

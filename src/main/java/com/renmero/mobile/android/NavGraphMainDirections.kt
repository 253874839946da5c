/*
 * Builds the navigation action that opens the menu campaigns destination, packing a campaign, a
 * title and an index into a Bundle for the Navigation library.
 */
package com.renmero.mobile.android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaign
import java.io.Serializable

class NavGraphMainDirections private constructor() {
  data class ActionGlobalMenuCampaigns(
    val campaign: MenuCampaign,
    val title: String,
    val index: Int = 0,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_global_menuCampaigns

    override val arguments: Bundle
      get() = Bundle().apply {
        // MenuCampaign's type is checked at run time: Parcelable is tried first, then
        // Serializable, and any other type throws, so the bundle never lacks the campaign.
        if (Parcelable::class.java.isAssignableFrom(MenuCampaign::class.java)) {
          putParcelable("campaign", this@ActionGlobalMenuCampaigns.campaign as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MenuCampaign::class.java)) {
          putSerializable("campaign", this@ActionGlobalMenuCampaigns.campaign as Serializable)
        } else {
          throw UnsupportedOperationException(MenuCampaign::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("title", this@ActionGlobalMenuCampaigns.title)
        putInt("index", this@ActionGlobalMenuCampaigns.index)
      }
  }

  companion object {
    /**
     * The factory takes no index, so the index argument is always 0 when built this way.
     */
    fun actionGlobalMenuCampaigns(campaign: MenuCampaign, title: String): NavDirections =
        ActionGlobalMenuCampaigns(campaign, title)
  }
}

/*
 * Parcelable campaign with an ordered list of items; @Parcelize generates the parceling, so
 * MenuCampaignItem must be Parcelable too.
 */
package com.renmero.mobile.android.lib.menucampaigns.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuCampaign(
    val id: String,
    val name: String,
    val label: String,
    val iconUrl: String,
    val items: List<MenuCampaignItem>,
) : Parcelable

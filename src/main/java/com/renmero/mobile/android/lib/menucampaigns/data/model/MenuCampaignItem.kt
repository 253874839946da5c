/*
 * Parcelable campaign item with a String sequence; it is a plain class, so equality is
 * identity-based and there is no generated copy.
 */
package com.renmero.mobile.android.lib.menucampaigns.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MenuCampaignItem(
    val id: String,
    val name: String,
    val sequence: String,
    val label: String,
    val imageUrl: String,
    val altText: String,
    val targetUri: String,
) : Parcelable

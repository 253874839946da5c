/*
 * Parcelable mirror of MarketingSection for passing a section across Android components.
 */
package com.renmero.mobile.android.feature.settings.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Nested lists hold GroupUI and FooterUI, so the whole tree stays parcelable.
 */
@Parcelize
data class MarketingSectionUI(
    val id: String,
    val titleText: String?,
    val headerText: String?,
    val isRetailerManaged: Boolean,
    val externalManagementUrl: String?,
    val groups: List<GroupUI>,
    val footer: List<FooterUI>,
) : Parcelable

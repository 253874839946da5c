/*
 * Parcelable copy of Footer, so it can travel through a Bundle.
 */
package com.renmero.mobile.android.feature.settings.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FooterUI(
    val headerText: String,
    val descriptionText: String,
) : Parcelable

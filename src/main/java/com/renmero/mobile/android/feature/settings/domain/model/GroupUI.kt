/*
 * Parcelable mirror of Group, usable in a Bundle or saved state.
 */
package com.renmero.mobile.android.feature.settings.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs every field parcelable, hence PreferenceUI elements here.
 */
@Parcelize
data class GroupUI(
    val titleText: String?,
    val subtitleText: String?,
    val preferences: List<PreferenceUI>,
) : Parcelable

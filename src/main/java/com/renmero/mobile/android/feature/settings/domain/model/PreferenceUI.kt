/*
 * Parcelable mirror of Preference, with the same id, texts and checked state.
 */
package com.renmero.mobile.android.feature.settings.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreferenceUI(
    val id: String,
    val checkboxText: String?,
    val descriptionText: String?,
    val isChecked: Boolean,
) : Parcelable

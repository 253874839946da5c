/*
 * Pairs an image URL with its accessibility text and is Parcelable, so it can travel in Intents or
 * saved state.
 */
package com.renmero.mobile.android.core.common.ui.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class Image(
    val url: String,
    val contentDescription: String,
) : Parcelable

/*
 * Holds a carousel's position and paused flag, made Parcelable by @Parcelize so the pair can be
 * saved and restored.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class HorizontalBannerCarouselState(val position: Int, val isPaused: Boolean) : Parcelable

/*
 * Holds what is needed to show one banner image: its URL, a safe area that may be null, and its
 * resolution.
 */
package com.renmero.mobile.android.core.common.ui.model

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.bannerimage.SafeArea

@StabilityInferred(parameters = 1)
data class BannerImageItem(
    val url: String,
    val safeArea: SafeArea?,
    val resolution: Resolution,
)

/*
 * Pairs one media URL with its hero size and safe area as a value-compared data class.
 */
package com.renmero.mobile.android.core.common.domain.model.browse

import com.renmero.mobile.android.core.common.domain.model.bannerimage.SafeArea
import com.renmero.mobile.android.core.common.domain.model.shopinshop.HeroMediaSize

data class EventMedia(
    val url: String,
    val size: HeroMediaSize,
    val safeArea: SafeArea
)

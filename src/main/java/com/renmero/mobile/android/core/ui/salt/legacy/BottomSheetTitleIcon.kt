package com.renmero.mobile.android.core.ui.salt.legacy

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * An icon that can be displayed at the start of the bottom sheet.
 * [tint] defines color that this icon will be tinted with. If set to null, the icon is tinted with
 * [androidx.compose.material.LocalContentColor] using [androidx.compose.material.LocalContentAlpha] as alpha
 */
@Stable
data class BottomSheetTitleIcon @JvmOverloads constructor(
    @DrawableRes
    val res: Int,
    val tint: Color?,
)

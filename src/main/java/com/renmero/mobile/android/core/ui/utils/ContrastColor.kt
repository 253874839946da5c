package com.renmero.mobile.android.core.ui.utils

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.SaltTheme

/**
 * @return [R.color.text_primary] when the provided [backgroundColor] is dark, otherwise [onLight],
 * based on the brightness of [backgroundColor].
 */
@ColorRes
fun contrastColorRes(backgroundColor: Int, @ColorRes onLight: Int): Int =
    if ((299f * (backgroundColor shr 16 and 0xff) + 587f * (backgroundColor shr 8 and 0xff) + 114f * (backgroundColor and 0xff)) / 1000 < 128) {
        // Brightness weights red, green and blue by 299, 587 and 114 per 1000, with the alpha byte
        // ignored. Below 128 of 255 counts as dark, so pure blue (about 29) picks text_primary.
        R.color.text_primary
    } else {
        onLight
    }

@Composable
fun rememberContrastColor(backgroundColor: Color): Color {
    val onLight = SaltTheme.colors.saltColor01
    val onDark = SaltTheme.colors.saltColor02
    // Recomputed when backgroundColor or the theme colours change.
    return remember(backgroundColor, onLight, onDark) {
        contrastColorValue(
            backgroundColor = backgroundColor,
            onLight = onLight,
            onDark = onDark
        )
    }
}

/**
 * @return either [onLight] or [onDark], whichever has the best contrast on the provided [backgroundColor]
 * based on its brightness.
 */
fun contrastColorValue(backgroundColor: Color, onLight: Color, onDark: Color): Color =
    if ((backgroundColor.red * 255 * 299 + backgroundColor.green * 255 * 587 + backgroundColor.blue * 255 * 114) / 1000 < 128) {
        // Same threshold as contrastColorRes, with float channels scaled to 0–255 and alpha
        // ignored.
        onDark
    } else {
        onLight
    }

/**
 * @return the resolved colour with the best contrast on the provided [backgroundColor] based on its brightness.
 */
@ColorInt
fun Context.contrastColorFromResources(backgroundColor: Int): Int {
    // onDark is text_primary, as in contrastColorRes, so both Int variants agree.
    val onLight = ContextCompat.getColor(this, R.color.saltColor01)
    val onDark = ContextCompat.getColor(this, R.color.text_primary)
    return if ((299f * (backgroundColor shr 16 and 0xff) + 587f * (backgroundColor shr 8 and 0xff) + 114f * (backgroundColor and 0xff)) / 1000 < 128) {
        onDark
    } else {
        onLight
    }
}

/**
 * [rememberContrastColor] with this colour as the background.
 */
@JvmName("rememberContrastColorOf")
@Composable
fun Color.rememberContrastColor(): Color = rememberContrastColor(this)

/**
 * [contrastColorValue] on packed colour values: this is the background, and the result is the
 * packed value of [onLight] or [onDark].
 */
fun ULong.contrastColorValue(onLight: ULong, onDark: ULong): ULong =
    contrastColorValue(Color(this), Color(onLight), Color(onDark)).value

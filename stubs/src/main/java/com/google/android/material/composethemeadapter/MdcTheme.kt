package com.google.android.material.composethemeadapter

import android.content.Context
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection

/**
 * Stand-in for the MDC Compose Theme Adapter (served only from Google's Maven repository, not
 * Maven Central): the parts of a Material Components theme that Compose's MaterialTheme takes.
 */
data class ThemeParameters(
    val colors: Colors?,
    val typography: Typography?,
    val shapes: Shapes?,
)

/**
 * Reads the Material Components colour attributes of [context]'s theme into Compose [Colors], as
 * the adapter does (light or dark from isLightTheme). Typography and shapes are left to the
 * caller (null), as when the adapter is told not to read them.
 */
@Suppress("UNUSED_PARAMETER")
fun createMdcTheme(
    context: Context,
    layoutDirection: LayoutDirection,
    readColors: Boolean = true,
): ThemeParameters {
    if (!readColors) return ThemeParameters(null, null, null)
    val attrs = intArrayOf(
        androidx.appcompat.R.attr.isLightTheme,
        androidx.appcompat.R.attr.colorPrimary,
        com.google.android.material.R.attr.colorPrimaryVariant,
        com.google.android.material.R.attr.colorOnPrimary,
        com.google.android.material.R.attr.colorSecondary,
        com.google.android.material.R.attr.colorSecondaryVariant,
        com.google.android.material.R.attr.colorOnSecondary,
        android.R.attr.colorBackground,
        com.google.android.material.R.attr.colorOnBackground,
        com.google.android.material.R.attr.colorSurface,
        com.google.android.material.R.attr.colorOnSurface,
        androidx.appcompat.R.attr.colorError,
        com.google.android.material.R.attr.colorOnError,
    )
    val order = attrs.withIndex().sortedBy { it.value }.map { it.index }
    val sorted = attrs.sortedArray()
    val ta = context.obtainStyledAttributes(sorted)
    try {
        fun color(i: Int, fallback: Color): Color {
            val at = order.indexOf(i)
            return if (ta.hasValue(at)) Color(ta.getColor(at, 0)) else fallback
        }
        val isLight = order.indexOf(0).let { if (ta.hasValue(it)) ta.getBoolean(it, true) else true }
        val defaults = if (isLight) lightColors() else darkColors()
        val colors = if (isLight) {
                lightColors(
                    primary = color(1, defaults.primary),
                    primaryVariant = color(2, defaults.primaryVariant),
                    secondary = color(4, defaults.secondary),
                    secondaryVariant = color(5, defaults.secondaryVariant),
                    background = color(7, defaults.background),
                    surface = color(9, defaults.surface),
                    error = color(11, defaults.error),
                    onPrimary = color(3, defaults.onPrimary),
                    onSecondary = color(6, defaults.onSecondary),
                    onBackground = color(8, defaults.onBackground),
                    onSurface = color(10, defaults.onSurface),
                    onError = color(12, defaults.onError),
                )
            } else {
                darkColors(
                    primary = color(1, defaults.primary),
                    primaryVariant = color(2, defaults.primaryVariant),
                    secondary = color(4, defaults.secondary),
                    background = color(7, defaults.background),
                    surface = color(9, defaults.surface),
                    error = color(11, defaults.error),
                    onPrimary = color(3, defaults.onPrimary),
                    onSecondary = color(6, defaults.onSecondary),
                    onBackground = color(8, defaults.onBackground),
                    onSurface = color(10, defaults.onSurface),
                    onError = color(12, defaults.onError),
                )
            }
        return ThemeParameters(colors, null, null)
    } finally {
        ta.recycle()
    }
}

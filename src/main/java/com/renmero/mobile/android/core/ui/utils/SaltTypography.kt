/*
 * Collects the app's text styles as composable getters on one object: some role names delegate to
 * shared getter functions, and the rest build a TextStyle inline from dimension resources with a
 * sans-serif family. Each read builds a new style, and because the getters are composable they can
 * only be read during composition.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object SaltTypography {
    val headline: TextStyle
        @Composable
        get() = getHeadingSmallMedium()

    /**
     * subtitle and bodyMedium both resolve to getBodyMediumRegular, and label and tabUnselected
     * both resolve to getBodySmallRegular, so these pairs always render identically.
     */
    val subtitle: TextStyle
        @Composable
        get() = getBodyMediumRegular()

    val overline: TextStyle
        @Composable
        get() = getBodyLargeMedium()

    val label: TextStyle
        @Composable
        get() = getBodySmallRegular()

    val caption: TextStyle
        @Composable
        get() = getBodyLargeRegular()

    val display: TextStyle
        @Composable
        get() = getHeadingMedium()

    val bodyMedium: TextStyle
        @Composable
        get() = getBodyMediumRegular()

    /**
     * Reuses bodySmallMedium defined below, so any change to that style also changes selected
     * tabs.
     */
    val tabSelected: TextStyle
        @Composable
        get() = bodySmallMedium

    val tabUnselected: TextStyle
        @Composable
        get() = getBodySmallRegular()

    /**
     * Uses the base size and line height at weight 500 with font padding forced on; buttonBold
     * below shares the same size and line height but uses weight 600.
     */
    val bodyLarge: TextStyle
        @Composable
        get() = TextStyle(
            fontSize = R.dimen.textSizeBase.toSpDimension(),
            fontWeight = FontWeight.W500,
            fontFamily = FontFamily.SansSerif,
            lineHeight = R.dimen.lineHeightBase.toSpDimension(),
            platformStyle = PlatformTextStyle(includeFontPadding = true),
        )

    /**
     * Sets no platformStyle, so font padding follows the Compose default instead of being forced
     * on as in bodyLarge.
     */
    val buttonBold: TextStyle
        @Composable
        get() = TextStyle(
            fontSize = R.dimen.textSizeBase.toSpDimension(),
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily.SansSerif,
            lineHeight = R.dimen.lineHeightBase.toSpDimension()
        )
    val bodySmallMedium: TextStyle
        @Composable
        get() = TextStyle(
            fontSize = R.dimen.textSizeSm.toSpDimension(),
            fontWeight = FontWeight.W500,
            fontFamily = FontFamily.SansSerif,
            lineHeight = R.dimen.lineHeightSm.toSpDimension(),
            platformStyle = PlatformTextStyle(includeFontPadding = true),
        )

    /**
     * The label styles all share the Xs size and line height and differ in weight: Regular 400,
     * Medium 500, Bold and SemiBold 600.
     */
    val labelBold: TextStyle
        @Composable
        get() = TextStyle(
            fontSize = R.dimen.textSizeXs.toSpDimension(),
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily.SansSerif,
            lineHeight = R.dimen.lineHeightXs.toSpDimension(),
            platformStyle = PlatformTextStyle(includeFontPadding = true)
        )

    val labelMedium: TextStyle
        @Composable
        get() = TextStyle(
            fontSize = R.dimen.textSizeXs.toSpDimension(),
            fontWeight = FontWeight.W500,
            fontFamily = FontFamily.SansSerif,
            lineHeight = R.dimen.lineHeightXs.toSpDimension(),
            platformStyle = PlatformTextStyle(includeFontPadding = true),
        )

    /**
     * Differs from labelBold only in omitting platformStyle, so the two render alike wherever the
     * default font padding matches includeFontPadding = true.
     */
    val labelSemiBold: TextStyle
        @Composable
        get() = TextStyle(
            fontSize = R.dimen.textSizeXs.toSpDimension(),
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily.SansSerif,
            lineHeight = R.dimen.lineHeightXs.toSpDimension()
        )

    val labelRegular: TextStyle
        @Composable
        get() = TextStyle(
            fontSize = R.dimen.textSizeXs.toSpDimension(),
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily.SansSerif,
            lineHeight = R.dimen.lineHeightXs.toSpDimension(),
            platformStyle = PlatformTextStyle(includeFontPadding = true),
        )

}

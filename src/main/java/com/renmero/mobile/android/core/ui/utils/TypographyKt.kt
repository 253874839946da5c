/*
 * Builds the app's Compose text styles for headings and body text, reading each font size and line
 * height from dimension resources. Every style shares the SansSerif family and keeps font padding
 * on, and differs only in its resources and in weight (W500 for heading and medium styles, W400
 * for regular ones). Each getter is composable because its sizes come from resources and density,
 * so it must be called during composition.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Heading style whose size and line height both pass through toSpDimension, so they follow the
 * resource values.
 */
@Composable
fun getHeadingMedium() = TextStyle(
    fontSize = R.dimen.text_size_heading_medium.toSpDimension(),
    fontWeight = FontWeight.W500,
    fontFamily = FontFamily.SansSerif,
    lineHeight = R.dimen.text_height_heading_medium.toSpDimension(),
    platformStyle = PlatformTextStyle(includeFontPadding = true),
)

@Composable
fun getHeadingSmallMedium() = TextStyle(
    fontSize = R.dimen.text_size_heading_small_medium.toSpDimension(),
    fontWeight = FontWeight.W500,
    fontFamily = FontFamily.SansSerif,
    lineHeight = R.dimen.text_height_heading_small_medium.toSpDimension(),
    platformStyle = PlatformTextStyle(includeFontPadding = true),
)

@Composable
fun getBodyLargeRegular() = TextStyle(
    fontSize = R.dimen.text_size_body_large_regular.toSpDimension(),
    fontWeight = FontWeight.W400,
    fontFamily = FontFamily.SansSerif,
    lineHeight = R.dimen.text_height_body_large_regular.toSpDimension(),
    platformStyle = PlatformTextStyle(includeFontPadding = true),
)

@Composable
fun getBodyLargeMedium() = TextStyle(
    fontSize = R.dimen.text_size_body_large_medium.toSpDimension(),
    fontWeight = FontWeight.W500,
    fontFamily = FontFamily.SansSerif,
    lineHeight = R.dimen.text_height_body_large_medium.toSpDimension(),
    platformStyle = PlatformTextStyle(includeFontPadding = true),
)

@Composable
fun getBodyMediumRegular() = TextStyle(
    fontSize = R.dimen.text_size_body_large_medium.toSpDimension(),
    fontWeight = FontWeight.W400,
    fontFamily = FontFamily.SansSerif,
    lineHeight = R.dimen.text_height_body_large_medium.toSpDimension(),
    platformStyle = PlatformTextStyle(includeFontPadding = true),
)

@Composable
fun getBodySmallRegular() = TextStyle(
    fontSize = R.dimen.text_size_body_small_regular.toSpDimension(),
    fontWeight = FontWeight.W400,
    fontFamily = FontFamily.SansSerif,
    lineHeight = R.dimen.text_height_body_small_regular.toSpDimension(),
    platformStyle = PlatformTextStyle(includeFontPadding = true),
)

/**
 * Reads a dimension resource (in dp) and converts it to sp through the current density, so the
 * text renders at the resource's dp size under the current font scale. The receiver must be a
 * dimension resource ID.
 */
@Composable
fun @receiver:DimenRes Int.toSpDimension() = LocalDensity.current.run { dimensionResource(this@toSpDimension).toSp() }

/*
 * Builds the app's Compose theme. It first provides the SaltColors palette through a composition
 * local, then builds a MaterialTheme inside that provider. The MaterialTheme takes its colours
 * from the Material Components theme of the current context. Its typography maps every Material
 * text slot to a Salt text style.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import com.google.android.material.composethemeadapter.createMdcTheme
import com.renmero.mobile.android.core.ui.utils.getBodyLargeMedium
import com.renmero.mobile.android.core.ui.utils.getBodyLargeRegular
import com.renmero.mobile.android.core.ui.utils.getBodyMediumRegular
import com.renmero.mobile.android.core.ui.utils.getBodySmallRegular
import com.renmero.mobile.android.core.ui.utils.getHeadingMedium
import com.renmero.mobile.android.core.ui.utils.getHeadingSmallMedium

public object SaltTheme {

    public val colors: SaltColors
        @Composable
        @ReadOnlyComposable
        get() = LocalSaltColors.current
}

/**
 * The default factory throws, so reading SaltTheme.colors outside a SaltTheme block fails instead
 * of falling back to a palette.
 */
val LocalSaltColors = compositionLocalOf<SaltColors> { error("Not defined") }

@Composable
fun SaltTheme(content: @Composable () -> Unit) {
    val saltColors = SaltColors
    CompositionLocalProvider(LocalSaltColors provides saltColors) {
        // The colors result of createMdcTheme is forced non-null below, so a null value throws a
        // NullPointerException here.
        val materialTheme = createMdcTheme(
            context = LocalContext.current,
            layoutDirection = LocalLayoutDirection.current
        )
        MaterialTheme(
            colors = materialTheme.colors!!,
            typography = Typography(
                h1 = getHeadingMedium(),
                h2 = getHeadingMedium(),
                h3 = getHeadingMedium(),
                h4 = getHeadingMedium(),
                h5 = getHeadingMedium(),
                h6 = getHeadingSmallMedium(),
                body1 = getBodyLargeRegular(),
                body2 = getBodyMediumRegular(),
                subtitle1 = getBodyLargeRegular(),
                subtitle2 = getBodyMediumRegular(),
                caption = getBodySmallRegular(),
                overline = getBodySmallRegular(),
                button = getBodyLargeMedium(),
            ),
            content = content
        )
    }
}

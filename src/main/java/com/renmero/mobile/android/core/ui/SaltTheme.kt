package com.renmero.mobile.android.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

public object SaltTheme {

    /**
     * This only reads the colours provided through LocalSaltColors at the call site, so it is
     * marked read-only.
     */
    public val colors: SaltColors
        @Composable
        @ReadOnlyComposable
        get() = LocalSaltColors.current
}

package com.renmero.mobile.android.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

/**
 * Each function returns the bare dp number as a Float (Dp.value), not a Dp. A 16dp resource gives
 * 16f, and callers must apply .dp again.
 */
object Spacing {
    @Composable
    fun spacing1() = dimensionResource(R.dimen.spacing1).value

    @Composable
    fun spacing2() = dimensionResource(R.dimen.spacing2).value

    @Composable
    fun spacing3() = dimensionResource(R.dimen.spacing3).value

    @Composable
    fun spacing4() = dimensionResource(R.dimen.spacing4).value

    @Composable
    fun spacing5() = dimensionResource(R.dimen.spacing5).value

    @Composable
    fun spacing6() = dimensionResource(R.dimen.spacing6).value

    @Composable
    fun spacing7() = dimensionResource(R.dimen.spacing7).value
}

/*
 * Exposes the spacing scale as Dp values read from dimension resources. Each step is available as
 * a composable function and as a matching composable property that calls it, plus a fixed zero.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

/**
 * Each spacing is a Dp, read as a function (spacing5()) or a property (spacing5).
 */
object Spacing {
    /**
     * This is a plain value, so unlike the others it can be read outside composition.
     */
    val none = 0.dp

    @Composable
    fun spacing1() = dimensionResource(R.dimen.spacing1)

    /**
     * The getter is composable, so it can only be read inside composition and looks the resource
     * up on each read.
     */
    val spacing1 @Composable get() = spacing1()

    @Composable
    fun spacing2() = dimensionResource(R.dimen.spacing2)

    val spacing2 @Composable get() = spacing2()

    @Composable
    fun spacing3() = dimensionResource(R.dimen.spacing3)

    val spacing3 @Composable get() = spacing3()

    @Composable
    fun spacing4() = dimensionResource(R.dimen.spacing4)

    val spacing4 @Composable get() = spacing4()

    @Composable
    fun spacing5() = dimensionResource(R.dimen.spacing5)

    val spacing5 @Composable get() = spacing5()

    @Composable
    fun spacing6() = dimensionResource(R.dimen.spacing6)

    val spacing6 @Composable get() = spacing6()

    @Composable
    fun spacing7() = dimensionResource(R.dimen.spacing7)

    val spacing7 @Composable get() = spacing7()

    @Composable
    fun spacing12() = dimensionResource(R.dimen.spacing12)

    val spacing12 @Composable get() = spacing12()
}

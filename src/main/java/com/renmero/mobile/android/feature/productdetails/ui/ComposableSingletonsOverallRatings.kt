/*
 * Holds four composable lambdas that call OverallRatings with a float and an int. The pairs cover
 * 0 and 0, 5 and 5, and two middle values.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.runtime.Composable

internal val ratingsLambda1: @Composable () -> Unit = {
    OverallRatings(3.6f, 100)
}

internal val ratingsLambda2: @Composable () -> Unit = {
    OverallRatings(0f, 0)
}

internal val ratingsLambda3: @Composable () -> Unit = {
    OverallRatings(2.3f, 5000)
}

internal val ratingsLambda4: @Composable () -> Unit = {
    OverallRatings(5f, 5)
}

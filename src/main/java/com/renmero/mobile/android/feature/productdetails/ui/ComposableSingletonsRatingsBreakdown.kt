/*
 * Holds three composable lambdas that call RatingsBreakdown with a count for each star and a
 * total. In each case the map values add up to numberOfReviews: 3 + 1 + 0 + 4 + 2 = 10, all zeros
 * give 0, and 10 + 200 + 400 + 5000 + 2000 = 7610.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.runtime.Composable

internal val ratingsBreakdownLambda1: @Composable () -> Unit = {
    RatingsBreakdown(
        averageRatings = mapOf(1 to 3, 2 to 1, 3 to 0, 4 to 4, 5 to 2),
        numberOfReviews = 10,
    )
}

internal val ratingsBreakdownLambda2: @Composable () -> Unit = {
    RatingsBreakdown(
        averageRatings = mapOf(1 to 0, 2 to 0, 3 to 0, 4 to 0, 5 to 0),
        numberOfReviews = 0,
    )
}

internal val ratingsBreakdownLambda3: @Composable () -> Unit = {
    RatingsBreakdown(
        averageRatings = mapOf(1 to 10, 2 to 200, 3 to 400, 4 to 5000, 5 to 2000),
        numberOfReviews = 7610,
    )
}

/*
 * Holds two composable lambdas for ProductDetailsRatingsAndReviews. The first builds a full
 * ProductReviewsState with generated reviews. The second draws the first inside a full-width
 * SaltBox. The averageRatings values add up to the summary count: 1 + 22 + 333 + 4444 + 55555 =
 * 60355. The breakdown and the total therefore agree.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.common.domain.SortOption
import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReview
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsState
import org.joda.time.DateTime

/**
 * Each of the seven reviews takes its rating from index % 5, giving 0, 1, 2, 3, 4, 0, 1. Each also
 * gets DateTime.now() every time the lambda runs. Only the first sort option has its flag set to
 * true, and the unnamed lambda after the state does nothing.
 */
internal val ratingsAndReviewsLambda1: @Composable () -> Unit = {
    ProductDetailsRatingsAndReviews(
        modifier = Modifier.fillMaxWidth(),
        ratingSummary = ProductRatingSummary(rating = 4.9f, numberOfReviews = 60355),
        reviewsState = ProductReviewsState(
            sortOptions = listOf(
                SortOption("newest", "Newest first", true),
                SortOption("oldest", "Oldest first", false),
            ),
            isLoading = false,
            isReviewSubmissionEnabled = true,
            reviews = List(7) { nextInt ->
                ProductReview(
                    id = nextInt.toString(),
                    rating = nextInt % 5,
                    title = "title $nextInt",
                    body = "review body $nextInt",
                    creationDate = DateTime.now(),
                    authorDisplayName = "user $nextInt",
                    retailerResponse = null,
                    reviewLanguage = "en",
                    isTranslationSupported = true,
                )
            },
            showReportedInformation = true,
            averageRatings = mapOf(1 to 1, 2 to 22, 3 to 333, 4 to 4444, 5 to 55555),
            choosePreview = true,
        ),
        {},
        onShowAllReviewsClick = {},
        onWriteReviewClick = {},
    )
}

internal val ratingsAndReviewsLambda2: @Composable () -> Unit = {
    SaltBox(modifier = Modifier.fillMaxWidth()) {
        // Because this calls the shared lambda, both variants stay in step: any change to the
        // first one appears here inside the box.
        ratingsAndReviewsLambda1()
    }
}

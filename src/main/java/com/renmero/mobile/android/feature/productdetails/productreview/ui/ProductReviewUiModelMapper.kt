/*
 * Builds one flat UI model from a domain review, the feature switches, the app language and a date
 * formatter, deciding which buttons and badges show and filling defaults for missing values.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReview
import org.joda.time.DateTime

internal object ProductReviewUiModelMapper {

    fun map(
        review: ProductReview,
        isTranslationEnabled: Boolean,
        isVerifiedEnabled: Boolean,
        isHelpfulnessEnabled: Boolean,
        appLanguage: String,
        onDateFormat: (DateTime) -> String,
    ): ProductReviewUiModel {
        // The translation button shows only when translation is enabled and the review's original
        // language does not equal appLanguage. The verified badge needs isVerifiedBuyer to be
        // exactly true. Null vote counts become 0 and a null helpful flag becomes false. The
        // retailer date is formatted only when a retailer response with a created date exists.
        return ProductReviewUiModel(
            id = review.id,
            rating = review.rating,
            title = review.title,
            review = review.review,
            translatedTitle = review.translatedTitle,
            translatedReview = review.translatedReview,
            translationLoading = review.showLoadingTranslation,
            createdDate = onDateFormat(review.createdDate),
            nickname = review.nickname,
            retailerResponse = review.retailerResponse?.response,
            retailerCreatedDate = review.retailerResponse?.createdDate?.let(onDateFormat),
            showOriginal = review.showOriginal,
            showTranslationButton = isTranslationEnabled &&
                !review.originalReviewLanguage.equals(appLanguage),
            showError = review.showError,
            showHelpfulnessError = review.showHelpfulnessError,
            showVerifiedBadge = isVerifiedEnabled && review.isVerifiedBuyer == true,
            showHelpfulnessButton = isHelpfulnessEnabled,
            helpfulVotes = review.helpfulVotes ?: 0,
            customerFoundReviewHelpful = review.customerFoundReviewHelpful ?: false,
            helpfulnessLoading = review.showHelpfulnessLoading,
        )
    }
}

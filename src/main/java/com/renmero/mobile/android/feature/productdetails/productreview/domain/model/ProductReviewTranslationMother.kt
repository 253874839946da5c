/*
 * Declares an empty internal class that has no members at all.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.model

internal class ProductReviewTranslationMother

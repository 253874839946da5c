/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.renmero.mobile.android.feature.productdetails.ui

class ProductDetailsRatingReviewsTags

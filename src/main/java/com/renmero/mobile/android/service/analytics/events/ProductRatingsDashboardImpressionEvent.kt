/*
 * Holds a product's overall rating and the count for each star level, all as strings.
 */
package com.renmero.mobile.android.service.analytics.events

data class ProductRatingsDashboardImpressionEvent(
    val overallRating: String,
    val ratingCount_1star: String,
    val ratingCount_2star: String,
    val ratingCount_3star: String,
    val ratingCount_4star: String,
    val ratingCount_5star: String,
)

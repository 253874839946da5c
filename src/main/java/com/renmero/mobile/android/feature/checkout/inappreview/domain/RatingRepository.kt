/*
 * Contract to query and record a launched state; RatingRepositoryImpl keeps it as a stored time.
 */
package com.renmero.mobile.android.feature.checkout.inappreview.domain

interface RatingRepository {
    fun isLaunched(): Boolean
    fun markLaunched()
}

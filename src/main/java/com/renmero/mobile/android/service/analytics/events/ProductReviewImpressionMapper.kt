/*
 * Declares a mapper class that has no constructor parameters or members.
 */
package com.renmero.mobile.android.service.analytics.events

class ProductReviewImpressionMapper(
)

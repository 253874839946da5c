/*
 * Holds the test tag that is shared by every coupon product image.
 */
package com.renmero.mobile.android.feature.promotion.ui.coupons

internal class CouponsScreenTags {
    internal companion object {
        internal const val CouponItemProduct = "Coupon-item-product"
    }
}

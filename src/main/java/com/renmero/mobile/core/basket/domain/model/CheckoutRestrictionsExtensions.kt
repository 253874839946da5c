/*
 * Reports the threshold as reached unless NotReachedThreshold is present, so an empty list counts
 * as reached.
 */
package com.renmero.mobile.core.basket.domain.model

import com.renmero.mobile.android.core.common.domain.model.CheckoutRestrictions

fun List<CheckoutRestrictions>.hasReachedThreshold() =
    !this.contains(CheckoutRestrictions.NotReachedThreshold)

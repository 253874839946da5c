/*
 * Announces a Regular change for one retailer product; regular is nullable, so an event may carry
 * none.
 */
package com.renmero.mobile.android.core.common.domain.model.regulars

import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

data class RegularUpdateEvent(val retailerProductId: RetailerProductReference, val regular: Regular?)

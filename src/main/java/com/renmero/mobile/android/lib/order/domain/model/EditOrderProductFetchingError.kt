/*
 * Module-internal exception signalling that fetching products for an order edit failed.
 */
package com.renmero.mobile.android.lib.order.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal class EditOrderProductFetchingError : Exception()

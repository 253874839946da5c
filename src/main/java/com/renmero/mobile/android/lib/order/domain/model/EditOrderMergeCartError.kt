/*
 * Exception signalling that merging a cart during an order edit failed.
 */
package com.renmero.mobile.android.lib.order.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class EditOrderMergeCartError : Exception()

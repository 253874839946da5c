/*
 * Domain type for a click-and-collect code; it holds no state.
 */
package com.renmero.mobile.android.lib.order.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ClickAndCollectCode

/*
 * Declares StandardSlotSubTypeMapper as a class with no members or state.
 */
package com.renmero.mobile.android.feature.slot.mapper

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class StandardSlotSubTypeMapper

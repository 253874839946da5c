/*
 * Declares an empty mapper class with no constructor parameters, fields or methods.
 */
package com.renmero.mobile.android.feature.slot.data.dto.mapper

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal class OnDemandDetailedPropertiesDtoMapper

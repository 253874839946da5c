/*
 * Declares an empty class with no state, members or behaviour.
 */
package com.renmero.mobile.android.feature.basket.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class NorvoLixToRemoveMapper

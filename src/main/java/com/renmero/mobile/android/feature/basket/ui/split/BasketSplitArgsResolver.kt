/*
 * An empty class with a default constructor and no members or behaviour.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class BasketSplitArgsResolver

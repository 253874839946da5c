/*
 * Declares a basket item mapper built from a Context and Resources; it defines no members.
 */
package com.renmero.mobile.android.feature.basket.ui.mapper

import android.content.Context
import android.content.res.Resources

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class BasketItemMapper(private val context: Context, private val resources: Resources) {

}

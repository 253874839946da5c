/*
 * Empty class with no members, state or behaviour of its own.
 */
package com.renmero.mobile.android.core.common.analytics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class CatalogueTagCrumbTrail

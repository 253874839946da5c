/*
 * Bundles the simple slot state, its click callbacks and Android resources into one value for
 * rendering.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.simple

import android.content.res.Resources

internal data class SimpleSlotContentData(val state: SimpleSlotViewState, val callbacks: SimpleSlotCallbacks, val resources: Resources)

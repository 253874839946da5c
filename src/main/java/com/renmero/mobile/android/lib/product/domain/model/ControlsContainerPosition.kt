/*
 * Two placements for the controls container: PriceLine or OwnLine.
 */
package com.renmero.mobile.android.lib.product.domain.model

public enum class ControlsContainerPosition {
    PriceLine, OwnLine,
}

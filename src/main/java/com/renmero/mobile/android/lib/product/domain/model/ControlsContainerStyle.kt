/*
 * Two styles for the controls container: Default or Small.
 */
package com.renmero.mobile.android.lib.product.domain.model

public enum class ControlsContainerStyle {
    Default, Small,
}

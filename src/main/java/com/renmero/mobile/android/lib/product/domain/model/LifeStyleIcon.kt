/*
 * Pairs an integer icon resource id with its text label.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class LifeStyleIcon(
    public val iconResId: Int,
    public val label: String,
)

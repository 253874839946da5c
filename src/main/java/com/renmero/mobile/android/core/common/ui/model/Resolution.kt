/*
 * A width and height pair, with no unit or range checks.
 */
package com.renmero.mobile.android.core.common.ui.model

data class Resolution(
    val width: Int,
    val height: Int,
)

/*
 * Pairs two Int values, named as resource ids, with value equality.
 */
package com.renmero.mobile.android.core.common.ui

data class Margins(
    val horizontalResId: Int,
    val verticalResId: Int
)

/*
 * Holds a safe-area width and height as plain integers, unvalidated.
 */
package com.renmero.mobile.android.core.common.domain.model.bannerimage

data class SafeArea(
    val width: Int,
    val height: Int
)

/*
 * Display values for one failed product; image URL and price may be empty.
 */
package com.renmero.mobile.android.feature.quickadd.ui.failure

import androidx.compose.runtime.Stable

@Stable
data class FailureViewState(
    val productName: String,
    val productImageUrl: String,
    val productPrice: String,
    val productQuantity: Int,
)

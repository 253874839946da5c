/*
 * Parcelable per-product detail holding the current quantity, the update quantity and an optional
 * record of an unsuccessful change.
 */
package com.renmero.mobile.android.lib.quickadd.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BulkQuickAddProductUIDetails(
    val productId: String,
    val productQuantity: Int,
    val productUpdateQuantity: Int,
    val unsuccessfulChange: BulkQuickAddUIUnsuccessfulChange?
) : Parcelable

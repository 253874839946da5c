/*
 * Parcelable value that carries a voucher error message between screens or through bundles.
 */
package com.renmero.mobile.android.core.common.voucher

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class InvalidVoucher(
    val errorMessage: String
) : Parcelable

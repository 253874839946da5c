/*
 * Pairs a psp with its result token; @Parcelize makes it bundle-passable.
 */
package com.renmero.mobile.android.core.common.ui.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PspWeb3DSResult(val psp: String, val resultToken: String) : Parcelable

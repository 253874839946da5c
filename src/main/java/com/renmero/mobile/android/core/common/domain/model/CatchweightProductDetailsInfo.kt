/*
 * Parcelable holder of three plain strings: a title, a message and a range.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatchweightProductDetailsInfo(
    val title: String,
    val message: String,
    val range: String,
) : Parcelable

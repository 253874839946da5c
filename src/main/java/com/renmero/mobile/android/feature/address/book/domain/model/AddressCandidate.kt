/*
 * Address suggestion shown to the user, Parcelable so it can be stored in a Bundle or Intent.
 */
package com.renmero.mobile.android.feature.address.book.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressCandidate(
    val id: String,
    val name: String,
    val additionalInfo: String
) : Parcelable

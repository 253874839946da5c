/*
 * Parcelable value pairing a RetailerProductReference with a quantity, which accepts any Int, zero
 * or negative included.
 */
package com.renmero.mobile.android.lib.norvolix.domain.model

import android.os.Parcelable

import com.renmero.mobile.android.core.common.reference.RetailerProductReference

import kotlinx.parcelize.Parcelize

@Parcelize
data class NorvoLixItem(
    val id: RetailerProductReference,
    val quantity: Int
) : Parcelable

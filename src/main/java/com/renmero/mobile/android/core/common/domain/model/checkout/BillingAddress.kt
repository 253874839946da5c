/*
 * Carries a billing address that can travel in an Android Parcel; only the tax number is optional.
 */
package com.renmero.mobile.android.core.common.domain.model.checkout

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingAddress(
        val id: String,
        val name: String,
        val taxNumber: String?,
        val streetNameAndNumber: String,
        val apartmentNumber: String,
        val postalCode: String,
        val city: String
) : Parcelable

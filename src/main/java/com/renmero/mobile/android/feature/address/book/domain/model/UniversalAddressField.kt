/*
 * Domain address form field, made of an id and the value entered for it.
 */
package com.renmero.mobile.android.feature.address.book.domain.model

data class UniversalAddressField(
    val fieldId: String,
    val fieldValue: String
)

/*
 * Titled group of dynamic form fields, returned by getDynamicForm in AddressBookRestClient.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class DynamicFormSectionDto(
    @SerializedName("title") var title: String,
    @SerializedName("fields") var fields: List<DynamicFormFieldDto>
)

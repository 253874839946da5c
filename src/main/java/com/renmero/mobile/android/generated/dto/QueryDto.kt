/*
 * Gson-mapped search term with an optional corrected term that may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class QueryDto(
	@SerializedName("searchTerm") val searchTerm: String,
	@SerializedName("correctedSearchTerm") val correctedSearchTerm: String?
)

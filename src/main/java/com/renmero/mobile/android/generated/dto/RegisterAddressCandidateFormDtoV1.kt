/*
 * Gson-mapped form that registers an address candidate by its required candidateId, with nickname,
 * notes, additional information and formatted address each optional and possibly null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RegisterAddressCandidateFormDtoV1(
	@SerializedName("candidateId")
	val candidateId: String,
	@SerializedName("nickname")
	val nickname: String?,
	@SerializedName("notes")
	val notes: String?,
	@SerializedName("additionalInformation")
	val additionalInformation: String?,
	@SerializedName("formattedAddress")
	val formattedAddress: String?
)

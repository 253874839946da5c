/*
 * Gson-mapped request carrying payment check ids, where the list itself may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RemoveVoucherRequestDtoV3(
	@SerializedName("paymentCheckIds")
	val paymentCheckIds: List<String>?
)

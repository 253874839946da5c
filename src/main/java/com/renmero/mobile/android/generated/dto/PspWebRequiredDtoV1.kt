/*
 * Gathers what a web-based payment step needs: the provider, the page URL, a success parameter,
 * and the redirect targets for success, error and cancellation. All six are required strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PspWebRequiredDtoV1(
	@SerializedName("psp") val psp: String,
	@SerializedName("pspWebUrl") val pspWebUrl: String,
	@SerializedName("successRedirect") val successRedirect: String,
	@SerializedName("successParam") val successParam: String,
	@SerializedName("errorRedirect") val errorRedirect: String,
	@SerializedName("cancelledRedirect") val cancelledRedirect: String
)

/*
 * Pairs a list of ConsentDataDto consent blocks with a GDPR privacy policy URL, both read by Gson.
 */
package com.renmero.mobile.android.lib.checkout.data

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsDto(
    @SerializedName(value = "termsAndConditions")
    var termsAndConditions: List<ConsentDataDto>,
    @SerializedName(value = "gdprPrivacyPolicyUrl")
    var gdprPrivacyPolicyUrl: String
)

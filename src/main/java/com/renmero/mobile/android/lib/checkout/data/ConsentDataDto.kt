package com.renmero.mobile.android.lib.checkout.data

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null rather than failing.
 */
data class ConsentDataDto(
    @SerializedName(value = "preLinkText")
    var preLinkText: String? = null,
    @SerializedName(value = "linkText")
    var linkText: String? = null,
    @SerializedName(value = "link")
    var link: String? = null,
    @SerializedName(value = "postLinkText")
    var postLinkText: String? = null
) {
    // True when there is leading text, or both a link text and a link target
    val hasLinkContent: Boolean get() = !preLinkText.isNullOrEmpty() || (!linkText.isNullOrEmpty() && !link.isNullOrEmpty())
}

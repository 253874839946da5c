package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class DatacashDtoV1(@SerializedName("url") private val url: String, @SerializedName("redirectUrl") private val redirectUrl: String, @SerializedName("md") private val md: String, @SerializedName("paReq") private val paReq: String, @SerializedName("termUrl") private val termUrl: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is DatacashDtoV1) {
            return url == other.url && redirectUrl == other.redirectUrl && md == other.md && paReq == other.paReq && termUrl == other.termUrl
        }
        return false
    }

    override fun hashCode(): Int {
        // Int arithmetic here wraps on overflow. Only agreement with equals matters, not the size
        // of the value.
        var result = url.hashCode()
        result = 31 * result + redirectUrl.hashCode()
        result = 31 * result + md.hashCode()
        result = 31 * result + paReq.hashCode()
        result = 31 * result + termUrl.hashCode()
        return result
    }

    override fun toString(): String = "DatacashDtoV1(url=$url, redirectUrl=$redirectUrl, md=$md, paReq=$paReq, termUrl=$termUrl)"
}

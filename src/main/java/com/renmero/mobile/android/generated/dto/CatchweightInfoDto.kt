/*
 * Carries a title, a message and a range text read from JSON. All three fields are private with no
 * accessors, so code outside the class sees them only through toString, equals and hashCode.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class CatchweightInfoDto {
    @SerializedName("title")
    private var title: String? = null

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("range")
    private var range: String? = null

    override fun toString(): String {
        return "CatchweightInfoDto(" +
               "title=" + title + ", " +
               "message=" + message + ", " +
               "range=" + range + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatchweightInfoDto) return false

        return title == other.title &&
               message == other.message &&
               range == other.range
    }

    /**
     * Two instances with all three fields null hash to 0 and compare equal.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (range?.hashCode() ?: 0)
        return result
    }
}

/*
 * Wraps a list of PageDto pages read from JSON, readable from outside and set privately.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class CheckoutWalkDtoV1 {
    @SerializedName("pages")
    var pages: List<PageDto>? = null
        private set

    override fun toString(): String {
        return "CheckoutWalkDtoV1(" +
               "pages=" + pages + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutWalkDtoV1) return false

        return pages == other.pages
    }

    override fun hashCode(): Int {
        // Delegates to the list's hash, so an empty list hashes to 1 and a null one to 0.
        return pages?.hashCode() ?: 0
    }
}

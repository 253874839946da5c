/*
 * Lists four asset sizes whose Gson names, stored value and toString result all use the same
 * upper-case text.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

public enum class AssetSize(public val `value`: kotlin.String) {
    @SerializedName("LARGE")
    LARGE("LARGE"),

    @SerializedName("MEDIUM")
    MEDIUM("MEDIUM"),

    @SerializedName("SMALL")
    SMALL("SMALL"),

    @SerializedName("TINY")
    TINY("TINY");

    override fun toString(): kotlin.String = value
}

/*
 * Style values "default" and "small" read from JSON, with toString returning the wire string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

enum class FopStyle(val value: String) {
    @SerializedName("default") DEFAULT("default"),
    @SerializedName("small") SMALL("small");

    override fun toString(): String = value
}

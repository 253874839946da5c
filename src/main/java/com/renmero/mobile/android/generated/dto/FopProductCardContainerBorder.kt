/*
 * Gson model for a card border: a width in px plus color, style and tone, all kept as raw strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FopProductCardContainerBorder(
        @SerializedName("px")
        val px: Int?,
        @SerializedName("color")
        val color: String?,
        @SerializedName("style")
        val style: String?,
        @SerializedName("tone")
        val tone: String?
) {
    /**
     * Because color and tone are declared as String, Gson never converts them to these nested
     * enums.
     */
    enum class Color {
        PRIMARY,
        SECONDARY,
        ACTION,
        PROMOTION,
        SUCCESS,
        WARNING,
        ERROR,
        UTILITY,
        CONTENT,
        CONTRAST,
        UNKNOWN;

        /**
         * The empty companion lets extension functions be declared on Color.Companion.
         */
        companion object
    }

    enum class Tone {
        /**
         * Tone names start with an underscore because a Kotlin identifier cannot begin with a
         * digit.
         */
        _50,
        _100,
        _200,
        _300,
        _400,
        _600,
        _700,
        _800,
        _900,
        UNKNOWN;

        companion object
    }
}

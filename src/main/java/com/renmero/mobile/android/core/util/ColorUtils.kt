package com.renmero.mobile.android.core.util

import androidx.compose.ui.graphics.Color

/**
 * Every '#' in the input is removed, not only a leading one, and 3-character codes are doubled per
 * digit, e.g. F0A becomes FF00AA.
 */
object ColorUtils {
    /**
     * Parses given [colorString] and returns [Color].
     * Supports both short and full HEX codes
     *
     * @param colorString a color HEX code. May be in short or full format with or without the '#' character
     *                    e.g. #FFF, #FFFFFF, FFF, FFFFFF
     */
    fun parseComposeColor(colorString: String): Color = Color(parseColorInt(colorString))

    /**
     * Parses given [colorString] and returns Int representing the color
     * Supports both short and full HEX codes
     *
     * @param colorString a color HEX code. May be in short or full format with or without the '#' character
     *                    e.g. #FFF, #FFFFFF, FFF, FFFFFF
     */
    fun parseColorInt(colorString: String) = colorString
        .replace("#", "")
        .let { withoutHash ->
            if (withoutHash.length == 3) withoutHash.replace("([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])".toRegex(), "$1$1$2$2$3$3")
            else withoutHash
        }
        .let {
            // parseColor needs the '#' back for hex input and throws IllegalArgumentException on
            // anything it cannot read.
            android.graphics.Color.parseColor("#$it")
        }
}

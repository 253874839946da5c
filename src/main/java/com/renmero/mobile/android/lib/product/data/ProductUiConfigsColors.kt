/*
 * Turns a palette name and shade, both given as strings, into an Android color resource ID. Nine
 * named palettes each accept the shades 50 and 100 through 900 in steps of 100. In those palettes
 * any other shade yields null. "contrast" ignores the shade, and any other name, including null,
 * falls back to secondary_300. Callers therefore get null only for a known palette with an unknown
 * shade.
 */
package com.renmero.mobile.android.lib.product.data

import androidx.annotation.ColorRes

@ColorRes
fun getColorResId(
    colorName: String?,
    colorShade: String?,
): Int? =
    when (colorName) {
        "promotion" -> {
            // A null or unlisted shade, such as "550" or "05", reaches else and returns null. The
            // function does not round to the nearest listed shade.
            when (colorShade) {
                "50" -> R.color.promotion_50
                "100" -> R.color.promotion_100
                "200" -> R.color.promotion_200
                "300" -> R.color.promotion_300
                "400" -> R.color.promotion_400
                "500" -> R.color.promotion_500
                "600" -> R.color.promotion_600
                "700" -> R.color.promotion_700
                "800" -> R.color.promotion_800
                "900" -> R.color.promotion_900
                else -> null
            }
        }
        "action" -> {
            // Every palette block lists the same ten shade strings. A shade added to one block but
            // not the others makes that shade resolve in some palettes and return null in the
            // rest.
            when (colorShade) {
                "50" -> R.color.action_50
                "100" -> R.color.action_100
                "200" -> R.color.action_200
                "300" -> R.color.action_300
                "400" -> R.color.action_400
                "500" -> R.color.action_500
                "600" -> R.color.action_600
                "700" -> R.color.action_700
                "800" -> R.color.action_800
                "900" -> R.color.action_900
                else -> null
            }
        }
        "primary" -> {
            // A bad shade here gives null, but a bad name gives a color. For example, ("primary",
            // "1000") returns null, while ("brand", "500") returns secondary_300.
            when (colorShade) {
                "50" -> R.color.primary_50
                "100" -> R.color.primary_100
                "200" -> R.color.primary_200
                "300" -> R.color.primary_300
                "400" -> R.color.primary_400
                "500" -> R.color.primary_500
                "600" -> R.color.primary_600
                "700" -> R.color.primary_700
                "800" -> R.color.primary_800
                "900" -> R.color.primary_900
                else -> null
            }
        }
        "secondary" -> {
            // The secondary block and the outer fallback can both yield secondary_300.
            // ("secondary", "300") and (null, null) therefore return the same ID, so a caller
            // cannot tell an explicit request from a default.
            when (colorShade) {
                "50" -> R.color.secondary_50
                "100" -> R.color.secondary_100
                "200" -> R.color.secondary_200
                "300" -> R.color.secondary_300
                "400" -> R.color.secondary_400
                "500" -> R.color.secondary_500
                "600" -> R.color.secondary_600
                "700" -> R.color.secondary_700
                "800" -> R.color.secondary_800
                "900" -> R.color.secondary_900
                else -> null
            }
        }
        "success" -> {
            // Shade keys are strings, not numbers, so ("success", "050") matches nothing and
            // returns null.
            when (colorShade) {
                "50" -> R.color.success_50
                "100" -> R.color.success_100
                "200" -> R.color.success_200
                "300" -> R.color.success_300
                "400" -> R.color.success_400
                "500" -> R.color.success_500
                "600" -> R.color.success_600
                "700" -> R.color.success_700
                "800" -> R.color.success_800
                "900" -> R.color.success_900
                else -> null
            }
        }
        "warning" -> {
            when (colorShade) {
                "50" -> R.color.warning_50
                "100" -> R.color.warning_100
                "200" -> R.color.warning_200
                "300" -> R.color.warning_300
                "400" -> R.color.warning_400
                "500" -> R.color.warning_500
                "600" -> R.color.warning_600
                "700" -> R.color.warning_700
                "800" -> R.color.warning_800
                "900" -> R.color.warning_900
                else -> null
            }
        }
        "error" -> {
            // Any name string outside these branches, such as "danger", takes the outer else and
            // never returns null.
            when (colorShade) {
                "50" -> R.color.error_50
                "100" -> R.color.error_100
                "200" -> R.color.error_200
                "300" -> R.color.error_300
                "400" -> R.color.error_400
                "500" -> R.color.error_500
                "600" -> R.color.error_600
                "700" -> R.color.error_700
                "800" -> R.color.error_800
                "900" -> R.color.error_900
                else -> null
            }
        }
        "utility" -> {
            when (colorShade) {
                "50" -> R.color.utility_50
                "100" -> R.color.utility_100
                "200" -> R.color.utility_200
                "300" -> R.color.utility_300
                "400" -> R.color.utility_400
                "500" -> R.color.utility_500
                "600" -> R.color.utility_600
                "700" -> R.color.utility_700
                "800" -> R.color.utility_800
                "900" -> R.color.utility_900
                else -> null
            }
        }
        "content" -> {
            // Last palette branch. After it, "contrast" returns one resource whatever colorShade
            // holds, even null.
            when (colorShade) {
                "50" -> R.color.content_50
                "100" -> R.color.content_100
                "200" -> R.color.content_200
                "300" -> R.color.content_300
                "400" -> R.color.content_400
                "500" -> R.color.content_500
                "600" -> R.color.content_600
                "700" -> R.color.content_700
                "800" -> R.color.content_800
                "900" -> R.color.content_900
                else -> null
            }
        }
        "contrast" -> R.color.contrast
        else -> R.color.secondary_300
    }

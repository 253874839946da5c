/*
 * Defines the color pairs for outlined badges, where each nested subclass exposes a companion
 * `instance` pairing a fill color resource with a stroke color resource. The plain variants use
 * the same palette color for both fill and stroke. Each "Light" variant pairs a pure white fill
 * with that palette color as its stroke, which gives an outlined look. SaltBadge resolves both
 * fields whenever its variant is assigned.
 */
package com.renmero.mobile.android.core.ui.salt.badge

import androidx.annotation.ColorRes

import com.renmero.mobile.android.core.ui.R

/**
 * Both fields hold color resource IDs, not resolved ARGB values, so readers must resolve them with
 * a Context, as SaltBadge does with ContextCompat.getColor.
 */
abstract class BadgeVariant(@ColorRes val backgroundColor: Int, @ColorRes val strokeColor: Int) {
    /**
     * The constructors are public, so other color pairs can be built besides the companion
     * instances.
     */
    class Primary(backgroundColor: Int, strokeColor: Int) : BadgeVariant(backgroundColor, strokeColor) {
        companion object {
            val instance = Primary(R.color.salt_palette_primary, R.color.salt_palette_primary)
        }
    }

    class PrimaryLight(backgroundColor: Int, strokeColor: Int) : BadgeVariant(backgroundColor, strokeColor) {
        companion object {
            /**
             * A white fill means SaltBadge computes a contrasting text and icon color against
             * white, not against the primary color.
             */
            val instance = PrimaryLight(R.color.salt_palette_pure_white, R.color.salt_palette_primary)
        }
    }

    class Secondary(backgroundColor: Int, strokeColor: Int) : BadgeVariant(backgroundColor, strokeColor) {
        companion object {
            val instance = Secondary(R.color.salt_palette_secondary, R.color.salt_palette_secondary)
        }
    }

    class SecondaryLight(backgroundColor: Int, strokeColor: Int) : BadgeVariant(backgroundColor, strokeColor) {
        companion object {
            val instance = SecondaryLight(R.color.salt_palette_pure_white, R.color.salt_palette_secondary)
        }
    }

    class Promotion(backgroundColor: Int, strokeColor: Int) : BadgeVariant(backgroundColor, strokeColor) {
        companion object {
            val instance = Promotion(R.color.salt_palette_promotional, R.color.salt_palette_promotional)
        }
    }

    class PromotionLight(backgroundColor: Int, strokeColor: Int) : BadgeVariant(backgroundColor, strokeColor) {
        companion object {
            val instance = PromotionLight(R.color.salt_palette_pure_white, R.color.salt_palette_promotional)
        }
    }

    class Action(backgroundColor: Int, strokeColor: Int) : BadgeVariant(backgroundColor, strokeColor) {
        companion object {
            val instance = Action(R.color.salt_palette_action, R.color.salt_palette_action)
        }
    }

    class ActionLight(backgroundColor: Int, strokeColor: Int) : BadgeVariant(backgroundColor, strokeColor) {
        companion object {
            val instance = ActionLight(R.color.salt_palette_pure_white, R.color.salt_palette_action)
        }
    }
}

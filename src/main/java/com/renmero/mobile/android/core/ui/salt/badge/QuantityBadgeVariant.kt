/*
 * Lists the fill colors for SaltQuantityBadge, where each nested subclass exposes a companion
 * `instance` holding one color resource ID. The badge resolves that ID and paints it as its
 * rounded background. Unlike BadgeVariant, there is no stroke color.
 */
package com.renmero.mobile.android.core.ui.salt.badge

import androidx.annotation.ColorRes

import com.renmero.mobile.android.core.ui.R

abstract class QuantityBadgeVariant(@ColorRes val backgroundColor: Int) {
    class Promotion(backgroundColor: Int) : QuantityBadgeVariant(backgroundColor) {
        companion object {
            val instance = Promotion(R.color.salt_palette_promotional)
        }
    }

    class Secondary(backgroundColor: Int) : QuantityBadgeVariant(backgroundColor) {
        companion object {
            val instance = Secondary(R.color.salt_palette_secondary)
        }
    }

    class Action(backgroundColor: Int) : QuantityBadgeVariant(backgroundColor) {
        companion object {
            val instance = Action(R.color.salt_palette_action)
        }
    }
}

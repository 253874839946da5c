/*
 * Turns a GuaranteedProductLife into user-facing text through Android resources. Each function
 * picks a resource by the life's period and fills it with the life's quantity. formatLifeQuantity
 * uses a plurals resource, so the wording follows the number. formatLifeText uses a plain format
 * string. Neither keeps state, and the Context is needed only to reach resources.
 */
package com.renmero.mobile.android.feature.productdetails

import android.content.Context
import com.renmero.mobile.android.core.common.domain.model.GuaranteedProductLife

object GuaranteedLifeStringFormatter {
    //  Get the plural based string according to passed [guaranteedProductLife]
    fun formatLifeQuantity(context: Context, guaranteedProductLife: GuaranteedProductLife): String {
        // The when covers the four LifeTimePeriod cases and is used as a value, so a new period
        // will not compile until it is given a resource here.
        val quantityDayWeek =
            when (guaranteedProductLife.period) {
                GuaranteedProductLife.LifeTimePeriod.DAY -> R.plurals.mock_product_day
                GuaranteedProductLife.LifeTimePeriod.WEEK -> R.plurals.mock_product_week
                GuaranteedProductLife.LifeTimePeriod.MONTH -> R.plurals.mock_product_month
                GuaranteedProductLife.LifeTimePeriod.YEAR -> R.plurals.mock_product_year
            }

        // quantity is passed twice: first to choose the plural form, then as the format argument
        // that fills the placeholder; in English, 1 picks the "one" form and 3 picks the "other"
        // form, with 3 substituted.
        return context.resources.getQuantityString(
            quantityDayWeek,
            guaranteedProductLife.quantity,
            guaranteedProductLife.quantity,
        )
    }

    /**
     * Get a complete guaranteed product life pattern already pre filled with the passed [guaranteedProductLife]
     */
    fun formatLifeText(context: Context, guaranteedProductLife: GuaranteedProductLife): String {
        // Same period-to-resource choice as formatLifeQuantity, but these are plain strings, so
        // the wording does not change with the quantity.
        val shortDescription = when (guaranteedProductLife.period) {
            GuaranteedProductLife.LifeTimePeriod.DAY -> R.string.product_view_guaranteed_life_short_day_text
            GuaranteedProductLife.LifeTimePeriod.WEEK -> R.string.product_view_guaranteed_life_short_week_text
            GuaranteedProductLife.LifeTimePeriod.MONTH -> R.string.product_view_guaranteed_life_short_month_text
            GuaranteedProductLife.LifeTimePeriod.YEAR -> R.string.product_view_guaranteed_life_short_year_text
        }

        // quantity is the only format argument, so each short string is expected to hold a single
        // placeholder.
        return context.getString(
            shortDescription,
            guaranteedProductLife.quantity,
        )
    }
}

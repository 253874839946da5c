/*
 * Builds display values for product details. formatGuaranteedLife turns a guaranteed life into a
 * localised plural phrase for its period, and getItemColor picks a colour resource depending on
 * whether the item has a lead promotion.
 */
package app.productdetails.epoxy

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import app.preference.store.SessionStore
import app.prefs.MoneyFormatter
import app.ui.RelativeDateFormatter
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.GuaranteedProductLife
import com.renmero.mobile.android.common.domain.model.GuaranteedProductLife.Period as GuaranteedProductLifePeriod
import com.renmero.mobile.android.common.domain.model.ProductItem

class ProductDetailsFormatter(
    val resources: Resources,
    val moneyFormatter: MoneyFormatter,
    val timeFormatter: RelativeDateFormatter,
    val context: Context,
    val preferenceStore: SessionStore
) {
    fun formatGuaranteedLife(life: GuaranteedProductLife?): String {
        // A null life skips the block and falls through to the elvis operator, giving an empty
        // string.
        return life?.run {
            // Each branch passes quantity twice: first to choose the plural form, then as the
            // format argument. In English, for example, a quantity of 1 selects the "one" form and
            // 3 selects "other".
            val period = when (period) {
                GuaranteedProductLifePeriod.DAY ->
                    context.resources.getQuantityString(
                        R.plurals.groceryitem_bop_guaranteed_life_description_in_days,
                        quantity,
                        quantity
                    )
                GuaranteedProductLifePeriod.WEEK ->
                    context.resources.getQuantityString(
                        R.plurals.groceryitem_bop_guaranteed_life_description_in_weeks,
                        quantity,
                        quantity
                    )
                GuaranteedProductLifePeriod.MONTH ->
                    context.resources.getQuantityString(
                        R.plurals.groceryitem_bop_guaranteed_life_description_in_months,
                        quantity,
                        quantity
                    )
                GuaranteedProductLifePeriod.YEAR ->
                    context.resources.getQuantityString(
                        R.plurals.groceryitem_bop_guaranteed_life_description_in_years,
                        quantity,
                        quantity
                    )
            }
            // Because run is inline, this returns from formatGuaranteedLife itself, so the
            // empty-string fallback is reached only when life is null.
            return period
        } ?: ""
    }

    @ColorRes
    fun getItemColor(item: ProductItem): Int {
        // Any non-null lead promotion, whatever its contents, gives the offers colour.
        return when {
            item.leadPromotion != null -> R.color.feature_offers
            else -> R.color.main_primary_font
        }
    }
}

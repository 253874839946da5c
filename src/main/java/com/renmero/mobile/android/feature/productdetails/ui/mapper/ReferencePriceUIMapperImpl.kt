/*
 * Maps an optional reference price to a UI model that holds the formatted amount and two string
 * resources, one for the label and one for the unit. The result is null when the price is null or
 * the FEATURED_OMNIBUS flag is off. Otherwise the money value is formatted, and the label is
 * chosen by the position of the reference type in its enum.
 */
package com.renmero.mobile.android.feature.productdetails.ui.mapper

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.product.ReferencePrice
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.lib.product.ui.mapper.ReferencePriceUIMapper
import com.renmero.mobile.android.lib.product.ui.model.ReferencePriceUIModel

class ReferencePriceUIMapperImpl(
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
) : ReferencePriceUIMapper {
    override fun toUiModel(price: ReferencePrice?): ReferencePriceUIModel? {
        // Because takeIf follows the safe call, the feature flag is only checked for non-null
        // prices.
        return price?.takeIf {
            isFeatureEnabled(FeatureFlag.FEATURED_OMNIBUS)
        }?.let {
            // Formatting happens before the type is checked, so it also runs when an unknown type
            // ends in the exception.
            val formattedString = moneyPresentationFormatter.formatMoney(it.value)
            // Mapped by the position of the reference product type
            when (it.type.ordinal) {
                // Ordinal 0 gives the last-lowest label, 1 the last-regular label and 2 the 30-day
                // average label; any later enum entry throws NoWhenBranchMatchedException.
                0 ->
                    ReferencePriceUIModel(
                        formattedString,
                        R.string.product_List_lastLowestPrice,
                        R.string.unit_of_measure,
                    )
                1 ->
                    ReferencePriceUIModel(
                        formattedString,
                        R.string.product_List_lastRegularPrice,
                        R.string.unit_of_measure,
                    )
                // Only the 30-day average uses the base-measurement unit string; the other two
                // types share unit_of_measure.
                2 ->
                    ReferencePriceUIModel(
                        formattedString,
                        R.string.product_List_average30dayPrice,
                        R.string.product_List_average30dayPrice_unit_of_base_measurement,
                    )
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

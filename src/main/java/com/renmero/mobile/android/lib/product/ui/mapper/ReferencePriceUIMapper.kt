/*
 * Converts a domain reference price into its UI model through toUiModel; both the input and the
 * output are nullable.
 */
package com.renmero.mobile.android.lib.product.ui.mapper

import com.renmero.mobile.android.core.common.domain.model.product.ReferencePrice
import com.renmero.mobile.android.lib.product.ui.model.ReferencePriceUIModel

interface ReferencePriceUIMapper {
    fun toUiModel(referencePrice: ReferencePrice?): ReferencePriceUIModel?
}

/*
 * Pairs a pharmacy product item with a mutable state that defaults to ProductState.NONE.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.model

import com.renmero.mobile.android.lib.pharmacyform.domain.model.PharmacyProductItem

data class ProductWithState(val product: PharmacyProductItem, var state: ProductState = ProductState.NONE)

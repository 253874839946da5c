/*
 * Turns a PharmacyProductItem into the JSON string that the web view receives:
 * PharmacyProductMapper maps the item first, then Gson serialises the mapped result.
 */
package com.renmero.mobile.android.feature.pharmacyform.domain.usecase

import com.google.gson.Gson
import com.renmero.mobile.android.lib.pharmacyform.domain.model.PharmacyProductItem
import com.renmero.mobile.android.lib.pharmacyform.domain.model.mapper.PharmacyProductMapper

class CreateWebViewDataUseCase(private val gson: Gson, private val pharmacyProductMapper: PharmacyProductMapper) {

    /** The product as the form's page reads it, in JSON. */
    operator fun invoke(item: PharmacyProductItem): String = gson.toJson(pharmacyProductMapper.map(item))
}

/*
 * Loads regular products a page at a time and appends each page to an existing listing. Items are
 * split into a leading regulars section and an other-products section.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.domain

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.feature.regulars.mainscreen.model.RegularsListing
import com.renmero.mobile.android.lib.regulars.RegularsRepository

class GetRegularsUseCase(private val regularsRepository: RegularsRepository) {

    /**
     * The default listing starts empty, with a page size of 100 and more set to true, so the first
     * call fetches from offset 0.
     */
    suspend fun fetchRegulars(old: RegularsListing = RegularsListing(emptyList(), emptyList(), 100, true)): RegularsListing {
        // A listing that has reached the end is returned unchanged, with no repository call.
        if (!old.more) {
            return old
        }

        val regularProducts: MutableList<ProductItem> = old.regularProducts.toMutableList()
        val otherProducts: MutableList<ProductItem> = old.otherProducts.toMutableList()

        // The offset is the count of items already loaded in both sections.
        val page: List<ProductItem> = regularsRepository.getRegulars(old.pageSize, old.regularProducts.size + old.otherProducts.size)
        // Items go to the regulars section until the first one without a regular
        var regularsSection = old.otherProducts.isEmpty()
        page.forEach { product ->
            if (regularsSection && product.regular != null) {
                regularProducts.add(product)
            } else {
                regularsSection = false
                otherProducts.add(product)
            }
        }
        // A full page keeps more true; 40 items against a page size of 100 sets it to false.
        return old.copy(regularProducts = regularProducts, otherProducts = otherProducts, more = page.size >= old.pageSize)
    }

    companion object
}

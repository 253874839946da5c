/*
 * One breadcrumb entry, keeping a retailer category id string alongside a catalogue tag reference.
 */
package com.renmero.mobile.android.core.common.domain.model.browse

import com.renmero.mobile.android.core.common.reference.CatalogueTagReference

data class Breadcrumb(
    val name: String,
    val retailerCategoryId: String,
    val categoryId: CatalogueTagReference
)

/*
 * Turns a CategoriesState into Epoxy rows. Error gives a single error row, Loading gives no rows,
 * and Success gives an optional "view all" row for allCategory followed by one row per entry in
 * sections. Each row's text comes from the CategoryFormatter. Clicks go to whatever Callbacks the
 * host has set, and while callbacks is null a click does nothing.
 */
package com.renmero.mobile.android.feature.browse.ui.categories

import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.Category
import app.browse.categories.CategoriesState
import app.browse.categories.CategoryFormatter
import app.browse.categories.CategoryEpoxyViewModel
import app.paginated.ErrorStateViewModel

class BrowseCategoriesController(private val mapper: CategoryFormatter) : TypedEpoxyController<CategoriesState>() {

    interface Callbacks {
        fun onCategoryClicked(category: Category)
    }

    var callbacks: Callbacks? = null

    override fun buildModels(state: CategoriesState) {
        when (state) {
            is CategoriesState.Error -> ErrorStateViewModel().apply {
                // A fixed id is enough because an Error state never builds more than this one row.
                id("errorStateView")
                setSubtitleRes(R.string.catalogue_tags_browse_loading_tag_failed)
            }.addTo(this)
            is CategoriesState.Success -> {
                state.allCategory?.let { category ->
                    CategoryEpoxyViewModel().apply {
                        id("all_category_section")
                        categoryName(mapper.context.getString(R.string.catalogue_tags_browse_view_all, category.name))
                        categoryImageUrl(mapper.imageUrl(category))
                        descendantsCount(mapper.descendantCountText(category))
                        descendantCounterContentDescription(mapper.itemCountText(category))
                        // The click passes a copy of the category with productCount set to 0, not
                        // the category object itself.
                        clickListener { _ -> callbacks?.onCategoryClicked(category.copy(productCount = 0)) }
                    }.addTo(this)
                }

                state.sections.forEach { category ->
                    CategoryEpoxyViewModel().apply {
                        // Each section row is keyed by its category id so Epoxy can match rows
                        // across rebuilds. These ids must be unique and must not equal
                        // "all_category_section".
                        id(category.id.value)
                        categoryName(category.name)
                        descendantsCount(mapper.descendantCountText(category))
                        descendantCounterContentDescription(mapper.itemCountText(category))
                        categoryImageUrl(mapper.imageUrl(category))
                        clickListener { _ -> callbacks?.onCategoryClicked(category) }
                    }.addTo(this)
                }
            }
            is CategoriesState.Loading -> Unit
        }
    }
}

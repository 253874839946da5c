/*
 * Serialises the catalogue state of a listing page (sort, product count, breadcrumbs, category and
 * selected filters) into a JSON page-attributes payload for the web reporter. The companion
 * helpers turn Category and FilterGroup domain lists into the plain strings and pairs the
 * constructor takes.
 */
package com.renmero.mobile.android.service.analytics.events.products

import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.dto.EventDataDto
import com.renmero.mobile.android.service.analytics.events.dto.PageAttributeDto
import com.renmero.mobile.android.service.analytics.events.dto.PageAttributesEventDto
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class CatalogueAttributesEvent(
    val pageViewId: UUID,
    val breadCrumbs: List<String>,
    val category: String,
    val totalProducts: Int,
    val sort: String?,
    val filters: List<Pair<String, List<String>>>,
    val filterCategoryId: String?
) : Event(), WebReportable {

    override fun buildPayload(services: WebReporterServices): String {
        // A null sort or filterCategoryId gives an empty value list, but its attribute is still
        // sent.
        val pageAttributes: List<PageAttributeDto> = listOf(
            PageAttributeDto(
                "SORT",
                listOfNotNull(sort)
            ),
            PageAttributeDto(
                "TOTAL_PRODUCTS",
                listOf(totalProducts.toString())
            ),
            PageAttributeDto(
                "BREADCRUMBS",
                breadCrumbs
            ),
            PageAttributeDto(
                "CATEGORY",
                listOf(category)
            ),
            PageAttributeDto(
                "CATEGORY_FILTER",
                listOfNotNull(filterCategoryId)
            ),
        )

        // Each selected filter group becomes its own attribute, named by the raw group id, and
        // these come before the fixed attributes in the payload.
        val attributes: List<PageAttributeDto> = (filters.map { (filterId, selectedFilters) ->
            PageAttributeDto(
                filterId,
                selectedFilters
            )
        } + pageAttributes)
        // getEventIdText comes from the Event base class, and the common data shared across events
        // comes from services.
        return services.toJson(
            PageAttributesEventDto(
                EventDataDto(
                    getEventIdText(),
                    pageViewId,
                    attributes,
                    services.commonEventData
                )
            )
        )
    }

    companion object {

        /**
         * Each breadcrumb is reported by its category id value, not by a display name.
         */
        fun breadCrumbNames(breadCrumbs: List<Category>): List<String> {
            return breadCrumbs.map { it.id.value }
        }

        /**
         * Each group is reduced to the ids of its selected filters, and groups with nothing
         * selected are dropped. For example, colour with red selected and size with nothing
         * selected gives [("colour", ["red"])].
         */
        fun selectedFiltersByGroup(filters: List<FilterGroup>): List<Pair<String, List<String>>> {
            return filters.map { filterGroup ->
                Pair(
                    filterGroup.id,
                    filterGroup.filters.filter { it.isSelected }.map { it.id }
                )
            }.filter { it.second.isNotEmpty() }
        }
    }
}

/*
 * Turns the generated componentised-area DTOs into domain areas, sections and components.
 * mapComponentisedAreas walks areas, then grids, and makes one ComponentsSection per grid. It uses
 * mapComponents for each grid's items and then attaches analytics data to every component. That
 * data records the item's index inside its grid and its running position across all grids of the
 * area. A null list at any level yields an empty list, and missing strings become empty strings.
 */
package com.renmero.mobile.android.feature.home.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentAnalyticsData
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentContainerType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentImage
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentImageRatio
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentLayout
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentsSection
import com.renmero.mobile.android.generated.dto.ComponentisedAreaDto
import com.renmero.mobile.android.generated.dto.GridContainerCompDto2
import com.renmero.mobile.android.lib.home.domain.model.ComponentisedArea

@StabilityInferred(parameters = 1)
object ComponentisedAreaDtoMapper {
    /**
     * Every item takes its grid's layout, not a layout of its own. Headline and headline colour
     * are always empty, and images stays null when the item has none. publishedAt becomes text
     * through its toString, so the format follows that type.
     */
    fun mapComponents(gridDto: GridContainerCompDto2) =
        gridDto.items?.map { itemDto ->
            val componentLayout = ComponentLayout.fromString(gridDto.layout)

            Component(
                id = itemDto.id,
                name = itemDto.name.orEmpty(),
                type = ComponentType.fromString(itemDto.type),
                layout = componentLayout,
                targetUri = itemDto.targetUri.orEmpty(),
                label = itemDto.label.orEmpty(),
                headline = "",
                headlineHexColor = "",
                description = itemDto.description.orEmpty(),
                images =
                    itemDto.images?.map { imageDto ->
                        ComponentImage(
                            url = imageDto.url,
                            altText = imageDto.altText.orEmpty(),
                            ratio = ComponentImageRatio.fromString(imageDto.ratio),
                        )
                    },
                publishedTimestamp = itemDto.publishedAt?.toString().orEmpty(),
                destinationLinkType = itemDto.destinationLinkType.orEmpty(),
                altText = itemDto.altText.orEmpty(),
            )
        }.orEmpty()

    /**
     * Each area's label comes from the DTO's name. Every section of an area reuses the area's id
     * rather than the grid's, so sections of one area share an id.
     */
    fun mapComponentisedAreas(componentisedAreaDto: ComponentisedAreaDto): List<ComponentisedArea> =
        componentisedAreaDto
            .items
            ?.map { areaDto ->

                ComponentisedArea(
                    id = areaDto.id.orEmpty(),
                    label = areaDto.name.orEmpty(),
                    componentsSections =
                        areaDto.items?.map { gridDto ->
                            val containerType = ComponentContainerType.fromString(gridDto.componentType)

                            // The container type is parsed once per grid and shared by the section
                            // and by each component's analytics.
                            ComponentsSection(
                                id = areaDto.id.orEmpty(),
                                layout = ComponentLayout.fromString(gridDto.layout),
                                componentContainerType = containerType,
                                components =
                                    mapComponents(gridDto).mapIndexed { index, component ->
                                        component.withAnalyticsData(
                                            ComponentAnalyticsData(
                                                campaignId = gridDto.id,
                                                campaignName = gridDto.name.orEmpty(),
                                                internalSequence = index,
                                                gridId = gridDto.id,
                                                itemId = component.id,
                                                label = component.label,
                                                itemType = if (component.type == ComponentType.LEAD_IMAGE) "HERO_IMAGE" else "TILE_IMAGE",
                                                linkValue = component.targetUri,
                                                gridLayout = component.layout.name,
                                                gridContainerIndex = areaDto.items?.indexOfFirst { it.id == gridDto.id } ?: -1,
                                                externalSequence =
                                                    areaDto.items?.let { grids ->
                                                        // Items of the grids before this one, plus this item's index
                                                        var position = 0
                                                        // Worked example: grids holding 3, 2 and 4 items,
                                                        // with item index 1 in the third grid, give 3 + 2 +
                                                        // 1 = 6. The loop stops at the first grid with a
                                                        // matching id, so grids that share an id both count
                                                        // from the earlier one, as gridContainerIndex does.
                                                        for (grid in grids) {
                                                            if (grid.id == gridDto.id) {
                                                                position += index
                                                                break
                                                            }
                                                            // A grid with a null item list adds nothing to the
                                                            // running position.
                                                            position += grid.items?.size ?: 0
                                                        }
                                                        position
                                                    } ?: 0,
                                                publishedTimestamp = component.publishedTimestamp,
                                                altText = "",
                                                containerType = containerType,
                                            ),
                                        )
                                    },
                                label = gridDto.label,
                            )
                        }.orEmpty(),
                )
            }.orEmpty()
}

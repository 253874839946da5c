/*
 * Converts four kinds of network page DTO into the shared ShopInShopPage model. Pages that carry
 * products first pass them through orderProducts, which moves featured items to the front and caps
 * them by screen size. The reordered list then goes to the injected ProductItemMapper. Static,
 * category and componentized pages build their sections through buildComponents. buildComponents
 * walks componentItems in order, looks up each item's id in the map for its container type, and
 * appends at most one section per item. mapShopInShopV1 instead builds a hero section and a
 * subcategory grid inline. The class keeps no state of its own between calls, and each call
 * allocates fresh lists.
 */
package com.renmero.mobile.android.feature.shopinshop.data.mapper

import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentAnalyticsData
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentContainerType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentImage
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentImageRatio
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentLayout
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentsSection
import com.renmero.mobile.android.core.common.domain.model.shopinshop.HeroMediaSize
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBar
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBarItem
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ShopInShopPage
import com.renmero.mobile.android.core.common.ui.ScreenSizeProvider
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.generated.dto.ComponentItemCompDto
import com.renmero.mobile.android.generated.dto.DecoratedProductDto
import com.renmero.mobile.android.generated.dto.GridContainerCompDto
import com.renmero.mobile.android.generated.dto.HeroImageCompDto
import com.renmero.mobile.android.generated.dto.NavigationBarCompDto
import com.renmero.mobile.android.generated.dto.NavigationBarItemCompDto
import com.renmero.mobile.android.generated.dto.RichTextCompDto
import com.renmero.mobile.android.generated.dto.ShopInShopCompDto
import com.renmero.mobile.android.generated.dto.ShopInShopDtoV1
import com.renmero.mobile.android.generated.dto.SisCategoryCompDto
import com.renmero.mobile.android.generated.dto.StaticPageDto
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.shopinshop.RichTextStringToHtmlMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.shopinshop.ShopInShopPageMapper
import dagger.Reusable

/**
 * Apart from the two injected mappers, the class holds only read-only logic. Dagger may therefore
 * hand the same instance to several callers, and concurrent calls do not share any result list.
 */
@OpenForTesting
@Reusable
internal class ShopInShopPageMapperImpl(
    private val productItemMapper: ProductItemMapper,
    private val richTextMapper: RichTextStringToHtmlMapper
) : ShopInShopPageMapper {

    /**
     * How many featured products a screen of this size shows: one product row.
     */
    private val ScreenSizeProvider.Size.maxFeaturedProducts: Int
        get() = when (this) {
            // The when is an expression with no else branch, so it must cover every Size value. If
            // a new size is added to ScreenSizeProvider.Size, this stops compiling until that size
            // is given a cap.
            ScreenSizeProvider.Size.S -> 2
            ScreenSizeProvider.Size.M -> 3
            ScreenSizeProvider.Size.L -> 4
            ScreenSizeProvider.Size.XL -> 5
        }

    /**
     * Moves featured products to the front, keeping their relative order, and caps them at
     * screenSize.maxFeaturedProducts. Featured products past the cap do not appear in the result.
     * Example with a cap of 2: [A*, B, C*, D*, E] gives [A, C, B, E], where * marks featured and
     * D is left out.
     */
    private fun orderProducts(products: List<DecoratedProductDto>, screenSize: ScreenSizeProvider.Size): MutableList<DecoratedProductDto> {
        // The featured items are gathered in their own list so that the second filter can read how
        // many have been kept so far.
        val featured = mutableListOf<DecoratedProductDto>()
        // Because the sequence is lazy, each product goes through both filters and is added before
        // the next product is tested. With eager list filters, the size check would run for every
        // item while the list was still empty, so every featured product would pass and the cap
        // would never apply.
        products
            .asSequence()
            .filter { it.featured }
            .filter { featured.size < screenSize.maxFeaturedProducts }
            .forEach { featured.add(it) }
        // filterNot drops every featured product, including those over the cap. Only the capped
        // list is put back, and non-featured products keep their original relative order.
        return products
            .filterNot { it.featured }
            .toMutableList()
            .apply {
                // Inserting the whole block at index 0 shifts the non-featured items once and
                // keeps the featured items in the order they were collected.
                addAll(index = 0, elements = featured)
            }
    }

    /**
     * Static pages have no products, so totalProductCount is 0 and the label is empty. Missing
     * component maps or items default to empty, so a page without them maps to no sections. The
     * campaign name comes from the page name.
     */
    override fun mapStaticPage(dto: StaticPageDto): ShopInShopPage = ShopInShopPage(
        id = dto.id,
        label = "",
        name = dto.name,
        products = emptyList(),
        totalProductCount = 0,
        componentsSections = buildComponents(
            componentItems = dto.componentItems ?: emptyList(),
            heroImageContainers = dto.heroImageContainers ?: emptyMap(),
            gridContainers = dto.gridContainers ?: emptyMap(),
            navigationBars = dto.navigationBars ?: emptyMap(),
            richTextComponents = dto.richTextComponents,
            campaignId = dto.id,
            campaignName = dto.name,
        ),
        0,
        isCompnentized = true,
    )

    /**
     * The campaign name is the label, or "" when there is no label.
     */
    override fun mapCategory(dto: SisCategoryCompDto): ShopInShopPage = dto.let { sisCategoryCompDto ->
        ShopInShopPage(
            id = sisCategoryCompDto.id,
            label = sisCategoryCompDto.label ?: "",
            name = sisCategoryCompDto.name,
            products = emptyList(),
            totalProductCount = 0,
            componentsSections = buildComponents(
                componentItems = sisCategoryCompDto.componentItems,
                heroImageContainers = sisCategoryCompDto.heroImageContainers,
                gridContainers = sisCategoryCompDto.gridContainers,
                navigationBars = sisCategoryCompDto.navigationBars,
                richTextComponents = sisCategoryCompDto.richTextComponents,
                campaignId = sisCategoryCompDto.id,
                campaignName = sisCategoryCompDto.label ?: "",
            ),
            0,
            isCompnentized = false,
        )
    }

    /**
     * Unlike the other mappers, this one builds its sections inline and does not use
     * buildComponents. It adds a hero section when heroImage is non-null, then a grid section when
     * subCategories is non-null. The result therefore has zero, one or two sections, always hero
     * before grid. Products are capped and reordered exactly as in mapShopInShopComp.
     */
    override fun mapShopInShopV1(dto: ShopInShopDtoV1, screenSize: ScreenSizeProvider.Size): ShopInShopPage = ShopInShopPage(
        id = dto.id,
        label = dto.label ?: "",
        name = dto.name,
        products = orderProducts(dto.items, screenSize).let { productItemMapper.toProductItems(it, null) },
        totalProductCount = dto.totalProducts,
        componentsSections = ArrayList<ComponentsSection>().apply {
            // The hero media size is matched case-insensitively against the HeroMediaSize constant
            // names. A null or unmatched value becomes UNKNOWN. The URL then gets crop parameters
            // from the media's own width and height, so media of 400 by 300 appends
            // "?fit=crop&w=400&h=300".
            dto.heroImage?.also {
                // The hero section holds exactly one component, wrapped by listOf below. Its
                // analytics carry only the headline, with no campaign id, name or sequence
                // numbers, unlike the subcategory tiles in the grid that follows.
                add(
                    ComponentsSection(
                        id = it.id,
                        layout = ComponentLayout.STRUCTURED,
                        componentContainerType = ComponentContainerType.HERO_IMAGE_CONTAINER,
                        components = it.let { heroImage ->
                            Component(
                                id = heroImage.id,
                                name = heroImage.name,
                                label = "",
                                headline = heroImage.headline,
                                headlineHexColor = heroImage.headlineHexColour,
                                type = ComponentType.HERO_IMAGE,
                                layout = ComponentLayout.STRUCTURED,
                                altText = heroImage.altText,
                                targetUri = "",
                                images = heroImage.media.map { media ->
                                    (
                                        media.assetSize.value
                                            ?.lowercase()
                                            ?.let { assetSize -> HeroMediaSize.values().firstOrNull { it.toString().lowercase() == assetSize } } ?: HeroMediaSize.UNKNOWN
                                        )
                                        .let { heroMediaSize ->
                                            ComponentImage(
                                                url = "${media.url}?fit=crop&w=${media.width}&h=${media.height}",
                                                altText = heroImage.altText,
                                                assetSize = heroMediaSize
                                            )
                                        }
                                },
                                description = "",
                                destinationLinkType = "",
                                publishedTimestamp = "",
                            ).withAnalyticsData(
                                ComponentAnalyticsData(
                                    headline = it.headline
                                )
                            )
                        }.let(::listOf)
                    )
                )
            }
            // A null subCategories list adds no section. An empty list still adds a grid section,
            // but one with no components.
            dto.subCategories?.also {
                // The section's id and label are empty strings, so only the tiles inside it carry
                // ids. Any code that tells sections apart by id cannot tell this one apart from
                // another section whose id is also empty.
                add(
                    ComponentsSection(
                        id = "",
                        layout = ComponentLayout.STRUCTURED,
                        componentContainerType = ComponentContainerType.GRID_CONTAINER,
                        label = "",
                        components = it.map { subCategory ->
                            val componentImages = listOf(
                                ComponentImage(
                                    url = subCategory.imageUri,
                                    altText = subCategory.altText,
                                )
                            )
                            // Each tile gets exactly one image, built from imageUri, with no ratio
                            // set. Its analytics record the page's id and name as the campaign,
                            // plus the subcategory's own id and label. No internal or external
                            // sequence is set, unlike the grid tiles that buildComponents
                            // produces.
                            Component(
                                id = subCategory.id,
                                name = subCategory.name,
                                label = subCategory.label,
                                headline = "",
                                headlineHexColor = "",
                                type = ComponentType.GRID_TILE,
                                layout = ComponentLayout.STRUCTURED,
                                altText = subCategory.altText,
                                targetUri = subCategory.targetUri,
                                images = componentImages,
                                description = "",
                                destinationLinkType = subCategory.destinationLinkType ?: "",
                            ).withAnalyticsData(
                                ComponentAnalyticsData(
                                    campaignId = dto.id,
                                    campaignName = dto.name,
                                    itemId = subCategory.id,
                                    label = subCategory.label,
                                )
                            )
                        }
                    )
                )
            }
        },
        0,
        isCompnentized = false,
    )

    /**
     * Products are ordered with featured items first before mapping, and sections are built in
     * componentItems order. This is the only product-bearing mapper that sets isCompnentized to
     * true.
     */
    override fun mapShopInShopComp(dto: ShopInShopCompDto, screenSize: ScreenSizeProvider.Size): ShopInShopPage = ShopInShopPage(
        id = dto.id,
        label = dto.label ?: "",
        name = dto.name,
        products = orderProducts(dto.items, screenSize).let { productItemMapper.toProductItems(it, null) },
        totalProductCount = dto.totalProducts,
        componentsSections = buildComponents(
            componentItems = dto.componentItems,
            heroImageContainers = dto.heroImageContainers,
            gridContainers = dto.gridContainers,
            navigationBars = dto.navigationBars,
            richTextComponents = dto.richTextComponents,
            campaignId = dto.id,
            campaignName = dto.name,
        ),
        0,
        isCompnentized = true,
    )

    /**
     * Copies a navigation tree recursively and stamps every node, at any depth, with the same
     * campaignId. A null list returns null. The nested call runs only for non-null children, so a
     * node without children keeps null, while an empty child list becomes an empty ArrayList. The
     * recursion goes as deep as the DTO nests.
     */
    private fun mapNavigationItems(campaignId: String, items: List<NavigationBarItemCompDto>?): ArrayList<NavigationBarItem>? = items?.let {
        // Items are appended in input order, so siblings keep the order they had in the DTO.
        arrayListOf<NavigationBarItem>().also { navigationItems ->
            it.forEach { nav ->
                NavigationBarItem(
                    id = nav.id,
                    label = nav.label,
                    name = nav.name,
                    targetUri = nav.targetUri,
                    campaignId = campaignId,
                    navigationBarItems = nav.navigationBarItems?.let { next -> mapNavigationItems(campaignId, next) },
                    destinationLinkType = nav.destinationLinkType ?: "",
                ).let { navigationBarItem ->
                    navigationItems.add(navigationBarItem)
                }
            }
        }
    }

    /**
     * Matches each componentItem's componentType against four exact, case-sensitive strings, then
     * looks up the item's id in the matching container map. An id that is absent, or a navigation
     * or rich-text map that is null, adds no section. Sections can therefore be fewer than
     * componentItems, and an item's index need not equal its section position. Hero and navigation
     * numbering count the sections already added. This makes the in-order walk and the append
     * order part of the analytics values.
     */
    private fun buildComponents(
        componentItems: List<ComponentItemCompDto>,
        heroImageContainers: Map<String, HeroImageCompDto>,
        gridContainers: Map<String, GridContainerCompDto>,
        navigationBars: Map<String, NavigationBarCompDto>?,
        richTextComponents: Map<String, RichTextCompDto>?,
        campaignId: String,
        campaignName: String,
    ): ArrayList<ComponentsSection> = arrayListOf<ComponentsSection>().also { sections ->
        componentItems.forEachIndexed { index, componentItem ->
            componentItem.componentType
                .let { componentType ->
                    when (componentType) {
                        "HERO_IMAGE_CONTAINER" -> ComponentContainerType.HERO_IMAGE_CONTAINER
                        "NAV_BAR" -> ComponentContainerType.NAVIGATION_BAR
                        "GRID_CONTAINER" -> ComponentContainerType.GRID_CONTAINER
                        "RICH_TEXT" -> ComponentContainerType.RICH_TEXT
                        else -> ComponentContainerType.HERO_IMAGE_CONTAINER
                    }
                }
                .also { containerType ->
                    when (containerType) {
                        // This branch also handles any unrecognised componentType string, because
                        // the mapping above sends unknown strings to HERO_IMAGE_CONTAINER. Such an
                        // item adds a section only if heroImageContainers holds its id.
                        ComponentContainerType.HERO_IMAGE_CONTAINER -> {
                            // A container missing from the map adds no section. So does a
                            // container with an empty images list, and that empty check is also
                            // what makes images.first() below safe to call.
                            heroImageContainers[componentItem.id]?.also { imageContainer ->
                                (
                                    if (imageContainer.images.isEmpty()) {
                                        null
                                    } else {
                                        // The component's alt text comes from the first image
                                        // only, while every image is kept in images, each with its
                                        // ratio parsed by ComponentImageRatio.fromValue. The
                                        // component layout is FULL_WIDTH, but the section that
                                        // wraps it is created with UNKNOWN.
                                        Component(
                                            id = imageContainer.id,
                                            name = imageContainer.name,
                                            type = ComponentType.HERO_IMAGE,
                                            layout = ComponentLayout.FULL_WIDTH,
                                            targetUri = imageContainer.targetUri ?: "",
                                            label = "",
                                            headline = "",
                                            headlineHexColor = "",
                                            altText = imageContainer.images.first().altText ?: "",
                                            images = imageContainer.images.map { image ->
                                                ComponentImage(
                                                    url = image.url,
                                                    altText = image.altText ?: "",
                                                    ratio = ComponentImageRatio.fromValue(image.ratio),
                                                )
                                            },
                                            description = "",
                                            destinationLinkType = imageContainer.destinationLinkType ?: "",
                                        )
                                    }
                                    )?.also { component ->
                                    val heroId = sections.count { section ->
                                        section.componentContainerType == ComponentContainerType.HERO_IMAGE_CONTAINER
                                    }.let { count ->
                                        component.withAnalyticsData(
                                            ComponentAnalyticsData(
                                                campaignId = campaignId,
                                                campaignName = campaignName,
                                                heroImageId = componentItem.id,
                                                internalSequence = index,
                                                heroImageWebAnalyticsSequence = count,
                                            )
                                        )
                                    }
                                    // heroId holds the component with its analytics attached, not
                                    // an id. internalSequence is the item's index in
                                    // componentItems, while heroImageWebAnalyticsSequence counts
                                    // the hero sections already added. Example: for items [grid,
                                    // hero, hero with no images, hero], the last hero gets
                                    // internalSequence 3 and heroImageWebAnalyticsSequence 1. The
                                    // skipped hero added no section, so it is not counted.
                                    heroId.also { heroImage ->
                                        ComponentsSection(
                                            id = heroImage.id,
                                            layout = ComponentLayout.UNKNOWN,
                                            componentContainerType = ComponentContainerType.HERO_IMAGE_CONTAINER,
                                            components = listOf(heroImage)
                                        ).also(sections::add)
                                    }
                                }
                            }
                        }
                        // Every tile takes its layout from the container's layout, not from the
                        // item, so all tiles in one section share a layout. The section gets that
                        // same layout and the container's label.
                        ComponentContainerType.GRID_CONTAINER -> {
                            // A grid id missing from gridContainers adds nothing, while an empty
                            // items list still adds a section with no tiles. The
                            // gridContainerIndex below is the first position of this id in
                            // componentItems, so a repeated id always reports its first
                            // occurrence.
                            gridContainers[componentItem.id]?.also { gridContainer ->
                                gridContainer.items.map { containerItem ->
                                    Component(
                                        id = containerItem.id,
                                        name = containerItem.name ?: "",
                                        type = ComponentType.fromValue(containerItem.type),
                                        layout = ComponentLayout.fromValue(gridContainer.layout),
                                        targetUri = containerItem.targetUri ?: "",
                                        label = containerItem.label ?: "",
                                        headline = "",
                                        headlineHexColor = "",
                                        altText = containerItem.altText ?: "",
                                        description = containerItem.description ?: "",
                                        images = containerItem.images?.map { image ->
                                            ComponentImage(
                                                url = image.url,
                                                altText = image.altText ?: "",
                                                ratio = ComponentImageRatio.fromValue(image.ratio),
                                            )
                                        },
                                        destinationLinkType = containerItem.destinationLinkType ?: "",
                                    )
                                }.mapIndexed { gridItemInternalSequence, component ->
                                    ComponentAnalyticsData(
                                        campaignId = campaignId,
                                        campaignName = campaignName,
                                        internalSequence = gridItemInternalSequence,
                                        gridId = componentItem.id,
                                        itemId = component.id,
                                        label = component.name,
                                        itemType = when (component.type) {
                                            // Only LEAD_IMAGE tiles are reported with the item
                                            // type HERO_IMAGE. Every other component type,
                                            // whatever ComponentType.fromValue returned, is
                                            // reported as TILE_IMAGE.
                                            ComponentType.LEAD_IMAGE -> "HERO_IMAGE"
                                            else -> "TILE_IMAGE"
                                        },
                                        linkValue = component.targetUri,
                                        gridLayout = component.layout.name,
                                        gridContainerIndex = componentItems.indexOfFirst { cacheItem -> cacheItem.id == componentItem.id },
                                        externalSequence = gridContainers.entries.let { gridContainer ->
                                            var offset = 0
                                            // externalSequence numbers tiles across all grids,
                                            // following the iteration order of gridContainers
                                            // rather than the order of componentItems. It adds the
                                            // item counts of every entry before this grid, then
                                            // the tile's own index. Example: with entries g1 of 3
                                            // items and g2 of 4, tile 2 of g2 gets 3 + 2 = 5. The
                                            // sum is recomputed for each tile.
                                            for (field in gridContainer) {
                                                // The match compares the container's own id field,
                                                // not its map key, with the component item's id.
                                                if (componentItem.id == field.value.id) {
                                                    // Only the matching grid contributes the tile's own
                                                    // index. break then stops the loop, so grids after
                                                    // this one are never counted.
                                                    offset += gridItemInternalSequence
                                                    break
                                                } else {
                                                    // Each grid before the match contributes its full
                                                    // item count, even if it has no componentItem, in
                                                    // which case it never gets its own section.
                                                    offset += field.value.items.size
                                                }
                                            }
                                            // If no entry's id equals componentItem.id, the loop
                                            // runs to the end and the offset is the total item
                                            // count of every grid.
                                            offset
                                        },
                                        altText = component.altText,
                                        publishedTimestamp = "",
                                    ).let { analytics -> component.withAnalyticsData(analytics) }
                                }.let { gridItems ->
                                    ComponentsSection(
                                        id = componentItem.id,
                                        layout = ComponentLayout.fromValue(gridContainer.layout),
                                        componentContainerType = ComponentContainerType.GRID_CONTAINER,
                                        components = gridItems,
                                        label = gridContainer.label,
                                    ).also(sections::add)
                                }
                            }
                        }
                        // Navigation bars get no analytics data. Each one becomes a single
                        // component that carries the mapped NavigationBar, inside its own section
                        // with an UNKNOWN layout.
                        ComponentContainerType.NAVIGATION_BAR -> {
                            // The bar's index is the number of navigation sections already added,
                            // so bars that produce a section are numbered 0, 1, 2 and so on in
                            // page order. A top-level null navigationBarItems list becomes an
                            // empty list here, while nested null child lists stay null.
                            navigationBars?.get(componentItem.id)?.also { navigationBarItem ->
                                sections
                                    .count { section -> section.componentContainerType == ComponentContainerType.NAVIGATION_BAR }
                                    .also { index ->
                                        NavigationBar(
                                            index = index,
                                            id = navigationBarItem.id,
                                            name = navigationBarItem.name,
                                            navigationBarItems = mapNavigationItems(
                                                campaignId,
                                                navigationBarItem.navigationBarItems
                                            ) ?: emptyList()
                                        ).also { navigationBar ->
                                            Component(
                                                id = navigationBarItem.id,
                                                name = navigationBarItem.name,
                                                type = ComponentType.NAVIGATION_BAR,
                                                layout = ComponentLayout.UNKNOWN,
                                                targetUri = "",
                                                label = "",
                                                headline = "",
                                                headlineHexColor = "",
                                                altText = "",
                                                navigationBar = navigationBar,
                                                description = "",
                                                destinationLinkType = "",
                                                publishedTimestamp = "",
                                            ).also { component ->
                                                ComponentsSection(
                                                    id = navigationBarItem.id,
                                                    layout = ComponentLayout.UNKNOWN,
                                                    componentContainerType = ComponentContainerType.NAVIGATION_BAR,
                                                    components = listOf(component),
                                                    label = "",
                                                ).also(sections::add)
                                            }
                                        }
                                    }
                            }
                        }
                        // The analytics itemId uses the component item's id. The section id is
                        // read from the component that withAnalyticsData returns, which was built
                        // with richText.id.
                        ComponentContainerType.RICH_TEXT -> {
                            // A null map or a missing id adds no section. The HTML comes from
                            // richTextMapper.mapToHtml with null as its second argument.
                            // internalSequence is the item's index in componentItems, so it counts
                            // skipped items too. The section wraps the component returned by
                            // withAnalyticsData, not the bare component built above.
                            richTextComponents?.get(componentItem.id)?.also { richText ->
                                Component(
                                    id = richText.id,
                                    name = richText.name,
                                    type = ComponentType.RICH_TEXT,
                                    layout = ComponentLayout.FULL_WIDTH,
                                    targetUri = "",
                                    label = "",
                                    headline = "",
                                    headlineHexColor = "",
                                    altText = "",
                                    richTextHtml = richTextMapper.mapToHtml(richText.richText, null),
                                    description = "",
                                    destinationLinkType = "",
                                    publishedTimestamp = "",
                                ).also { component ->
                                    component.withAnalyticsData(
                                        ComponentAnalyticsData(
                                            campaignId = campaignId,
                                            campaignName = campaignName,
                                            internalSequence = index,
                                            itemId = componentItem.id,
                                        )
                                    ).also { richTextComp ->
                                        ComponentsSection(
                                            id = richTextComp.id,
                                            layout = ComponentLayout.FULL_WIDTH,
                                            componentContainerType = ComponentContainerType.RICH_TEXT,
                                            components = listOf(richTextComp),
                                        ).also(sections::add)
                                    }
                                }
                            }
                        }
                        else -> Unit
                    }
                }
        }
    }
}

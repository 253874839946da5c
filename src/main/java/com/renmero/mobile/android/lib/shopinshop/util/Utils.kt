/*
 * Turns a list of shop-in-shop sections into Epoxy models, with one branch per container type, and
 * sends each model's clicks and visibility back to the optional ComponentCallbacks along with the
 * shop-in-shop id. Every section uses a full-width span from the GridCalculator except the
 * navigation bar, which uses Fop spans and pads its row with empty views. Model ids mix the
 * section index with component or section ids, so the same component in different sections gets
 * distinct ids. When callbacks is null, the models still render but report nothing.
 */
package com.renmero.mobile.android.lib.shopinshop.util

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentContainerType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentsSection
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.common.ui.paging.emptySpaceView
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.addComposeEpoxyModel
import com.renmero.mobile.android.core.ui.componentisedGrid
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.button.saltButton
import com.renmero.mobile.android.core.util.epoxy.Fop
import com.renmero.mobile.android.core.util.epoxy.GridCalculator
import com.renmero.mobile.android.core.util.epoxy.shopinshop.ComponentPresentationMapper
import com.renmero.mobile.android.core.util.epoxy.shopinshop.GridFullWidth
import com.renmero.mobile.android.lib.shopinshop.R
import com.renmero.mobile.android.lib.shopinshop.ui.compose.ShopInShopHeroBanner
import com.renmero.mobile.android.lib.shopinshop.ui.contentfulRichTextEpoxyView
import org.jsoup.Jsoup

/**
 * Builds models in section order; the hero, navigation bar and rich text branches read only items
 * that are Component instances, and a section with none of them adds no model.
 */
@Suppress("LongMethod")
internal fun EpoxyController.renderShopInShopSections(
    gridCalculator: GridCalculator,
    context: Context,
    sections: List<ComponentsSection>,
    shopInShopId: String,
    presentationMapper: ComponentPresentationMapper,
    callbacks: ComponentCallbacks?,
) {
    sections.forEachIndexed { sectionIndex, section ->
        val spanSize = GridFullWidth
        when (section.componentContainerType) {
            ComponentContainerType.HERO_IMAGE_CONTAINER,
            -> section.components.filterIsInstance<Component>().firstOrNull()?.let { component ->
                val image = presentationMapper.findImage(component)
                // Only the first Component is shown, and only when the mapper finds an image for
                // it; otherwise the section adds nothing.
                if (image != null) {
                    // Visibility is reported from the Epoxy visibility change and again from the
                    // banner's load callback, so a listener can get onComponentVisible more than
                    // once for one banner; the composition is disposed when the view leaves the
                    // window.
                    addComposeEpoxyModel("sis-hero-image-${component.id}-$sectionIndex", gridCalculator.spanSizeCallback(spanSize), onVisibilityStateChanged = { callbacks?.onComponentVisible(shopInShopId, component) }, viewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow) {
                        SaltTheme {
                            Box(
                                modifier = Modifier
                                    .padding(
                                        vertical = Spacing.spacing2(),
                                        horizontal = Spacing.spacing3(),
                                    )
                                    .wrapContentHeight(),
                            ) {
                                ShopInShopHeroBanner(
                                    imageUrl = image.url,
                                    contentDescription = image.altText,
                                    headline = component.headline,
                                    headlineColor = component.headlineHexColor,
                                    onBannerClick = {
                                        callbacks?.onComponentClicked(shopInShopId, component)
                                    },
                                    onBannerLoaded = {
                                        callbacks?.onComponentVisible(shopInShopId, component)
                                    },
                                )
                            }
                        }
                    }
                }
            }

            // The whole section goes into one compose model keyed by section id, and
            // componentisedGrid lays out its components and reports clicks and visibility per
            // component.
            ComponentContainerType.GRID_CONTAINER,
            -> addComposeEpoxyModel(
                "media_navigation_card-${section.id}-$sectionIndex",
                gridCalculator.spanSizeCallback(spanSize),
                viewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
            ) {
                SaltTheme {
                    componentisedGrid(
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = Spacing.spacing3()),
                        section,
                        presentationMapper,
                        onClick = { component: Component ->
                            callbacks?.onComponentClicked(shopInShopId, component)
                        },
                        onVisible = { component: Component ->
                            callbacks?.onComponentVisible(shopInShopId, component)
                        },
                    )
                }
            }

            // Only the first Component drives the button; a section without one adds neither the
            // button nor the spacers.
            ComponentContainerType.NAVIGATION_BAR,
            -> section.components.filterIsInstance<Component>().firstOrNull()?.let { component ->
                saltButton {
                    val id = component.id
                    id("navigation_menu_$id")
                    setButtonType(SaltButtonType.SecondaryLight)
                    // Unlike the other sections, the button takes a Fop span instead of full
                    // width.
                    spanSizeOverride(gridCalculator.spanSizeCallback(Fop))
                    setText(context.getString(R.string.shop_in_shop_browse_menu))
                    setMargins(
                        Margins(R.dimen.spacing_3, R.dimen.spacing_3),
                    )
                    setWidthMatchParent()
                    // A click on a component with no navigationBar is ignored.
                    setOnClickListener { _ ->
                        component.navigationBar?.let { callbacks?.onNavigationBarClicked(it) }
                    }
                }

                // Spacers fill the rest of the Fop row: with numPerRow 3 the button is followed by
                // two empty views whose ids end in _1_test and _2_test; a null count gives none,
                // and so does a count of 0 or 1, because repeat does nothing for zero or negative
                // times.
                val numPerRow = gridCalculator.numPerRow(Fop)
                repeat(times = numPerRow?.minus(1) ?: 0) { index ->
                    emptySpaceView {
                        withId("space_${component.id}_${index + 1}_test")
                        spanSizeOverride(gridCalculator.spanSizeCallback(Fop))
                    }
                }
            }

            // Each Component becomes its own rich text view, and those without richTextHtml are
            // skipped; componentIndex counts all filtered components, so skipped ones still use up
            // an index.
            ComponentContainerType.RICH_TEXT,
            -> section.components.filterIsInstance<Component>().forEachIndexed { componentIndex: Int, component: Component ->
                component.richTextHtml?.let { richTextHtml ->
                    contentfulRichTextEpoxyView {
                        id("sis-rich-text-$sectionIndex-$componentIndex-${component.id}")
                        spanSizeOverride(gridCalculator.spanSizeCallback(spanSize))
                        setHtml(richTextHtml)
                        // Hrefs are collected in document order from the same HTML the view
                        // renders, so the tapped link's index is its first anchor with that href.
                        val document = Jsoup.parse(richTextHtml)
                        // indexOf compares the clicked Uri's string with each raw href and yields
                        // -1 when none match exactly.
                        val linkHrefs = document.select("a").map { it.attr("href") }
                        onLinkClick { uri: Uri ->
                            callbacks?.onComponentLinkClicked(
                                uri = uri,
                                component = component,
                                linkIndex = linkHrefs.indexOf(uri.toString()),
                            )
                        }
                        // Only the VISIBLE state is reported here, whereas the hero branch does
                        // not check the state.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                callbacks?.onComponentVisible(id = shopInShopId, component = component)
                            }
                        }
                    }
                }
            }

            // Carousel sections produce no models here.
            ComponentContainerType.CAROUSEL_CONTAINER,
            -> Unit
        }
    }
}

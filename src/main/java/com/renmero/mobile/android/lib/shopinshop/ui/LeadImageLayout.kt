/*
 * Lays out shop components as a lead section followed by a two-column grid of media navigation
 * cards. renderComponents picks a span from maxSpan and splits the module-level sample list into
 * the first span items and the rest. It hands the first group to renderItems and lays out the rest
 * itself in rows of two. renderItems shows the first item as a LeadImage and, when the span is
 * above one, stacks the other lead items in a column beside it. Both functions pass through the
 * caller's click, impression and image-selector callbacks and share one card theme.
 */
package com.renmero.mobile.android.lib.shopinshop.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentImage
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentImageRatio
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentLayout
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentType
import com.renmero.mobile.android.core.ui.LeadImage
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaCardContent
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaCardImage
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaNavigationCard
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaNavigationCardTheme
import tv.abema.compose.impression.c
import tv.abema.compose.impression.impression

@Composable
internal fun renderComponents(
    maxSpan: Int,
    onComponentClicked: (Component) -> Unit,
    onComponentImpression: (Component) -> Unit,
    componentImageSelector: (Component) -> ComponentImage?,
) {
    // This local name shadows the top-level sample list, so the nine components built by
    // createComponent are always what gets rendered, since the function has no list parameter.
    val components = components

    // Number of components shown in the lead section above the grid
    val span = when (maxSpan) {
        // Only 1, 2 and 3 pass through; zero, negatives and anything above 3 fall back to 1, so
        // span stays between 1 and 3 and splitAt never sees a negative index.
        1 -> 1
        2 -> 2
        3 -> 3
        else -> 1
    }
    // A single value from this call is shared by the impression modifier of every grid tile below.
    val impressionState = c()
    Column(
        modifier = Modifier
            .padding(Spacing.spaceMedium())
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Break the components up into a lead section and a "grid" section
        val splitComponents = components.splitAt(span)
        // With the nine sample items, span 3 sends three items here and leaves six for the grid,
        // which makes three full rows. Span 2 leaves seven, so the last grid row holds one tile,
        // and span 1 leaves eight.
        renderItems(
            items = splitComponents.first,
            maxSpan = span,
            onComponentClicked = onComponentClicked,
            onComponentImpression = onComponentImpression,
            componentImageSelector = componentImageSelector,
        )

        Column {
            // chunked(2) leaves a final one-item chunk when the count is odd, and that lone tile's
            // 1f weight lets it fill the whole row width.
            splitComponents.second.chunked(2).forEach {
                // IntrinsicSize.Max makes the row as tall as its tallest tile's intrinsic height,
                // and fillMaxHeight on each card stretches the shorter one to match, so paired
                // tiles line up.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                ) {
                    it.forEach { item ->
                        val image = componentImageSelector(item)
                        // Grid tiles report impressions through the modifier keyed by uniqueKey(),
                        // and show both label and description. A null image from the selector
                        // gives an empty url and a null content description.
                        MediaNavigationCard(
                            modifier = Modifier
                                .padding(Spacing.spaceMedium())
                                .fillMaxHeight()
                                .testTag("media_navigation_${item.id}")
                                .impression(
                                    "sis_impression_tile_${item.uniqueKey()}",
                                    impressionState.value,
                                ) { onComponentImpression(item) }
                                // Use row scope so that each tile takes an equal share of the row width
                                .weight(1f),
                            content = MediaCardContent(
                                image = MediaCardImage(
                                    url = image?.url.orEmpty(),
                                    contentDescription = image?.altText,
                                ),
                                label = item.label,
                                description = item.description,
                            ),
                            theme = mediaNavigationTheme,
                            onContentClicked = { onComponentClicked(item) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Expects at least one item, because first() throws NoSuchElementException on an empty list. A
 * maxSpan of 1 draws only the lead image, full width and 180dp tall, and ignores any further
 * items. Any other value puts the lead beside a column of the remaining items.
 */
@Composable
internal fun renderItems(
    items: List<Component>,
    maxSpan: Int,
    onComponentClicked: (Component) -> Unit,
    onComponentImpression: (Component) -> Unit,
    componentImageSelector: (Component) -> ComponentImage?,
) {
    val leadComponent = items.first()

    when (maxSpan) {
        1 -> LeadImage(
            component = leadComponent,
            onComponentClicked = { onComponentClicked(leadComponent) },
            onComponentImpression = { onComponentImpression(leadComponent) },
            componentImageSelector = componentImageSelector,
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            alignment = null,
        )

        else -> {
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LeadImage(
                    component = leadComponent,
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(2f),
                    onComponentClicked = { onComponentClicked(leadComponent) },
                    onComponentImpression = { onComponentImpression(leadComponent) },
                    componentImageSelector = componentImageSelector,
                    alignment = null,
                )

                Spacer(modifier = Modifier.width(Spacing.spaceMedium()))

                // The lead has weight 2f, so with maxSpan 2 this column gets 1 of 3 shares, a
                // third of the width left after the spacer. With any larger maxSpan it gets 2 of 4
                // shares, half.
                Column(
                    modifier = Modifier
                        .weight(
                            if (maxSpan == 2) 1f else 2f,
                        ),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Each side card has weight 1f, so the cards split the column height equally;
                    // for span 3 the two cards get half each. Unlike grid tiles, these cards have
                    // no impression modifier and no description, and only LeadImage receives the
                    // impression callback here.
                    items.drop(1).forEach {
                        val image = componentImageSelector(it)
                        MediaNavigationCard(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .testTag("media_navigation_${it.id}")
                                .padding(
                                    start = Spacing.spaceMedium(),
                                    end = Spacing.spaceMedium(),
                                    bottom = Spacing.spaceMedium(),
                                ),
                            content = MediaCardContent(
                                image = MediaCardImage(
                                    url = image?.url.orEmpty(),
                                    contentDescription = image?.altText,
                                ),
                                label = it.label,
                            ),
                            theme = mediaNavigationTheme,
                            onContentClicked = { onComponentClicked(it) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * An index past the list size gives the whole list first and an empty second list; a negative
 * index makes take throw IllegalArgumentException.
 */
private fun List<Component>.splitAt(index: Int): Pair<List<Component>, List<Component>> {
    val first = take(index)
    val second = drop(index)
    return first to second
}

/**
 * Zeroes the start, top and end content padding of every card that uses it; bottom is not set
 * here, so it keeps the constructor's default.
 */
private val mediaNavigationTheme: MediaNavigationCardTheme =
    MediaNavigationCardTheme(
        contentPadding = PaddingValues(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
        ),
    )

/**
 * Nine sample components built once and used as the only data source for renderComponents.
 */
internal val components: List<Component> =
    listOf(
        createComponent(1),
        createComponent(2),
        createComponent(3),
        createComponent(4),
        createComponent(5),
        createComponent(6),
        createComponent(7),
        createComponent(8),
        createComponent(9),
    )

/**
 * Every generated component is the same except for its label, which carries the index, for example
 * "Grid Tile 3".
 */
private fun createComponent(index: Int): Component {
    return Component(
        componentType = ComponentType.GRID_TILE,
        layoutType = ComponentLayout.LEAD_IMAGE,
        images = listOf(
            ComponentImage(
                url = "https://images.ctfassets.net/SPACE_ID/3uY8DZTzMktRcllyTdf3vn/60c3e23b771060e5a7897970ba753a9b/4-1_x1_5_1920x480.jpg",
                altText = "Alt text",
                aspectRatio = ComponentImageRatio.RATIO_2_1,
            ),
        ),
        id = "id",
        name = "name",
        appUrl = "",
        label = "Grid Tile $index",
        theme = "",
        description = "description",
        linkType = "linkType",
        openingMode = "",
    )
}

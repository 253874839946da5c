/*
 * Shows a home screen section as an optionally titled horizontal carousel of media navigation
 * cards, with a page indicator below it. componentisedAreaCarousel holds the pager state and uses
 * the GridFourItems span as the number of items per page. carouselPagerContent sizes the pages so
 * that the next card peeks in, and carouselItem draws each card. Every item in the pager shares
 * one impression state, and each item also gives ScreenCallback its own height holder, whose value
 * becomes that card's minimum height.
 */
package com.renmero.mobile.android.feature.home.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentsSection
import com.renmero.mobile.android.core.common.ui.DeviceSizeQualifier
import com.renmero.mobile.android.core.ui.HorizontalPagerIndicator
import com.renmero.mobile.android.core.ui.SaltColors
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaCardContent
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaCardImage
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaNavigationCard
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaNavigationCardTheme
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.epoxy.shopinshop.ComponentPresentationMapper
import com.renmero.mobile.android.core.util.epoxy.shopinshop.GridFourItems
import com.renmero.mobile.android.feature.home.R
import com.renmero.mobile.android.feature.home.ui.ComponentCallback

import tv.abema.compose.impression.ImpressionState
import tv.abema.compose.impression.impression
import tv.abema.compose.impression.rememberImpressionState

/**
 * Card style with zero start, top and end padding, shared with TallestPageHeightCard so both kinds
 * of card get the same insets.
 */
public val cardTheme: MediaNavigationCardTheme =
    MediaNavigationCardTheme(PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp))

/**
 * The horizontal padding is the peeking padding plus spacing3, which equals the first page's
 * Column start padding plus the first item's start padding, so the label lines up with the first
 * card.
 */
@Composable
public fun sectionTitle(label: String) {
    Text(
        text = label,
        modifier = Modifier.padding(
            horizontal = Spacing.spacing3 + dimensionResource(R.dimen.home_carousel_peeking_start_padding),
            vertical = Spacing.spacing5,
        ),
        style = SaltTypography.getLabelMedium(),
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
public fun carouselPagerContent(
    pagerState: PagerState,
    section: ComponentsSection,
    itemsPerPage: Int,
    mapper: ComponentPresentationMapper,
    onComponentImpression: ComponentCallback,
    onComponentClicked: ComponentCallback,
) {
    // Created once per pager and passed to every page, so all the section's cards report
    // impressions through the same state.
    var impressionState: MutableState<ImpressionState> = rememberImpressionState()
    val isCompact = DeviceSizeQualifier.isCompact()

    // Keeps composed pages beyond the visible ones, up to the section's component count. Each page
    // is keyed by its component's uniqueKey, so those keys must be distinct within a section. The
    // spacing between pages is spacing5 on compact devices and spacing3 otherwise.
    HorizontalPager(
        state = pagerState,
        // Narrows each page so that part of the following one stays visible.
        pageSize = object : PageSize {
            override fun Density.calculateMainAxisPageSize(
                availableSpace: Int,
                pageSpacing: Int,
            ): Int {
                // Subtracts the gaps, splits the rest across itemsPerPage using integer division,
                // then trims a tenth on compact devices or a fifth otherwise. For example, 1000 px
                // with 20 px spacing and 2 per page gives 980 / 2 = 490, then 441 on compact or
                // 392 otherwise. itemsPerPage must be at least 1, since it is the divisor.
                return (availableSpace - ((itemsPerPage - 1) * pageSpacing)).div(itemsPerPage)
                    .let { it - (it / if (isCompact) 10 else 5) }
            }
        },
        beyondBoundsPageCount = section.components.size,
        pageSpacing = if (DeviceSizeQualifier.isCompact()) Spacing.spacing5 else Spacing.spacing3,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = true,
        key = { page -> section.components[page].uniqueKey },
    ) { page ->
        carouselItem(page,section, mapper, impressionState, onComponentImpression, onComponentClicked)
    }
}

@Composable
public fun componentisedAreaCarousel(
    section: ComponentsSection,
    mapper: ComponentPresentationMapper,
    onComponentClicked: ComponentCallback,
    onComponentImpression: ComponentCallback,
) {
    val label = section.label
    if (!label.isNullOrEmpty()) {
        sectionTitle(label)
    }

    // The page count is read from the section's components each time, so an empty section gives a
    // pager with zero pages.
    val pagerState = rememberPagerState(pageCount = { section.components.size })
    val numberOfPeekingItems = GridFourItems.instance.spanFor(LocalContext.current)
    val peekingPadding = dimensionResource(R.dimen.home_carousel_peeking_start_padding)
    val isFirstPage = pagerState.currentPage == 0
    // With 6 components and a span of 2, this is true only when currentPage is 4 (6 − 2).
    val isLastPage = pagerState.currentPage == pagerState.pageCount - numberOfPeekingItems

    // The peeking padding is added at the start only on the first page and at the end only at the
    // last position, so the middle pages are not shifted.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = if (isFirstPage) peekingPadding else 0.dp,
                end = if (isLastPage) peekingPadding else 0.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        carouselPagerContent(
            pagerState,
            section,
            numberOfPeekingItems,
            mapper,
            onComponentImpression,
            onComponentClicked
        )
        // Removes span − 1 dots so there is one dot per reachable position: 6 components with a
        // span of 2 give 5 dots, for pages 0 to 4.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = section.components.size - (numberOfPeekingItems - 1),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = Spacing.spacing5, bottom = Spacing.spacing5),
            activeColor = SaltColors.getSaltColor05(),
            inactiveColor = colorResource(R.color.salt_color_30),
        )
    }
}

@Composable
public fun carouselItem(
    index: Int,
    section: ComponentsSection,
    mapper: ComponentPresentationMapper,
    impressionState: MutableState<ImpressionState>,
    onComponentImpression: ComponentCallback,
    onComponentClicked: ComponentCallback,
) {
    // Measures the section's cards to find the height of the tallest one.
    val maxHeight = remember { mutableIntStateOf(0) }
    SubcomposeLayout(
        measurePolicy = ScreenCallback(
            section,
            mapper,
            maxHeight,
        ),
    )

    // maxHeight starts at 0, so heightIn sets no minimum until ScreenCallback stores a height. The
    // holder is remembered for each item across recompositions.
    val cardMaxHeight = maxHeight.intValue
    val component = section.components[index]
    val image = mapper.findImage(component)
    // Only the first item gets leading spacing3 and only the last gets trailing spacing3. A
    // one-item section gets both.
    val startPadding = if(index == 0) Spacing.spacing3 else 0.dp
    val endPadding = if (index == section.components.size - 1) Spacing.spacing3 else 0.dp

    // The impression key uses uniqueKey rather than the page index and reports this item's
    // component. The test tag uses the index.
    val modifier = Modifier
        .padding(
            start = startPadding,
            end = endPadding,
        )
        .heightIn(min = with(LocalDensity.current) { cardMaxHeight.toDp() })
        .testTag("carousel_media_navigation_$index")
        .impression(
            "sis_impression_tile_${component.uniqueKey}",
            impressionState.value,
            { onComponentImpression(component) },
        )

    // A component without an image still gets a card, with an empty URL and empty alt text.
    val content = MediaCardContent(
        MediaCardImage(image?.url.orEmpty(), image?.altText.orEmpty()),
        component.label,
        component.description,
    )
    // The trailing lambda reports a tap with this item's component.
    MediaNavigationCard(
        content = content,
        style = cardTheme,
        modifier = modifier,
    ) { onComponentClicked(component) }
}

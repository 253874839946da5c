/*
 * Renders the browse-categories page in Compose. BrowseCategoriesScreen gets a Hilt view model and
 * collects its state, page id and one-shot UI events with lifecycle awareness. Consumed events go
 * to the navigation object, and the view model's methods are handed down as callbacks.
 * BrowseCategoriesContent chooses an error, loading or success layout from the state's status. The
 * success layout is one lazy column: an optional communications block, then campaign rows, a
 * title, an optional all-category row and one row per section, each row drawn by
 * BrowseCategoryItem.
 */
package com.renmero.mobile.android.feature.browse.ui.categories

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.browse.navigation.BrowseCategoryNavigation
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaign
import java.util.UUID

@Composable
internal fun BrowseCategoriesScreen(
    viewModel: BrowseCategoriesViewModel = hiltViewModel(),
    lazyListState: LazyListState = rememberLazyListState(),
    navigation: BrowseCategoryNavigation,
) {
    SaltTheme {
        // The key is a constant string, so recomposition does not restart the effect. The view
        // model's isPageReady flag is set back to false each time the screen pauses or leaves
        // composition.
        LifecycleResumeEffect(key1 = "BrowseCategoriesScreen") {
            onPauseOrDispose {
                viewModel.isPageReady = false
            }
        }

        val viewState by viewModel.state.collectAsStateWithLifecycle()
        // This stays a State object rather than a delegated value, so this composable never reads
        // it; it is only passed down the tree.
        val pageIdState = viewModel.currentPageViewId.collectAsStateWithLifecycle()
        // The latest event goes through consume(), and navigation runs only when that returns
        // non-null. The navigation object also receives addToTagHistory as a callback to use for
        // the event.
        viewModel.uiEvent.collectAsStateWithLifecycle().value.consume()
            ?.let { event ->
                navigation.navigate(event, viewModel::addToTagHistory)
            }

        // The retry action is wired to loadCategoriesAndMenuCampaigns, so the error screen's
        // action reloads both categories and campaigns.
        BrowseCategoriesContent(
            state = viewState,
            lazyListState = lazyListState,
            pageIdState = pageIdState,
            onCategoryClick = viewModel::browseTag,
            onCampaignClick = viewModel::browseCampaign,
            onCommunicationsBlockClick = viewModel::reportCommunicationsBlockPageEvent,
            onRetry = viewModel::loadCategoriesAndMenuCampaigns,
            mapper = viewModel.browseCategoriesPresentationMapper,
        )
    }
}

@Composable
fun BrowseCategoriesContent(
    state: BrowseCategoriesState,
    lazyListState: LazyListState,
    pageIdState: State<UUID?>,
    onCategoryClick: (Category?) -> Unit,
    onCampaignClick: (MenuCampaign, Int) -> Unit,
    onCommunicationsBlockClick: () -> Unit,
    onRetry: () -> Unit,
    mapper: BrowseCategoriesPresentationMapper,
) {
    // The when covers the three status values: Error, Loading and Success. Only Success uses the
    // callbacks and the mapper; Error uses only onRetry.
    when (state.state) {
        BrowseCategoriesState.State.Error -> DefaultEmptyOrErrorScreen(
            modifier = Modifier.testTag("BrowseCategories_Error"),
            description = stringResource(R.string.error_generic),
            onAction = onRetry,
        )
        BrowseCategoriesState.State.Loading -> AnnouncingLoadingScreen(
            modifier = Modifier
                .fillMaxSize()
                .testTag("BrowseCategories_Loading"),
        )
        BrowseCategoriesState.State.Success -> {
            BrowseCategoriesSuccess(
                state = state,
                lazyListState = lazyListState,
                pageIdState = pageIdState,
                onCategoryClick = onCategoryClick,
                onCampaignClick = onCampaignClick,
                onCommunicationsBlockClick = onCommunicationsBlockClick,
                mapper = mapper,
            )
        }
    }
}

@Composable
fun BrowseCategoriesSuccess(
    state: BrowseCategoriesState,
    lazyListState: LazyListState,
    pageIdState: State<UUID?>,
    onCategoryClick: (Category?) -> Unit,
    onCampaignClick: (MenuCampaign, Int) -> Unit,
    onCommunicationsBlockClick: () -> Unit,
    mapper: BrowseCategoriesPresentationMapper,
) {
    // RootContentScreen supplies the modifier that the column uses. The background colour is set
    // on the outer screen, not on the column.
    RootContentScreen(
        modifier = Modifier.background(colorResource(R.color.ds_core_07)),
    ) { modifier, _, widthType ->
        LazyColumn(
            modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            state = lazyListState,
        ) {
            // The communications block item is added only when the state holds one, which makes it
            // the first entry in the list.
            state.communicationsBlock?.let { communicationsBlock ->
                item {
                    communicationBlock(
                        uiModel = communicationsBlock,
                        communicationBlockClick = onCommunicationsBlockClick,
                    )
                }
            }
            // Campaign rows appear only when the list is non-empty. Each row's test tag and click
            // arguments use its position. For example, the third campaign gets the tag
            // "BrowseCategories_Campaign2" and calls onCampaignClick(campaign, 2).
            if (state.campaigns.isNotEmpty()) {
                val itemKey: (Int) -> String = { index -> index.toString() }
                itemsIndexed(
                    items = state.campaigns,
                    itemContent = { index, campaign ->
                        val key = remember { itemKey(index) }
                        BrowseCategoryItem(
                            modifier = Modifier.testTag("BrowseCategories_Campaign$index"),
                            name = campaign.label,
                            imageUrl = campaign.iconUrl,
                            onClick = { onCampaignClick(campaign, index) },
                        )
                    },
                )
            }
            // The title shows the all-category's name when that category exists. Otherwise it
            // falls back to the browse_categories_title string.
            item {
                Text(
                    modifier = Modifier.padding(start = Spacing.spacing3, end = Spacing.spacing3, bottom = Spacing.spacing5),
                    text = state.allCategory?.name ?: stringResource(R.string.browse_categories_title),
                    style = SaltTypography.display,
                )
            }
            // This row shows the mapper's content description as its visible name, while section
            // rows use getName. Count labels, image URLs and the drawable fallback come from the
            // same mapper calls in both cases.
            state.allCategory?.let { category ->
                item {
                    BrowseCategoryItem(
                        modifier = Modifier.testTag("BrowseCategories_AllCategories"),
                        name = mapper.getContentDescription(category),
                        infoText = mapper.getProductCountLabel(category),
                        accessibilityInfoDescription = mapper.getProductCountAccessibilityLabel(category),
                        imageUrl = mapper.getImageUrl(category),
                        imageResId = category.imageResId,
                        onClick = { onCategoryClick(category) },
                    )
                }
            }
            // Section rows have no explicit key, so the lazy list identifies them by position. A
            // section's test tag index starts at zero after the all-category row, for example
            // "BrowseCategories_Sections0".
            itemsIndexed(
                items = state.sections,
                itemContent = { index, category ->
                    BrowseCategoryItem(
                        modifier = Modifier.testTag("BrowseCategories_Sections$index"),
                        name = mapper.getName(category),
                        infoText = mapper.getProductCountLabel(category),
                        accessibilityInfoDescription = mapper.getProductCountAccessibilityLabel(category),
                        imageUrl = mapper.getImageUrl(category),
                        imageResId = category.imageResId,
                        onClick = { onCategoryClick(category) },
                    )
                },
            )
        }
    }
}

/**
 * Draws one full-width clickable row with an icon, a name of up to two lines and an optional
 * trailing count. Every parameter except the modifier, the name, the image URL and the click
 * handler may be left out.
 */
@Composable
fun BrowseCategoryItem(
    modifier: Modifier,
    name: String?,
    infoText: String? = null,
    accessibilityInfoDescription: String? = null,
    imageUrl: String?,
    @DrawableRes imageResId: Int? = null,
    onClick: () -> Unit,
) {
    // Padding is applied before clickable, so the touch area is the row inside its padding. The
    // start inset is the sum of two dimensions, which puts the row further from the start edge
    // than from the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.dimen_16) + dimensionResource(R.dimen.ds_basic_32),
                top = Spacing.spacing3,
                end = dimensionResource(R.dimen.dimen_16),
                bottom = Spacing.spacing3,
            ).clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name also serves as the icon's content description. A fallback painter exists only
        // when a drawable id is given, and both the placeholder and the error state show the
        // skeleton colour.
        Image(
            modifier = Modifier.size(dimensionResource(R.dimen.dimen_40)),
            model = imageUrl,
            contentDescription = name,
            fallback = imageResId?.let { painterResource(id = it) },
            error = ColorPainter(SaltTheme.colors.skeletonBase),
            placeholder = ColorPainter(SaltTheme.colors.skeletonBase),
        )
        // Weight 1f gives the name all remaining width and pushes the info text to the end edge. A
        // null name renders as an empty string.
        Text(
            modifier = Modifier
                .weight(weight = 1f)
                .align(
                    alignment = Alignment.CenterVertically,
                ),
            text = name.orEmpty(),
            maxLines = 2,
            style = SaltTypography.caption,
        )
        // The info text appears only when non-null. Its content description is replaced by
        // accessibilityInfoDescription, which becomes an empty string when that is null.
        infoText?.let {
            Text(
                modifier = Modifier
                    .semantics { contentDescription = accessibilityInfoDescription.orEmpty() },
                text = infoText,
                style = SaltTypography.subtitle,
                color = SaltTheme.colors.saltColor01,
            )
        }
    }
}

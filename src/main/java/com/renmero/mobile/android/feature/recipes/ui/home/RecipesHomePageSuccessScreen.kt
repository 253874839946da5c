/*
 * Renders the successful recipes home page. RecipesHomePageSuccessScreen wraps its content in
 * RootContentScreen, and RecipeHomeGroups turns each home-page entity into one of four group
 * layouts, chosen by the entity's type. Every layout gets the same inputs: screen-size values,
 * RecipesHomePageCallbacks methods as click and impression handlers, a RecipeGroupAnalyticsData
 * built from the entity's position, and a shared DefaultImpressionState. The page view id is
 * paired with item identifiers to form impression keys. Grids inside the groups have user
 * scrolling turned off, and each has an explicit height cap. The two empty callback objects supply
 * handlers that do nothing.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.HorizontalPagerIndicator
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.core.ui.utils.sizedImageUrl
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails.HomePageEntityDomainModel
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails.HomePageEntityType
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails.RecipesImage
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeCardView
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeCollectionCardView
import com.renmero.mobile.android.feature.recipes.ui.composables.cardWidth
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantState
import kotlinx.coroutines.flow.StateFlow
import tv.abema.compose.impression.DefaultImpressionState
import tv.abema.compose.impression.impression
import tv.abema.compose.impression.rememberDefaultImpressionState
import java.util.UUID

/**
 * A RecipesHomePageCallbacks whose every method ignores its arguments and returns Unit, so it can
 * be passed wherever callbacks are required but no reaction is wanted.
 */
val emptyRecipesHomePageCallbacks: RecipesHomePageCallbacks = object : RecipesHomePageCallbacks {
    override fun onBackClick() = Unit
    override fun onAddToMealPlannerClick() = Unit
    override fun onSeeAllClick() = Unit
    override fun onRecipeItemClick(
        recipeItem: RecipeItem,
        recipeCollection: RecipeCollection?,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        index: Int,
    ) = Unit
    override fun onRecipeItemInCollectionClick(
        recipeItem: RecipeItem,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        collectionItem: RecipeCollectionItem?,
        index: Int,
    ) = Unit

    override fun onCollectionItemClick(
        collectionItem: RecipeCollectionItem,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        index: Int?,
    ) = Unit

    override fun onCollectionItemSaveClick(
        collectionItem: RecipeCollectionItem,
        collectionAnalyticsData: String,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        index: Int?,
    ) = Unit

    override fun onRetry() = Unit
}

/**
 * The same pattern for RecipeAssistantCallbacks: both the button click and the close click do
 * nothing.
 */
val emptyRecipeAssistantCallbacks: RecipeAssistantCallbacks = object : RecipeAssistantCallbacks {
    override fun onButtonClicked() = Unit
    override fun onCloseClicked() = Unit
}

/**
 * Builds the content object from the page details, the page-view-id flow, the assistant state and
 * both callback sets, then hands it to RootContentScreen. RootContentScreen supplies the modifier,
 * height and window type the content is drawn with. The meal-planner flag defaults to false, so
 * callers that omit it get content with mealPlannerEnabled off.
 */
@Composable
fun RecipesHomePageSuccessScreen(
    state: RecipeHomePageDetails,
    isMealPlannerSupportedOnCurrentShop: Boolean = false,
    callbacks: RecipesHomePageCallbacks,
    pageViewIdStateFlow: StateFlow<UUID?>,
    recipeAssistantCallbacks: RecipeAssistantCallbacks,
    recipeAssistantState: RecipeAssistantState?,
) {
    // The names differ between the screen and the content: the page-view-id flow goes in as
    // recipeIdFlow, state as homePageDetails, and the shop flag as mealPlannerEnabled.
    val content = RecipesHomePageSuccessContent(
        recipeIdFlow = pageViewIdStateFlow,
        recipeAssistantState = recipeAssistantState,
        homePageDetails = state,
        callbacks = callbacks,
        mealPlannerEnabled = isMealPlannerSupportedOnCurrentShop,
        recipeAssistantCallbacks = recipeAssistantCallbacks,
    )
    // The content's own invoke is called: the Compose compiler gives the class no Function5 bridge for its Dp (an
    // inline class) parameter, so RootContentScreen calling it as a function type fails at run time.
    RootContentScreen { modifier, height, windowType -> content(modifier, height, windowType) }
}

/**
 * Shows the saved-recipes group: a header row with a title and a see-all button, a horizontal
 * pager of recipe cards, and a dot indicator when more recipes exist than fit on one page. Cards
 * per page come from the screen's proportions. With maxWidth 150dp and maxHeight 500dp, 500 is not
 * above 600, so the count is 500 / 150 = 3.33, truncated to 3. Any maxHeight above four widths
 * caps the count at 4. Clicks report the recipe with a null parent collection and its pager index.
 */
@Composable
fun SavedRecipesHorizontalPagerWithIndicators(
    modifier: Modifier,
    maxWidth: Dp,
    maxHeight: Dp,
    group: HomePageEntityDomainModel,
    onRecipeClick: (
        recipeItem: RecipeItem,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        parentItem: RecipeCollectionItem?,
        position: Int,
    ) -> Unit,
    onRecipeItemImpression: (
        recipeItem: RecipeItem,
        collection: RecipeCollection?,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        position: Int,
    ) -> Unit,
    groupAnalyticsData: RecipeGroupAnalyticsData,
    impressionState: DefaultImpressionState,
    pageViewId: UUID?,
    onSavedRecipesSeeAllClicked: () -> Unit,
) {
    // Cards shown side by side on one page, at most four
    val beyondViewportPageCount = if (maxHeight > maxWidth * 4) 4 else (maxHeight / maxWidth).toInt()

    // The page count, page keys, indicator and size check read this value, while the page content
    // reads group.recipes; both are the same list reference.
    val recipeCollectionAssets = group.recipes

    // The caller's modifier, which carries the test tag, goes on this column. Its centred
    // alignment applies to the header row and the indicator.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title sits on the start edge and the button on the end edge, centred vertically
        // against each other.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Focusable and marked as a heading, so accessibility services can move to the group
            // by heading.
            Text(
                text = stringResource(id = R.string.recipes_home_page_saved_recipes_group_title),
                modifier =
                    Modifier
                        .focusable()
                        .semantics { heading() },
                style = SaltTypography.headline,
            )

            // The see-all button only forwards to onSavedRecipesSeeAllClicked and passes no group
            // or analytics data.
            SaltButton(
                modifier = Modifier,
                text = stringResource(id = R.string.recipes_home_page_saved_recipes_group_cta),
                contentDescription = stringResource(id = R.string.recipes_home_page_saved_recipes_group_cta_desc),
                type = SaltButtonType.SecondaryLight,
                onClick = { onSavedRecipesSeeAllClicked() },
            )
        }

        // The page count is a lambda read by the pager state, giving one page per saved recipe.
        val pagerState =
            rememberPagerState(pageCount = {
                recipeCollectionAssets.size
            })

        // Keys join the group title and the recipe's hashCode, so a group titled Dinner yields
        // Dinner-<hash>. Lazy layouts need keys that are unique within the pager, so recipes in
        // one group must differ in hash code. The same key, paired with the page view id,
        // identifies the card to the impression state.
        val pageKey: (Int) -> Any = { page ->
            "${group.title}-${recipeCollectionAssets[page].hashCode()}"
        }

        // The pager fills the available height and is only as wide as its pages. It is aligned to
        // the column's start, overriding the column's centred alignment.
        HorizontalPager(
            state = pagerState,
            modifier =
                Modifier
                    .fillMaxHeight()
                    .wrapContentWidth()
                    .align(Alignment.Start)
                    .padding(vertical = Spacing.spacing3),
            pageSize =
                object : PageSize {
                    // Divides the viewport among beyondViewportPageCount pages after subtracting
                    // the gaps between them. With 900px available, 24px spacing and 3 pages, (900
                    // - 24 * 2) / 3 = 284px per page; integer division drops any remainder.
                    override fun Density.calculateMainAxisPageSize(
                        availableSpace: Int,
                        pageSpacing: Int,
                    ): Int =
                        (availableSpace - pageSpacing * (beyondViewportPageCount - 1)) / beyondViewportPageCount
                },
            pageSpacing = Spacing.spacing3,
            userScrollEnabled = true,
            key = pageKey,
        ) { page ->
            val recipeItem = group.recipes[page]

            RecipeCardView(
                modifier =
                    Modifier
                        .width(maxWidth)
                        .impression(listOf(pageViewId, pageKey(page)), impressionState) {
                            // The collection argument is null because saved recipes have no parent
                            // collection here; the position is the pager page index.
                            onRecipeItemImpression(
                                recipeItem,
                                null,
                                groupAnalyticsData,
                                page,
                            )
                        },
                recipe = recipeItem,
                imageSize = SizeDp(maxWidth.value, maxWidth.value),
                onClick = {
                    onRecipeClick(
                        recipeItem,
                        groupAnalyticsData,
                        null,
                        page,
                    )
                },
            )
        }

        // The indicator appears only when some recipes lie beyond the first page. With 3 per page
        // and 3 or fewer recipes, there is nothing to page to.
        if (recipeCollectionAssets.size > beyondViewportPageCount) {
            // Counts the distinct starting positions of the visible window. With 7 recipes and 3
            // visible, the first visible card can be index 0 to 4, so 7 - (3 - 1) = 5 dots.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = recipeCollectionAssets.size - (beyondViewportPageCount - 1),
                activeColor = SaltTheme.colors.saltColor01,
                inactiveColor = colorResource(id = R.color.inactive_preview),
            )
        }
    }
}

/**
 * Lays out every home-page entity in list order in one column, spaced by spacing5, choosing the
 * composable from the entity's type. Entities of any other type render nothing. The loop index
 * becomes both the test-tag suffix and the analytics sequence, so it counts every entity,
 * including those that render nothing.
 */
@Composable
fun RecipeHomeGroups(
    homePageEntities: List<HomePageEntityDomainModel>,
    callbacks: RecipesHomePageCallbacks,
    maxWidth: Dp,
    maxHeight: Dp,
    impressionState: DefaultImpressionState,
    pageViewId: UUID?,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
    ) {
        // Each group builds its own RecipeGroupAnalyticsData. The saved-recipes group uses the
        // fixed name "Saved", while the other three use the entity's title.
        homePageEntities.forEachIndexed { index, group ->
            when (group.type) {
                // The saved-recipes pager receives both screen dimensions, which together set its
                // cards per page.
                HomePageEntityType.SAVED_RECIPES ->
                    SavedRecipesHorizontalPagerWithIndicators(
                        modifier = Modifier.testTag("recipes-home-saved-recipes-group-$index"),
                        maxWidth = maxWidth,
                        maxHeight = maxHeight,
                        group = group,
                        onRecipeClick = callbacks::onRecipeItemInCollectionClick,
                        onRecipeItemImpression = callbacks::onRecipeItemClick,
                        groupAnalyticsData =
                            RecipeGroupAnalyticsData(
                                name = "Saved",
                                sequence = index,
                                type = HomePageEntityType.SAVED_RECIPES,
                            ),
                        impressionState = impressionState,
                        pageViewId = pageViewId,
                        onSavedRecipesSeeAllClicked = callbacks::onSeeAllClick,
                    )
                // Needs both dimensions, because maxHeight compared with four times maxWidth
                // decides between the side-by-side layout and the single-grid layout.
                HomePageEntityType.EXPANDED_COLLECTION ->
                    expandedCollectionGroup(
                        modifier = Modifier.testTag("recipes-home-expanded-collection-$index"),
                        maxWidth = maxWidth,
                        maxHeight = maxHeight,
                        model = group,
                        groupAnalyticsData =
                            RecipeGroupAnalyticsData(
                                name = group.title,
                                sequence = index,
                                type = HomePageEntityType.EXPANDED_COLLECTION,
                            ),
                        onCollectionClick = callbacks::onCollectionItemClick,
                        onRecipeClick = callbacks::onRecipeItemInCollectionClick,
                        onRecipeItemImpression = callbacks::onRecipeItemClick,
                        onCollectionItemImpression = callbacks::onCollectionItemSaveClick,
                        impressionState = impressionState,
                        pageViewId = pageViewId,
                    )
                // Collection grids size their columns by cardWidth, so they take neither screen
                // dimension.
                HomePageEntityType.COLLECTION_GROUP ->
                    collectionGroup(
                        modifier = Modifier.testTag("recipes-home-recipe-collection-group-$index"),
                        model = group,
                        groupAnalyticsData =
                            RecipeGroupAnalyticsData(
                                name = group.title,
                                sequence = index,
                                type = HomePageEntityType.COLLECTION_GROUP,
                            ),
                        onClick = callbacks::onCollectionItemClick,
                        onCollectionItemImpression = callbacks::onCollectionItemSaveClick,
                        impressionState = impressionState,
                        pageViewId = pageViewId,
                    )
                // Only the width is passed. It sets the grid's minimum column width, the card
                // width and the square image size.
                HomePageEntityType.RECIPE_GROUP ->
                    recipeGroup(
                        modifier = Modifier.testTag("recipes-home-recipes-group-$index"),
                        maxWidth = maxWidth,
                        model = group,
                        groupAnalyticsData =
                            RecipeGroupAnalyticsData(
                                name = group.title,
                                sequence = index,
                                type = HomePageEntityType.RECIPE_GROUP,
                            ),
                        onClick = callbacks::onRecipeItemInCollectionClick,
                        onRecipeItemImpression = callbacks::onRecipeItemClick,
                        impressionState = impressionState,
                        pageViewId = pageViewId,
                    )
                else -> Unit
            }
        }
    }
}

/**
 * Draws a full-width banner image clipped to rounded corners. screenSize defaults to 960 by 200.
 * Its height sets the banner's height in dp, and the whole size is passed to sizedImageUrl so the
 * requested image matches the drawn box.
 */
@Composable
fun recipesBanner(
    image: RecipesImage,
    screenSize: SizeDp = SizeDp(960f, 200f),
) {
    // The placeholder and the error both paint solid saltColor01, so loading and failure look the
    // same. FillHeight scales the image to the banner's height.
    Image(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(screenSize.height.dp)
                .clip(RoundedCornerShape(dimensionResource(id = 2131165357)))
                .testTag("recipes-home-banner")
                .semantics {
                    // The description is set on the modifier while the Image's own
                    // contentDescription is null, so the banner carries one description. A null
                    // image description falls back to "Recipes".
                    contentDescription = image.description ?: "Recipes"
                },
        model = sizedImageUrl(image.url, screenSize),
        contentDescription = null,
        placeholder = ColorPainter(SaltTheme.colors.saltColor01),
        error = ColorPainter(SaltTheme.colors.saltColor01),
        contentScale = ContentScale.FillHeight,
    )
}

/**
 * Renders a group's title as a full-width, focusable heading, and below it a caption only when
 * subtitle is non-null.
 */
@Composable
fun groupHeader(
    modifier: Modifier?,
    title: String,
    subtitle: String?,
) {
    Column {
        Text(
            modifier = Modifier.fillMaxWidth().focusable().semantics { heading() },
            text = title,
            style = SaltTypography.headline,
        )
        subtitle?.let {
            Text(
                modifier = Modifier.fillMaxWidth().focusable(),
                text = subtitle,
                style = SaltTypography.caption,
            )
        }
    }
}

/**
 * Shows a group of recipe collections under its header as a non-scrolling grid of collection
 * cards. GridCells.Adaptive(cardWidth) fits as many columns as the width allows, each at least
 * cardWidth wide. Impressions and clicks report the collection with the group's analytics data and
 * a null position.
 */
@Composable
fun collectionGroup(
    modifier: Modifier,
    model: HomePageEntityDomainModel,
    groupAnalyticsData: RecipeGroupAnalyticsData,
    onClick: (
        collectionItem: RecipeCollectionItem,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        position: Int?,
    ) -> Unit,
    onCollectionItemImpression: (
        collectionItem: RecipeCollectionItem,
        collectionName: String,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        position: Int?,
    ) -> Unit,
    impressionState: DefaultImpressionState,
    pageViewId: UUID?,
) {
    // The caller's modifier, which carries the test tag, is applied to this full-width column
    // around the header and the grid.
    Column(modifier = modifier.fillMaxWidth()) {
        groupHeader(modifier = null, title = model.title, subtitle = model.subtitle)

        // Remembered per group, so the grid's state survives recomposition. With user scrolling
        // off, the user cannot move it.
        val gridState = rememberLazyGridState()

        // The grid sits inside a scrolling column, so it gets a finite height bound and does not scroll itself
        LazyVerticalGrid(
            columns = GridCells.Adaptive(cardWidth),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = 30000.dp),
            state = gridState,
            contentPadding = PaddingValues(vertical = Spacing.spacing4),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing4),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing4),
            userScrollEnabled = false,
        ) {
            // The items carry no explicit key, so the grid keys them by position.
            items(model.collections) { collectionItem ->
                RecipeCollectionCardView(
                    Modifier
                        .impression(listOf(pageViewId, collectionItem.title), impressionState) {
                            // The collection title is sent as the collection name. It also forms
                            // the impression key together with the page view id, so collections
                            // with the same title in one page view share a key.
                            onCollectionItemImpression(
                                collectionItem,
                                collectionItem.title,
                                groupAnalyticsData,
                                null,
                            )
                        },
                    recipeCollectionItem = collectionItem,
                    onClick = {
                        onClick(
                            collectionItem,
                            groupAnalyticsData,
                            null,
                        )
                    },
                )
            }
        }
    }
}

/**
 * The fixed column count for the recipe grid in the side-by-side layout of
 * expandedCollectionGroup, its only use in this file.
 */
private const val ColumnsCount = 2

/**
 * Shows a recipe group under its header as a non-scrolling grid of recipe cards.
 * GridCells.Adaptive(maxWidth) fits as many columns as allow each to be at least maxWidth wide.
 * Ignoring spacing, a 400dp row with a 150dp maxWidth gives 2 columns of 200dp. Each card is fixed
 * at maxWidth, with a square image of maxWidth by maxWidth.
 */
@Composable
fun recipeGroup(
    modifier: Modifier,
    model: HomePageEntityDomainModel,
    maxWidth: Dp,
    groupAnalyticsData: RecipeGroupAnalyticsData,
    onClick: (
        recipeItem: RecipeItem,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        parentItem: RecipeCollectionItem?,
        position: Int,
    ) -> Unit,
    onRecipeItemImpression: (
        collectionItem: RecipeItem,
        collectionName: RecipeCollection?,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        position: Int,
    ) -> Unit,
    impressionState: DefaultImpressionState,
    pageViewId: UUID?,
) {
    // The caller's modifier, which carries the test tag, wraps both the header and the grid.
    Column(modifier = modifier.fillMaxWidth()) {
        groupHeader(modifier = null, title = model.title, subtitle = model.subtitle)

        val gridState = rememberLazyGridState()

        // The height cap of 40000dp gives the grid a finite bound, the same role the 30000dp cap
        // plays in collectionGroup.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(maxWidth),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = 40000.dp),
            state = gridState,
            contentPadding = PaddingValues(vertical = Spacing.spacing4),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing3),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
            userScrollEnabled = false,
        ) {
            // The impression key uses recipeItem.recipeId.value. The position is the index within
            // this group only.
            itemsIndexed(model.recipes) { index, recipeItem ->
                RecipeCardView(
                    modifier =
                        Modifier
                            .width(maxWidth)
                            .impression(listOf(pageViewId, recipeItem.recipeId.value), impressionState) {
                                // Recipe groups have no parent collection, so the impression
                                // passes null for the collection and the click below passes null
                                // for the parent item.
                                onRecipeItemImpression(
                                    recipeItem,
                                    null,
                                    groupAnalyticsData,
                                    index,
                                )
                            },
                    recipe = recipeItem,
                    imageSize = SizeDp(maxWidth.value, maxWidth.value),
                    onClick = {
                        onClick(
                            recipeItem,
                            groupAnalyticsData,
                            null,
                            index,
                        )
                    },
                )
            }
        }
    }
}

/**
 * Shows one featured collection together with its recipes. The first entry of model.collections is
 * the collection shown; first() throws on an empty list, so entities of this type must carry at
 * least one collection. Recipe impressions carry a RecipeCollection built from that item's id
 * value and title. Recipe clicks pass the item as the parent, so every recipe event is tied to the
 * featured collection.
 */
@Composable
fun expandedCollectionGroup(
    modifier: Modifier,
    model: HomePageEntityDomainModel,
    maxWidth: Dp,
    maxHeight: Dp,
    groupAnalyticsData: RecipeGroupAnalyticsData,
    onCollectionClick: (
        collectionItem: RecipeCollectionItem,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        position: Int?,
    ) -> Unit,
    onRecipeClick: (
        collectionItem: RecipeItem,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        parentItem: RecipeCollectionItem?,
        position: Int,
    ) -> Unit,
    onRecipeItemImpression: (
        recipeItem: RecipeItem,
        collection: RecipeCollection?,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        position: Int,
    ) -> Unit,
    onCollectionItemImpression: (
        collectionItem: RecipeCollectionItem,
        collectionName: String,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        position: Int?,
    ) -> Unit,
    impressionState: DefaultImpressionState,
    pageViewId: UUID?,
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        // The header is drawn the same way in both layouts, above whichever branch is chosen.
        groupHeader(modifier = null, title = model.title, subtitle = model.subtitle)

        val collectionItem = model.collections.first()
        // Uses the same tall-screen test that caps the saved-recipes pager at four cards. With
        // maxWidth 150dp, a maxHeight of 700dp exceeds 600dp and selects the side-by-side layout,
        // while 500dp selects the single grid.
        val isExpandedView = maxHeight > (maxWidth * 4)

        // One grid state serves whichever branch is composed, since only one of the two grids
        // exists at a time.
        val gridState = rememberLazyGridState()

        if (isExpandedView) {
            // The grid and the collection card each take weight 1. The recipes get half the row in
            // two fixed columns, and the collection card gets the other half.
            Row(modifier = Modifier.fillMaxWidth()) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(ColumnsCount),
                    modifier =
                        Modifier
                            .weight(1f)
                            .heightIn(max = 20000.dp),
                    state = gridState,
                    contentPadding = PaddingValues(vertical = Spacing.spacing4),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing3),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
                    userScrollEnabled = false,
                ) {
                    // The index passed to the handlers is the recipe's position within this
                    // group's recipe list, counted from 0.
                    itemsIndexed(model.recipes) { index, recipeItem ->
                        RecipeCardView(
                            modifier =
                                Modifier
                                    .width(maxWidth)
                                    .impression(listOf(pageViewId, recipeItem.recipeId.value), impressionState) {
                                        onRecipeItemImpression(
                                            recipeItem,
                                            RecipeCollection(collectionItem.collectionId.value, collectionItem.title),
                                            groupAnalyticsData,
                                            index,
                                        )
                                    },
                            recipe = recipeItem,
                            imageSize = SizeDp(maxWidth.value, maxWidth.value),
                            onClick = {
                                onRecipeClick(
                                    recipeItem,
                                    groupAnalyticsData,
                                    collectionItem,
                                    index,
                                )
                            },
                        )
                    }
                }

                // This card's impression key is its title alone, without the page view id. Its
                // vertical padding equals the grid's content padding, so with the row's top
                // alignment the card starts level with the first grid row.
                RecipeCollectionCardView(
                    Modifier
                        .weight(1f)
                        .padding(vertical = Spacing.spacing4)
                        .impression(collectionItem.title, impressionState) {
                            onCollectionItemImpression(
                                collectionItem,
                                collectionItem.title,
                                groupAnalyticsData,
                                null,
                            )
                        },
                    recipeCollectionItem = collectionItem,
                    onClick = {
                        onCollectionClick(
                            collectionItem,
                            groupAnalyticsData,
                            null,
                        )
                    },
                )
            }
        } else {
            // On shorter screens, recipes fill an adaptive grid of columns at least maxWidth wide,
            // and the collection card follows as the last cell.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(maxWidth),
                modifier = Modifier.heightIn(max = 20000.dp),
                state = gridState,
                contentPadding = PaddingValues(vertical = Spacing.spacing4),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing3),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
                userScrollEnabled = false,
            ) {
                // Same card setup as the side-by-side branch: width maxWidth, square image, and
                // the featured collection passed on impression and click.
                itemsIndexed(model.recipes) { index, recipeItem ->
                    RecipeCardView(
                        modifier =
                            Modifier
                                .width(maxWidth)
                                .impression(listOf(pageViewId, recipeItem.recipeId.value), impressionState) {
                                    onRecipeItemImpression(
                                        recipeItem,
                                        RecipeCollection(collectionItem.collectionId.value, collectionItem.title),
                                        groupAnalyticsData,
                                        index,
                                    )
                                },
                        recipe = recipeItem,
                        imageSize = SizeDp(maxWidth.value, maxWidth.value),
                        onClick = {
                            onRecipeClick(
                                recipeItem,
                                groupAnalyticsData,
                                collectionItem,
                                index,
                            )
                        },
                    )
                }

                // Added after all recipes, so the collection card sits at grid index
                // model.recipes.size. With 5 recipes in 2 columns, for example, it takes the
                // second cell of the third row.
                item {
                    RecipeCollectionCardView(
                        Modifier
                            .impression(collectionItem.title, impressionState) {
                                // Uses the same handlers and arguments as the side-by-side branch,
                                // so the reported data does not depend on which layout is shown.
                                onCollectionItemImpression(
                                    collectionItem,
                                    collectionItem.title,
                                    groupAnalyticsData,
                                    null,
                                )
                            },
                        recipeCollectionItem = collectionItem,
                        onClick = {
                            onCollectionClick(
                                collectionItem,
                                groupAnalyticsData,
                                null,
                            )
                        },
                    )
                }
            }
        }
    }
}

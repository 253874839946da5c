/*
 * Builds the success state of the recipes home screen as one vertically scrolling column: an
 * optional banner, a search button, an optional meal planner button, the recipe groups and a
 * navigation card. An optional floating recipe assistant button follows the column. The given
 * height sizes both the cards and the groups. The current recipe UUID is collected from a
 * StateFlow and passed to the groups as the page view id, and one impression state is shared by
 * all groups. Clicks are forwarded to the supplied callbacks.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.round

import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.CardContent
import com.renmero.mobile.android.core.ui.salt.legacy.CardLabel
import com.renmero.mobile.android.core.ui.salt.legacy.CardTitle
import com.renmero.mobile.android.core.ui.salt.legacy.NavigationCardScreen
import com.renmero.mobile.android.core.ui.salt.legacy.searchbar.SearchButton
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails
import com.renmero.mobile.android.feature.recipes.ui.composables.MealPlannerButton
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeAssistantButtonContainer
import com.renmero.mobile.android.feature.recipes.ui.composables.cardWidthFor
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantState

import java.util.UUID

import kotlinx.coroutines.flow.StateFlow

import tv.abema.compose.impression.rememberDefaultImpressionState

/**
 * Implements a composable function type, so callers invoke an instance like a composable lambda
 * with a modifier, a height and a window type.
 */
internal class RecipesHomePageSuccessContent(
    private val recipeIdFlow: StateFlow<UUID?>,
    private val recipeAssistantState: RecipeAssistantState?,
    private val homePageDetails: RecipeHomePageDetails,
    private val callbacks: RecipesHomePageCallbacks,
    private val mealPlannerEnabled: Boolean,
    private val recipeAssistantCallbacks: RecipeAssistantCallbacks,
) : @Composable (Modifier, Dp, WindowType) -> Unit {

    /**
     * Both the column and the assistant box are emitted into the caller's layout; only the column
     * receives the caller's modifier.
     */
    @Composable
    override fun invoke(modifier: Modifier, height: Dp, windowType: WindowType) {
        // Card width follows the given width, so every recipe group gets the same card size.
        val cardWidth = cardWidthFor(height)
        // Collecting the StateFlow recomposes this content when the UUID changes; a null UUID is
        // passed through unchanged as the page view id.
        val recipeId by recipeIdFlow.collectAsState()
        // Created once here and handed to every recipe group, so all groups share one impression
        // state object.
        val impressionState = rememberDefaultImpressionState()
        // Scrolling comes before the vertical padding, so the padding lies inside the scrolled
        // content and moves with it.
        Column(
            modifier = modifier
                .semantics { contentDescription = "recipes-home-success-screen" }
                .verticalScroll(rememberScrollState())
                .padding(vertical = Spacing.spacing6)
                .testTag("recipes-home-success-screen"),
        ) {
            // The banner appears only when imageDetails is non-null; otherwise the column starts
            // with the search button.
            homePageDetails.imageDetails?.let { recipesBanner(it) }
            // The field always shows an empty value and acts as a button; tapping it calls
            // callbacks.onBackClick.
            SearchButton(
                modifier = Modifier.testTag("recipes-home-page-search-view"),
                hintText = stringResource(R.string.recipes_home_page_search_view_text),
                value = "",
                onClick = callbacks::onBackClick,
            )
            // The meal planner button is composed only when the flag passed at construction is
            // true.
            if (mealPlannerEnabled) {
                MealPlannerButton(
                    mealPlannerButtonText = stringResource(R.string.meal_planner_button_label),
                    onMealPlannerButtonClick = callbacks::onAddToMealPlannerClick,
                    testTag = "recipe-home-page-add-to-meal-plan",
                )
            }
            // Groups receive the computed card width as maxWidth and the unchanged height as
            // maxHeight.
            RecipeHomeGroups(
                homePageEntities = homePageDetails.entities,
                callbacks = callbacks,
                maxWidth = cardWidth,
                maxHeight = height,
                impressionState = impressionState,
                pageViewId = recipeId,
            )
            // Fixed gap between the last group and the navigation card.
            Spacer(modifier = Modifier.height(Spacing.spacing7))
            // Tapping the card calls callbacks.onRetry; the description label gets null in place
            // of an icon.
            NavigationCardScreen(
                cardContent = CardContent(
                    cardTitle = CardTitle(stringResource(R.string.browse_all_collections), R.drawable.ic_arrow_forward),
                    description = CardLabel(stringResource(R.string.browse_all_labels), null),
                ),
                modifier = Modifier.testTag("recipes-home-page-browse-all-collections"),
                onClick = callbacks::onRetry,
            )
            // Trailing space after the card, added on top of the column's own vertical padding.
            Spacer(modifier = Modifier.height(Spacing.spacing4))
        }

        // Last placed top-left of the assistant box within its parent, starting at zero. It is
        // kept across recompositions and updated by onPlaced.
        var offset by remember { mutableStateOf(Offset(0f, 0f)) }

        // The assistant box is composed only when recipeAssistantState is non-null.
        recipeAssistantState?.let {
            // The button box is placed at the bottom end and shifted by its last placed position.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentSize(Alignment.BottomEnd)
                    .onPlaced { offset = it.boundsInParent().topLeft }
                    .offset { offset.round() },
            ) {
                // Minimise and click go to the assistant callbacks, and the minimised look follows
                // the state's isEntryPointMinimized flag.
                RecipeAssistantButtonContainer(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(Spacing.spacing6),
                    onMinimise = recipeAssistantCallbacks::onCloseClicked,
                    onClick = recipeAssistantCallbacks::onButtonClicked,
                    isMinimised = recipeAssistantState.isEntryPointMinimized,
                )
            }
        }
    }
}

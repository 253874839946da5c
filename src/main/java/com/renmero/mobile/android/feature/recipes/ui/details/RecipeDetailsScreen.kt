/*
 * Draws the recipe details page from the view model's state and sends its taps back to the view
 * model. RecipeDetailsScreen picks one of four screens by state. On success,
 * RecipeDetailsSuccessScreen lays the recipe out as a vertical list of cards and buttons, calling
 * RecipeDetailsScreenCallbacks for save, share, shop for ingredients and the meal planner.
 * recipeInfoCardModels turns the recipe's optional numbers into info card cells, leaving out the
 * missing ones.
 */
package com.renmero.mobile.android.feature.recipes.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.salt.legacy.notification.compose.AnimatedNotificationGraphic
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeDetails
import com.renmero.mobile.android.feature.recipes.ui.composables.IngredientsCard
import com.renmero.mobile.android.feature.recipes.ui.composables.MealPlannerButton
import com.renmero.mobile.android.feature.recipes.ui.composables.MethodCard
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeDetailsInfoCardPairs
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeTitleAndDescriptionCard
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipesSaveAndShareCard

/**
 * The recipe details page: loading, the recipe, or the error and not-found screens, with the
 * view model's notification drawn over them.
 */
@Composable
fun RecipeDetailsScreen(viewModel: RecipeDetailsViewModel) {
    // Collected with lifecycle awareness, so the flow is only gathered while the host is at least
    // started.
    val notificationData by viewModel.notifications.collectAsStateWithLifecycle()
    // Box stacks its children in order, so the notification drawn after the state screen sits on
    // top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        // The when covers all four states of the sealed interface; adding a state requires a
        // branch here.
        when (val state = viewModel.state) {
            RecipeDetailsLoading -> AnnouncingLoadingScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("recipe-details-loading-screen"),
            )

            // The generic error retries the load.
            RecipeDetailsError -> DefaultEmptyOrErrorScreen(
                modifier = Modifier.testTag("recipe-details-error-screen"),
                onAction = viewModel::loadRecipeDetails,
            )

            // A recipe the server does not have is not retried.
            RecipeDetailsNotFoundExceptionError -> EmptyOrErrorScreen(
                modifier = Modifier.testTag("recipe-details-not-found-error-screen"),
                title = stringResource(id = R.string.emptyscreen_generic_title),
                icon = R.drawable.ill_quest_general_s,
                description = stringResource(id = R.string.recipe_details_not_found),
            )

            is RecipeDetailsSuccess -> RecipeDetailsSuccessScreen(state = state, callbacks = viewModel)
        }
        AnimatedNotificationGraphic(notificationData)
    }
}

@Composable
internal fun RecipeDetailsSuccessScreen(
    state: RecipeDetailsSuccess,
    callbacks: RecipeDetailsScreenCallbacks,
) = RootContentScreen { modifier, _, _ ->
    val details = state.details
    // Rebuilt on every composition of this content because it reads string resources; it holds one
    // cell per value the recipe has.
    val infoCards = recipeInfoCardModels(details)
    // Items appear in this order: title and description, info cards, save and share, shop for
    // ingredients, the meal planner button when enabled, ingredients, then method.
    LazyColumn(
        modifier = modifier.testTag("recipe-details-success-screen"),
        contentPadding = PaddingValues(vertical = Spacing.spacing6),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
    ) {
        item {
            RecipeTitleAndDescriptionCard(
                title = details.title,
                author = details.author,
                publishedDate = callbacks.formatDate(details.publishedDate),
                description = details.description,
                collapsedMaxLines = DESCRIPTION_COLLAPSED_MAX_LINES,
            )
        }
        item {
            RecipeDetailsInfoCardPairs(modifier = Modifier, models = infoCards)
        }
        item {
            RecipesSaveAndShareCard(
                isSaved = details.isSaved,
                onRecipeSaveClick = callbacks::onSaveRecipeClick,
                onRecipeShareClick = callbacks::onShareRecipeClick,
            )
        }
        item {
            SaltButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("recipe-details-shop-for-ingredients"),
                text = stringResource(id = R.string.shop_for_ingredients_title),
                type = SaltButtonType.Primary,
                onClick = { callbacks.onShopForIngredientsClick(details.title) },
            )
        }
        if (state.isMealPlannerEnabled) {
            item {
                MealPlannerButton(
                    onMealPlannerButtonClick = callbacks::showMealPlannerDialog,
                    mealPlannerButtonText = stringResource(id = R.string.feature_recipes_ui_meal_planner_sheet_title),
                    testTag = "recipe-details-meal-planner",
                )
            }
        }
        item { IngredientsCard(ingredients = details.ingredients) }
        item { MethodCard(method = details.method) }
    }
}

/**
 * Servings, calories and the times the recipe gives; absent ones are left out.
 */
@Composable
private fun recipeInfoCardModels(details: RecipeDetails): ArrayList<RecipeInfoCardModel> {
    // Composable only because stringResource needs a composition. Example: servings 4 with no
    // calories, prep 10, no cooking time and total 25 give three cells, in this order: serves "4",
    // prep time and total time, each time through the minutes string.
    val models = ArrayList<RecipeInfoCardModel>()
    details.servings?.let {
        models.add(RecipeInfoCardModel(stringResource(R.string.recipe_details_serves), it.number.toString(), R.drawable.ic_serves_strawman, "recipe-details-serves"))
        // Calories belong to servings, so a recipe without servings gets no calories cell.
        it.calories?.let { calories ->
            models.add(RecipeInfoCardModel(stringResource(R.string.recipe_details_calories), calories.toString(), R.drawable.ic_serves_strawman, "recipe-details-calories"))
        }
    }
    details.prepTimeMinutes?.let {
        models.add(RecipeInfoCardModel(stringResource(R.string.recipe_details_prep_time), stringResource(R.string.recipe_details_minutes, it), R.drawable.ic_clock, "recipe-details-prep-time"))
    }
    details.cookingTimeMinutes?.let {
        models.add(RecipeInfoCardModel(stringResource(R.string.recipe_details_cooking_time), stringResource(R.string.recipe_details_minutes, it), R.drawable.ic_clock, "recipe-details-cooking-time"))
    }
    // Total time is always added because totalTimeMinutes is not nullable, so the returned list is
    // never empty.
    models.add(
        RecipeInfoCardModel(
            stringResource(R.string.recipe_details_total_time),
            stringResource(R.string.recipe_details_minutes, details.totalTimeMinutes),
            R.drawable.ic_clock,
            "recipe-details-total-time",
        ),
    )
    return models
}

/**
 * Number of description lines shown before the card is expanded.
 */
private const val DESCRIPTION_COLLAPSED_MAX_LINES = 3

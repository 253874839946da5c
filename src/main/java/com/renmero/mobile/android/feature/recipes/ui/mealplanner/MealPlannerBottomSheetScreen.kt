/*
 * Builds the meal planner bottom sheet: the entry composable reads the animation URL from the view
 * model's config and hands it, the window width type and two callbacks to BottomSheetContent.
 * BottomSheetContent draws a title bar with a back icon, a body and a primary button. In compact
 * windows the body stacks the animation above the title and description; at every other width it
 * places the text and the animation side by side. Only the entry point touches the view model, so
 * the composables below take plain values and lambdas.
 */
package com.renmero.mobile.android.feature.recipes.ui.mealplanner

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.BottomSheetTitleIcon
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * Wires the view model into the stateless content: the button click goes to onKeepMeUpdatedClicked
 * by method reference, and closing is left to the caller's onClose.
 */
@Composable
internal fun MealPlannerBottomSheetScreen(
    viewModel: MealPlannerViewModel,
    onClose: () -> Unit,
) {
    RootContentScreen(useZeroPadding = false) { modifier, _, widthType ->
        val mealPlannerAnimationUrl = viewModel.config.mealPlannerAnimationUrl()
        BottomSheetContent(
            modifier = modifier,
            mealPlannerAnimationUrl = mealPlannerAnimationUrl,
            widthType = widthType,
            onClose = onClose,
            onKeepMeUpdatedClicked = viewModel::onKeepMeUpdatedClicked
        )
    }
}

/**
 * The column fills the given space so the weighted body and spacer below can share the height left
 * after the title and the button.
 */
@Composable
fun BottomSheetContent(
        modifier: Modifier,
        mealPlannerAnimationUrl: String,
        widthType: WindowType,
        onClose: () -> Unit,
        onKeepMeUpdatedClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.salt_color_background_default)),
        verticalArrangement = Arrangement.Top,
    ) {
        bottomSheetTitle(
            text = stringResource(id = R.string.feature_recipes_ui_meal_planner_sheet_title_back),
            icon = BottomSheetTitleIcon(R.drawable.ic_back, Color.Black),
            onClose = onClose,
        )
        // Only WindowType.COMPACT gets the stacked layout; any other width type takes the
        // side-by-side branch.
        if (widthType == WindowType.COMPACT) {
            MealPlannerAnimationPane(animationUrl = mealPlannerAnimationUrl)
            // The weighted spacer takes all leftover height, which pushes the button to the bottom
            // of the sheet in compact windows.
            Spacer(modifier = Modifier.weight(1f))
        } else {
            // With fill = false the body shrinks to its content height, up to the space left over,
            // so the button sits right below short content rather than at the bottom.
            MealPlannerWideContent(
                modifier = Modifier.weight(1f, fill = false),
                animationUrl = mealPlannerAnimationUrl,
            )
        }

        // Declared last in the column, so the button sits below the body in both branches, with
        // padding on all sides.
        SaltButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing6),
            text = stringResource(R.string.feature_recipes_ui_bottom_sheet_button_keep_me_updated),
            type = SaltButtonType.Primary,
            iconRes = R.drawable.ic_keep_me_updated,
            onClick = onKeepMeUpdatedClicked
        )
    }
}

@Composable
fun MealPlannerAnimationPane(modifier: Modifier = Modifier, animationUrl: String) {
    // Scroll comes before padding in the chain, so the padding scrolls along with the content.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(Spacing.spacing6),
        verticalArrangement = Arrangement.Top,
    ) {
        LottieAnimationSection(
            modifier = Modifier.fillMaxWidth(),
            animationUrl = animationUrl,
        )

        // Heading semantics let screen readers jump to this title, and focusable lets it take
        // focus.
        Text(
            modifier = Modifier
                .focusable()
                .semantics { heading() },
            text = stringResource(id = R.string.feature_recipes_ui_meal_planner_sheet_title),
            style = SaltTypography.display,
        )

        Text(
            modifier = Modifier
                .padding(top = Spacing.spacing6)
                .focusable(),
            text = stringResource(id = R.string.feature_recipes_ui_meal_planner_expert_plans_description),
            style = SaltTypography.subtitle,
        )
    }
}

/**
 * The caller's modifier carries the weight, and the row splits its width between the text column
 * and the animation.
 */
@Composable
fun MealPlannerWideContent(
    modifier: Modifier,
    animationUrl: String,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(Spacing.spacing6),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
        ) {
            // Both children of the row have weight 1f, so each gets half the width: on a row 600dp
            // wide, 300dp each.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    modifier = Modifier
                        .focusable()
                        .semantics { heading() },
                    text = stringResource(id = R.string.feature_recipes_ui_meal_planner_sheet_title),
                    style = SaltTypography.display,
                )
                Text(
                    modifier = Modifier
                        .padding(top = Spacing.spacing6)
                        .focusable(),
                    text = stringResource(id = R.string.feature_recipes_ui_meal_planner_expert_plans_description),
                    style = SaltTypography.subtitle,
                )
            }
            LottieAnimationSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                animationUrl = animationUrl,
            )
        }
    }
}

/*
 * Shows a meal planner teaser screen with a title, a looping Lottie animation loaded from a URL, a
 * subtitle and a call-to-action button that forwards taps to the view model. MealPlannerScreen
 * pulls the animation URL and click handler from the view model and hands them, with the window
 * type supplied by RootContentScreen, to MealPlannerContent. That function picks a stacked layout
 * for compact windows or a side-by-side layout otherwise. Both layouts scroll vertically and share
 * LottieAnimationSection.
 */
package com.renmero.mobile.android.feature.recipes.ui.mealplanner

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.recipes.R

/**
 * Plays the animation at a fixed height so the surrounding layout keeps its size whether or not
 * the animation has arrived.
 */
@Composable
internal fun LottieAnimationSection(
    modifier: Modifier,
    animationUrl: String,
) {
    // The 328dp height applies to the Box itself, so the space is reserved even while the
    // composition is still null.
    Box(modifier = modifier.height(328.dp)) {
        // The composition is fetched from the URL asynchronously and stays null until it has
        // loaded and parsed, or if loading fails.
        val composition by
            rememberLottieComposition(LottieCompositionSpec.Url(animationUrl))
        // Nothing is drawn until the composition exists; once it does, it loops forever, centered
        // in the reserved box.
        composition?.let { comp ->
            LottieAnimation(
                composition = comp,
                modifier = Modifier.align(Alignment.Center),
                isPlaying = true,
                restartOnPlay = true,
                iterations = LottieConstants.IterateForever,
            )
        }
    }
}

/**
 * Stacked layout for compact windows, top to bottom: title, full-width animation, subtitle,
 * button.
 */
@Composable
private fun CompactMealPlannerContent(
    animationUrl: String,
    onKeepMeUpdatedClicked: () -> Unit,
) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = Spacing.spacing6),
        verticalArrangement = Arrangement.Top,
    ) {
        val titleText = stringResource(R.string.mealPlanner_title)
        val titleSubText = stringResource(R.string.mealPlanner_subtitle)

        // focusable lets keyboard and accessibility focus land on plain text, and the heading
        // semantics mark the title as a heading for screen readers.
        Text(
            text = titleText,
            style = SaltTypography.display,
            modifier = Modifier
                .focusable()
                .semantics { heading() },
        )

        LottieAnimationSection(
            modifier = Modifier.fillMaxWidth(),
            animationUrl = animationUrl,
        )

        Text(
            text = titleSubText,
            style = SaltTypography.subtitle,
            modifier = Modifier
                .padding(top = Spacing.spacing6)
                .focusable(),
        )

        // The button is start-aligned inside the Column instead of stretching across the width.
        SaltButton(
            text = stringResource(id = R.string.mealPlanner_cta),
            type = SaltButtonType.Primary,
            iconRes = R.drawable.jr_cart,
            onClick = onKeepMeUpdatedClicked,
            modifier = Modifier
                .padding(top = Spacing.spacing6)
                .align(alignment = Alignment.Start),
        )
    }
}

/**
 * Two-column layout for every non-compact window: the title spans the full width, then the
 * subtitle and button sit beside the animation.
 */
@Composable
private fun ExpandedMealPlannerContent(
    animationUrl: String,
    onKeepMeUpdatedClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                vertical = Spacing.spacing6,
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        val titleText = stringResource(R.string.mealPlanner_title)
        val titleSubText = stringResource(R.string.mealPlanner_subtitle)

        // Unlike the compact layout, the title gets its own horizontal padding, so it lines up
        // with the padded text column below it.
        Text(
            text = titleText,
            style = SaltTypography.display,
            modifier = Modifier
                .focusable()
                .padding(horizontal = Spacing.spacing6)
                .semantics { heading() },
        )

        // Both children use weight(1f), so the text column and the animation split the row width
        // evenly; on an 800dp-wide row, each gets 400dp.
        Row {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = Spacing.spacing6),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = titleSubText,
                    style = SaltTypography.subtitle,
                    modifier = Modifier
                        .padding(top = Spacing.spacing6)
                        .focusable(),
                )

                SaltButton(
                    text = stringResource(id = R.string.mealPlanner_cta),
                    type = SaltButtonType.Primary,
                    iconRes = R.drawable.jr_cart,
                    onClick = onKeepMeUpdatedClicked,
                    modifier = Modifier
                        .padding(top = Spacing.spacing6)
                        .align(alignment = Alignment.Start),
                )
            }
            LottieAnimationSection(
                modifier = Modifier.weight(1f),
                animationUrl = animationUrl,
            )
        }
    }
}

/**
 * Wraps the chosen layout in a full-height column with the primary light background and routes
 * nested scrolling through the interop connection.
 */
@Composable
private fun MealPlannerContent(
    modifier: Modifier,
    onKeepMeUpdatedClicked: () -> Unit,
    animationUrl: String,
    windowType: WindowType,
) {
    // rememberNestedScrollInteropConnection passes the inner vertical scroll on to a View-based
    // nested-scrolling parent, so that parent can react to it.
    Column(
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxHeight()
            .background(color = colorResource(id = R.color.color_backgroundPrimary_light)),
        verticalArrangement = Arrangement.Top,
    ) {
        // Only COMPACT gets the stacked layout. Every other WindowType value, including any added
        // later, falls through to the expanded layout.
        when (windowType) {
            WindowType.COMPACT -> {
                CompactMealPlannerContent(
                    animationUrl = animationUrl,
                    onKeepMeUpdatedClicked = onKeepMeUpdatedClicked,
                )
            }
            else -> {
                ExpandedMealPlannerContent(
                    animationUrl = animationUrl,
                    onKeepMeUpdatedClicked = onKeepMeUpdatedClicked,
                )
            }
        }
    }
}

@Composable
fun MealPlannerScreen(viewModel: MealPlannerViewModel) {
    // The second lambda value is ignored. The animation URL is read from the config on every run
    // of this lambda.
    RootContentScreen { modifier, _, windowType ->
        MealPlannerContent(
            modifier = modifier,
            onKeepMeUpdatedClicked = viewModel::onKeepMeUpdatedClicked,
            animationUrl = viewModel.config.mealPlannerAnimationUrl(),
            windowType = windowType,
        )
    }
}

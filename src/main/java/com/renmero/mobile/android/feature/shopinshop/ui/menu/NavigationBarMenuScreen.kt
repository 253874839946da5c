/*
 * Shows a menu of navigation bar items whose levels fade into each other. MenuScreen collects the
 * view model's state, wraps the content in SaltTheme and passes the state and view model callbacks
 * to MenuContent. MenuContent draws a title row, then an animated list of the current level's
 * items with bottom spacing. Item clicks, back and close all go straight to the view model, which
 * publishes a new state that recomposes the screen.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.menu

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBarItem
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.feature.shopinshop.R

import timber.log.Timber

@Composable
fun MenuScreen(viewModel: NavigationBarMenuViewModel) {
    // The state is collected only while the lifecycle is at least started, and each new state
    // emitted recomposes the menu.
    val state by viewModel.state.collectAsStateWithLifecycle()
    SaltTheme {
        MenuContent(
            state = state,
            onItemClicked = viewModel::onItemClicked,
            onBack = viewModel::onBack,
            onClose = viewModel::onDismiss,
        )
    }
}

@Composable
fun MenuContent(
    state: NavigationBarMenuState,
    onItemClicked: (NavigationBarItem) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    // The interop connection passes the list's nested scroll events on to the Android View
    // hierarchy that hosts this Compose content.
    Surface(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.sis_white)),
            verticalArrangement = Arrangement.Top,
        ) {
            // Back is offered only below the top level: depthLevel 1 passes null, and depthLevel 2
            // passes onBack.
            bottomSheetTitle(
                text = stringResource(R.string.bottom_sheet_regulars_title),
                onBackClick = if (state.depthLevel > 1) onBack else null,
                onClose = onClose,
            )
            // Keying on depthLevel fades only when the level changes, so a new state at the same
            // depth updates the list in place. Weight without fill lets the list shrink to its
            // content but not push the spacer off screen.
            AnimatedContent(
                targetState = state,
                modifier = Modifier.weight(weight = 1f, fill = false),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "Navigation bar items animation",
                contentKey = { it.depthLevel },
            ) { targetState ->
                Timber.Forest.d(targetState.depthLevel.toString())
                NavigationBarItemsList(
                    modifier = Modifier.fillMaxWidth(),
                    items = targetState.items,
                    onItemClicked = onItemClicked,
                )
            }
            Spacer(modifier = Modifier.height(Spacing.spacing6()))
        }
    }
}

@Composable
fun NavigationBarItemsList(
    modifier: Modifier,
    items: List<NavigationBarItem>,
    onItemClicked: (NavigationBarItem) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(Spacing.spacing6(), Spacing.spacing6()),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(space = Spacing.spacing5()),
    ) {
        // Rows are keyed by position, since no key is given.
        items(items) {
            NavigationBarMenuItem(
                item = it,
                onClick = onItemClicked,
            )
        }
    }
}

// The menu's levels fade into each other.
private fun fadeInOut(): AnimatedContentTransitionScope<Int>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }

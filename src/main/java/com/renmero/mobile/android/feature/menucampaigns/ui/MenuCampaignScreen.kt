/*
 * Shows a campaign as a fixed-column lazy grid whose column count comes from the window width
 * class, and reports a page view each time the lifecycle resumes. It observes the view model's
 * LiveData state, and when that state is LaunchDeeplink it passes the uri and source event id to
 * onClickListener. A disposable effect tied to the view model clears that state and the pending
 * items when the screen leaves composition. The content of each tile comes from
 * MenuCampaignItemGridItem, which is wired to the view model's createSource and openCampaignItem.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.renmero.mobile.android.core.common.ui.WindowSizeProvider
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.list.itemsAsGrid
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaign

/**
 * Calls [reportPageView] every time the current lifecycle reaches the RESUMED state.
 */
@Composable
fun ComposablePageViewReporter(reportPageView: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on lifecycleOwner restarts the effect for a new owner. repeatOnLifecycle then runs
    // the block on every entry into RESUMED and cancels it when the state drops below.
    LaunchedEffect("ReportPageView", lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            reportPageView()
        }
    }
}

@Suppress("LongMethod")
@Composable
internal fun MenuCampaignScreen(
    menuCampaign: MenuCampaign,
    model: MenuCampaignViewModel = hiltViewModel(),
    onClickListener: (OnClickEvent) -> Unit,
) {
    ComposablePageViewReporter(reportPageView = model::reportPageViewEvent)
    val stateLiveData = model.state.observeAsState()
    val windowSizeClass = WindowSizeProvider(LocalContext.current).computeWindowSize()
    // Column count follows the declaration order of the window types
    val gridColumnCount = when (windowSizeClass.width.ordinal) {
        // For example, ordinal 0 gives 1 column, ordinal 1 gives 2, and any later ordinal gives 3.
        0 -> 1
        1 -> 2
        else -> 3
    }

    // Keyed on model, so a different view model disposes the old effect, clearing that model's
    // state, before a new one starts.
    DisposableEffect(model) { MenuCampaignDisposableEffectResult(model) }

    when (val state = stateLiveData.value) {
        is MenuCampaignViewModel.MenuCampaignState.LaunchDeeplink -> {
            // This call runs directly during composition, not inside an effect, so it runs on any
            // composition that reads a LaunchDeeplink state.
            onClickListener(
                OnClickEvent(uri = state.uri, sourceEventId = state.sourceEventId),
            )
        }
        else -> {
            // no op
        }
    }

    val gridState = rememberLazyGridState()
    LazyVerticalGrid(
        columns = GridCells.Fixed(gridColumnCount),
        modifier = Modifier.fillMaxHeight(),
        state = gridState,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = Spacing.spacing5()),
    ) {
        // The same gridColumnCount is given here and to GridCells.Fixed, so the row grouping
        // matches the grid's columns.
        itemsAsGrid(
            items = menuCampaign.items,
            columns = gridColumnCount,
            itemContent = MenuCampaignItemGridItem(
                onItemClick = model::createSource,
                gridState = gridState,
                model = model,
                campaign = menuCampaign,
            ),
        )
    }
}

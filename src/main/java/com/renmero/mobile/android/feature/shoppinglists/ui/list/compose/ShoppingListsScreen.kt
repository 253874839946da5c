/*
 * ShoppingListsRoute wraps ShoppingListsScreen in SaltTheme, and the screen shows one
 * display-styled heading in a top-aligned column. PageViewReporter is a separate helper that runs
 * a page-view action once the hosting lifecycle reaches RESUMED.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenResumed
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsViewModel

@Composable
fun ShoppingListsScreen() {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Text("Welcome to Shopping lists in compose", style = SaltTypography.display)
    }
}

// The view model and fragment resolver are not used by the screen yet.
@Composable
fun ShoppingListsRoute(
    viewModel: ShoppingListsViewModel,
    resolveFragment: () -> Fragment,
) {
    SaltTheme {
        ShoppingListsScreen()
    }
}

@Composable
internal fun PageViewReporter(reportPageViewAction: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect is keyed on the lifecycle object, so recompositions alone do not run the report
    // again; only a new lifecycle restarts it.
    LaunchedEffect(lifecycle) {
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.whenResumed { reportPageViewAction() }
        }
    }
}

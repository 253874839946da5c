/*
 * Draws the learn-more page from the view model's state: a loading indicator, an error screen with
 * a retry, or the content's HTML in a TextView.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.learnmore

import android.widget.TextView
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.AppBar
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen

@Composable
internal fun UniversalAddressLearnMoreScreen(
    onBackClick: () -> Unit,
    model: UniversalAddressLearnMoreViewModel = viewModel(),
) {
    // Reading the value here makes the screen recompose each time the view model replaces the
    // state.
    val state = model.state.value
    val context = LocalContext.current
    // While loading, or after an error, the title is the default content's empty string.
    Scaffold(
        topBar = {
            AppBar(state.content.title, onBackClick)
        },
        content = {
            if (state.loading) {
                AnnouncingLoadingScreen()
            } else if (state.error) {
                // Retry calls loadContent, which first switches the state back to loading.
                DefaultEmptyOrErrorScreen(onAction = model::loadContent)
            } else {
                // The static content is HTML, shown in a classic view
                AndroidView(factory = {
                    TextView(context).apply {
                        // The factory runs only when the view is created, but each successful load
                        // creates a new TextView, because the success branch replaces the loading
                        // screen.
                        text = HtmlCompat.fromHtml(state.content.htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                })
            }
        }
    )
}

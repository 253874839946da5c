package com.renmero.mobile.android.feature.basket.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.widget.compose.SummaryView
import java.util.UUID

/**
 * Base of the basket screens: each subclass names the view model it shows, and the page view id
 * of the current visit is kept here for the events the screen reports.
 */
abstract class BasketBaseFragment<VM : ViewModel> : Fragment() {

    abstract val viewModel: VM

    /**
     * Null until the screen has been given a page view; events that need one are then skipped.
     */
    var pageViewId: UUID? = null

    /**
     * The summary of the basket: its totals on the summary button, whose label is
     * [buttonTextResId] and whose tap calls [onButtonClicked], over the screen's [body]. While the
     * basket has no summary (an empty basket, or before it has loaded), [noSummary] is shown.
     */
    @Composable
    fun SummaryContent(
        summaryState: LiveData<SummaryWidgetContent?>,
        @StringRes buttonTextResId: Int,
        onButtonClicked: () -> Unit,
        noSummary: @Composable () -> Unit,
        body: @Composable () -> Unit,
    ) {
        SaltTheme {
            val summary = summaryState.observeAsState().value
            if (summary == null) {
                noSummary()
            } else {
                SummaryView(
                    summary = summary,
                    buttonTextResId = buttonTextResId,
                    buttonType = SaltButtonType.Primary,
                    onButtonClicked = onButtonClicked,
                    body = body,
                )
            }
        }
    }
}

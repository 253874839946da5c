/*
 * Runs as a plain function. It tracks a trolley-card click event when a page view id exists, then
 * opens the instant_shop_dialog destination.
 */
package app.basket.models

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.analytics.events2.PageEvent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.basket.ui.BasketFragment

class OpenNorvoLixDialogAction(
    private val fragment: BasketFragment,
) : () -> Unit {
    override fun invoke() {

        fragment.pageViewId?.let {
            fragment.viewModel.analytics.trackSessionSettings(
                PageEvent(it, PageEvent.PageEventType.INSTANT_SHOP_TROLLEY_CARD_CLICKED, emptyList())
            )
        }

        // Navigation happens even when pageViewId is null; the bundle then holds null under the
        // pageViewId key.
        bundleOf("pageViewId" to fragment.pageViewId).also {
            fragment.findNavController().navigate(R.id.instant_shop_dialog, it)
        }
    }
}

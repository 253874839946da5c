/*
 * Handles the dialog's close button by tracking a CLOSE remove-from-basket action; with no page
 * view id, nothing is tracked.
 */
package app.basket.models

import android.content.DialogInterface
import app.analytics.events2.PageEvent
import com.renmero.mobile.android.feature.basket.ui.BasketFragment

class CloseClickListener(private val fragment: BasketFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.pageViewId?.let { id ->
            fragment.viewModel.trackRemoveFromBasket(id, PageEvent.Attribute.ButtonAction.CLOSE)
        }
    }
}

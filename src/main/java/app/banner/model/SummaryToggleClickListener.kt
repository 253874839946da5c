/*
 * Each click fully expands the SummaryWidget's bottom sheet and refreshes its summary; no click
 * here ever collapses it.
 */
package app.banner.model

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renmero.mobile.android.common.ui.widget.SummaryWidget

class SummaryToggleClickListener(private val widget: SummaryWidget) : View.OnClickListener {

    override fun onClick(v: View?) {
        widget.bottomSheetSummary.state = BottomSheetBehavior.STATE_EXPANDED
        widget.refreshSummary()
    }
}

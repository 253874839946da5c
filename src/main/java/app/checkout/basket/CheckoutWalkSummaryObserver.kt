/*
 * Passes each SummaryWidgetContent it observes straight to the activity's summary widget, finding
 * the widget by id on every change and keeping no state of its own.
 */
package app.checkout.basket

import androidx.lifecycle.Observer
import app.summary.SummaryWidgetContent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.SummaryWidget
import com.renmero.mobile.android.feature.cow.ui.CheckoutWalkActivity

internal class CheckoutWalkSummaryObserver<T>(
    private val activity: CheckoutWalkActivity
) : Observer<SummaryWidgetContent> {
    override fun onChanged(summaryWidgetContent: SummaryWidgetContent) {
        activity.findViewById<SummaryWidget>(R.id.cow_summary_with_button_widget).setContent(summaryWidgetContent)
    }
}

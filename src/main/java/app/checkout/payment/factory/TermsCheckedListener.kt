/*
 * Reacts to the terms-and-conditions checkbox on the checkout summary. It stores the checked state
 * in the view model, clears the error styling when the box is ticked, and logs each toggle as an
 * analytics event.
 */
package app.checkout.payment.factory

import android.graphics.Typeface
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.analytics.events2.PageEvent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity
import kotlinx.android.synthetic.main.activity_checkout_order_summary.*

internal class TermsCheckedListener(
    private val activity: CheckoutOrderSummaryActivity,
    isPlaceOrderEnabled: Boolean
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Ticking hides the error text and resets the terms text and link colours to the primary
        // font colour with a normal typeface. Unticking only clears the flag and leaves the
        // styling as it is.
        if (isChecked) {
            activity.viewModel.termsRequired = true
            activity.terms_and_conditions_error.visibility = View.GONE
            activity.terms_and_conditions_text.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.main_primary_font
                )
            )
            activity.terms_and_conditions_text.setLinkTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.main_primary_font
                )
            )
            activity.terms_and_conditions_text.setTypeface(
                null,
                Typeface.NORMAL
            )
        } else activity.viewModel.termsRequired = false
        // This event is sent on both ticking and unticking, carrying the new state as the text
        // "true" or "false". It is skipped when the event id is null.
        activity.eventId?.let {
            activity.viewModel.analyticsManager.trackSessionSettings(
                PageEvent(
                    it,
                    PageEvent.PageEventType.PLACE_ORDER_CHECKBOX_CLICKED,
                    listOf(PageEvent.Attribute(PageEvent.Attribute.AttributeType.TOGGLE_STATE, isChecked.toString()))
                )
            )
        }
    }
}

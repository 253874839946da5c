/*
 * Epoxy model for an error row that shows a message and a retry button. bindView looks up the two
 * views once, and bind then sets the message text and attaches the retry listener.
 */
package app.booking.threedays

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.morrisons.atm.mobile.android.R

@EpoxyModelClass(layout = R.layout.error_retry_row)
abstract class ErrorRetryModel : EpoxyModelWithHolder<ErrorRetryModel.Holder>() {

    @EpoxyAttribute @JvmField var errorMessage: String? = null
    @EpoxyAttribute @JvmField var retryClickListener: View.OnClickListener? = null

    /**
     * A null errorMessage shows an empty message, and a null retryClickListener leaves the button
     * with no click handler.
     */
    override fun bind(holder: Holder) {
        with(holder) {
            errorMessageTextView.text = errorMessage
            errorRetryButton.setOnClickListener(retryClickListener)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var errorMessageTextView: TextView
        lateinit var errorRetryButton: Button

        /**
         * The ids must exist in error_retry_row, or the lateinit fields receive null from the view
         * lookup and bind fails.
         */
        override fun bindView(itemView: View) {
            errorMessageTextView = itemView.findViewById(R.id.error_message)
            errorRetryButton = itemView.findViewById(R.id.error_retry_button)
        }
    }
}

/*
 * Gives each substitute state a string resource for its label: before delivery, accepted or
 * rejected.
 */
package app.order.model

import androidx.annotation.StringRes
import com.morrisons.atm.mobile.android.R

enum class SubstituteStatus(@StringRes val resId: Int) {
    BEFORE_DELIVERY(R.string.order_details_fop_substitute_label_text),
    ACCEPTED(R.string.order_details_fop_substitute_accepted_text),
    REJECTED(R.string.order_details_fop_substitute_rejected_text)
}

/*
 * The substitution state of an order line, where each constant carries the string resource id of
 * its label.
 */
package com.renmero.mobile.android.core.common.domain.model.order

import androidx.annotation.StringRes
import com.renmero.mobile.android.core.common.R

enum class SubstituteStatus(@StringRes val textResId: Int) {
    BEFORE_DELIVERY(R.string.order_details_fop_substitute_label_text),
    ACCEPTED(R.string.order_details_fop_substitute_accepted_text),
    REJECTED(R.string.order_details_fop_substitute_rejected_text),
}

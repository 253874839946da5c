/*
 * List row for one email type, inflating its layout on construction.
 */
package app.email.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.renmero.mobile.android.core.util.inflateView
import com.airbnb.epoxy.TextProp
import com.morrisons.atm.mobile.android.R

@SuppressLint("ViewConstructor")
class SendEmailItemView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {

    init {
        inflateView(R.layout.send_email_item, true)
    }

    /**
     * Epoxy sets the row's label through this; it relies on init having inflated the text view.
     */
    @TextProp fun setSendEmailText(sendEmailText: CharSequence) {
        findViewById<TextView>(R.id.send_email_text).text = sendEmailText
    }
}

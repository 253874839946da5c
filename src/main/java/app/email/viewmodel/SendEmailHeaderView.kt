/*
 * Fixed header row for the email-type list; it only inflates its layout into itself when
 * constructed and has no properties.
 */
package app.email.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import com.renmero.mobile.android.core.util.inflateView
import com.morrisons.atm.mobile.android.R

@SuppressLint("ViewConstructor")
class SendEmailHeaderView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {

    init {
        inflateView(R.layout.send_email_header, true)
    }
}

/*
 * Wraps a Kotlin lambda as a View.OnClickListener and passes each clicked view straight to it.
 */
package app.checkout.payment.epoxy

import android.view.View

class CallbackClickListener(private val handler: (view: View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        handler.invoke(view)
    }
}

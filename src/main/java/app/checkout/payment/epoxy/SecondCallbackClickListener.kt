/*
 * Wraps a lambda as a View.OnClickListener and hands it each clicked view unchanged.
 */
package app.checkout.payment.epoxy

import android.view.View

class SecondCallbackClickListener(private val handler: (view: View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        handler.invoke(view)
    }
}

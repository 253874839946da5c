/*
 * Adapts a Kotlin function to View.OnClickListener, passing the clicked view through.
 */
package app.products.banner

import android.view.View

class InvokeOnClickListener(private val listener: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        listener(v)
    }
}

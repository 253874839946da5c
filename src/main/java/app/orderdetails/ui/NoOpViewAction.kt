/*
 * View action that ignores the view it gets and does nothing.
 */
package app.orderdetails.ui

import android.view.View

internal object NoOpViewAction : (View) -> Unit {
    override fun invoke(view: View) = Unit
}

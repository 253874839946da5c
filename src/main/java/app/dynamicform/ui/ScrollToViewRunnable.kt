/*
 * Scrolls the form's scroll view to the target view's top offset, then gives the target focus.
 */
package app.dynamicform.ui

import android.view.View
import kotlinx.android.synthetic.main.activity_dynamic_form.*

internal class ScrollToViewRunnable(
        private val activity: DynamicFormActivity,
        private val target: View
) : Runnable {

    override fun run() {
        activity.dynamic_form_scroll_view.scrollTo(0, target.top)

        target.requestFocus()
    }
}

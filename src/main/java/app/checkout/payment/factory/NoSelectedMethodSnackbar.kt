/*
 * Warns that no payment method is selected by showing a snackbar and scrolling the summary to the
 * target view. The snackbar task is created at construction, and run and cancel forward to it.
 */
package app.checkout.payment.factory

import android.view.View
import androidx.core.widget.NestedScrollView
import app.activity.CancellableTask
import app.view.model.SnackbarPresenter
import com.morrisons.atm.mobile.android.R
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class NoSelectedMethodSnackbar @AssistedInject constructor(
    @Assisted snackbarParent: View,
    showsSnackbarFactory: SnackbarPresenter.SnackbarFactory,
    @Assisted private val scrollView: NestedScrollView,
    @Assisted private val scrollTarget: View
) : CancellableTask {

    private val snackbar: CancellableTask = showsSnackbarFactory.create(
        snackbarParent, snackbarParent.context.getString(
            R.string.checkout_summary_no_payment_method_selected
        )
    )

    override fun run() {
        snackbar.run()
        // The snackbar is shown first, then the scroll starts, using scrollTarget's offsets
        // relative to its own parent.
        scrollView.smoothScrollTo(scrollTarget.left, scrollTarget.top)
    }

    override fun cancel() = snackbar.cancel()

    @AssistedInject.Factory
    interface Factory
}

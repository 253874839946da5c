/*
 * Shows the expired-payment-method snackbar and scrolls the summary to a given view, combined into
 * one cancellable task. The snackbar is built once, when this object is constructed, from the
 * injected factory; run and cancel both delegate to it.
 */
package app.checkout.payment.factory

import android.view.View
import androidx.core.widget.NestedScrollView
import app.activity.CancellableTask
import app.view.model.SnackbarPresenter
import com.morrisons.atm.mobile.android.R
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class ExpiredPaymentSnackbar @AssistedInject constructor(
    @Assisted snackbarParent: View,
    showsSnackbarFactory: SnackbarPresenter.SnackbarFactory,
    @Assisted private val scrollView: NestedScrollView,
    @Assisted private val scrollTarget: View
) : CancellableTask {

    private val snackbar: CancellableTask = showsSnackbarFactory.create(
        snackbarParent, snackbarParent.context.getString(
            R.string.checkout_summary_payment_method_expired
        )
    )

    override fun run() {
        snackbar.run()
        // Left and top are offsets within scrollTarget's direct parent, so the scroll lands on the
        // target only when that parent is the scroll view's content.
        scrollView.smoothScrollTo(scrollTarget.left, scrollTarget.top)
    }

    override fun cancel() = snackbar.cancel()

    @AssistedInject.Factory
    interface Factory
}

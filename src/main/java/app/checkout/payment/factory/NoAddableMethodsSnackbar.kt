/*
 * Pairs the "no payment methods can be added" snackbar with a smooth scroll to a target view, so
 * that both happen from a single run call. Cancelling affects only the snackbar.
 */
package app.checkout.payment.factory

import android.view.View
import androidx.core.widget.NestedScrollView
import app.activity.CancellableTask
import app.view.model.SnackbarPresenter
import com.morrisons.atm.mobile.android.R
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class NoAddableMethodsSnackbar @AssistedInject constructor(
    @Assisted snackbarParent: View,
    showsSnackbarFactory: SnackbarPresenter.SnackbarFactory,
    @Assisted private val scrollView: NestedScrollView,
    @Assisted private val scrollTarget: View
) : CancellableTask {

    /**
     * The message text is resolved from snackbarParent's context when this object is constructed,
     * not each time run is called.
     */
    private val snackbar: CancellableTask = showsSnackbarFactory.create(
        snackbarParent, snackbarParent.context.getString(
            R.string.checkout_summary_no_payment_methods_add_method_available
        )
    )

    override fun run() {
        snackbar.run()
        scrollView.smoothScrollTo(scrollTarget.left, scrollTarget.top)
    }

    /**
     * Cancelling leaves the scroll position wherever run moved it.
     */
    override fun cancel() = snackbar.cancel()

    @AssistedInject.Factory
    interface Factory
}

/*
 * Builds the failed-payments ViewModel by hand from the dialog fragment. The navigation arguments
 * supply the page-view id and the order references. The fragment's navigator, cast to
 * FailedPaymentsNavigator, supplies the event reporter.
 */
package app.payments

import com.renmero.mobile.android.feature.payments.FailedPaymentsDialogFragment
import javax.inject.Provider

class FailedPaymentsViewModelProvider(private val fragment: FailedPaymentsDialogFragment) : Provider<FailedPaymentsViewModel> {
    override fun get(): FailedPaymentsViewModel {
        val viewModelFactory = fragment.navigator
        val pageViewId = fragment.args.pageViewId
        val failedPaymentRefs = fragment.args.failedPaymentRefs.toList()
        // Throws ClassCastException when the fragment's navigator is any other type.
        val navigator = viewModelFactory as FailedPaymentsNavigator
        return FailedPaymentsViewModel(
            pageViewId = pageViewId,
            failedPaymentRefs = failedPaymentRefs,
            analytics = navigator.presenterProvider.get()
        )
    }
}

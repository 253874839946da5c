package app.payments

import javax.inject.Provider

class FailedPaymentsViewModelProvider(private val owner: FailedPaymentsDialogOwner) : Provider<FailedPaymentsViewModel> {
    override fun get(): FailedPaymentsViewModel {
        val fragment = owner.fragment
        val viewModelFactory = fragment.viewModelFactory
        val pageViewId = fragment.args.pageViewId
        // toList gives the view model its own list, separate from the fragment arguments.
        val failedPaymentRefs = fragment.args.failedPaymentRefs.toList()
        // Throws ClassCastException unless the factory also implements FailedPaymentsNavigator.
        val navigator = viewModelFactory as FailedPaymentsNavigator
        return FailedPaymentsViewModel(
            pageViewId = pageViewId,
            failedPaymentRefs = failedPaymentRefs,
            analytics = navigator.presenterProvider.get()
        )
    }
}

/*
 * Builds a new PaymentConfirmationViewModel on each get() call. It pulls every dependency from the
 * activity's factory providers and passes the activity's order reference as the assisted argument.
 */
package app.payment.confirmation

import com.renmero.mobile.android.feature.payments.update.confirmation.PaymentConfirmationActivity
import javax.inject.Provider

class ViewModelFactoryProvider(val activityRef: PaymentConfirmationActivity) : Provider<PaymentConfirmationViewModel> {

    override fun get(): PaymentConfirmationViewModel {
        val viewModelFactory = activityRef.viewModelFactory
        val orderReference = activityRef.orderReference
        // This cast throws ClassCastException if the activity's viewModelFactory is any other
        // AssistedFactory implementation.
        val factory = with(viewModelFactory as PaymentConfirmationViewModelFactory) {
            PaymentConfirmationViewModel(
                resources = resourcesProvider.get(),
                preferences = stringProvider.get(),
                schedulers = repositoryProvider.get(),
                getFailedPayments = helperProvider.get(),
                analytics = sessionProvider.get(),
                orderId = orderReference
            )
        }

        return factory
    }
}

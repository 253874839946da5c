package app.checkout.payment.order

import app.checkout.payment.order.PaymentViewModelFactoryImpl as ViewModelComponent
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity
import javax.inject.Provider

internal class ViewModelFactoryProvider<T>(private val component: UpdateFailedPaymentActivity) :
    Provider<T> {
    /**
     * The cast to T is unchecked, so a wrong T only fails where the result is used.
     * viewModelFactory must be a ViewModelComponent. Each call builds a fresh PaymentViewModel.
     */
    override fun get(): T = component.run {
        PaymentViewModel(
            orderReference,
            (viewModelFactory as ViewModelComponent).shoppingProvider.get(),
            (viewModelFactory as ViewModelComponent).logProvider.get(),
            (viewModelFactory as ViewModelComponent).resourcesProvider.get(),
            (viewModelFactory as ViewModelComponent).accountProvider.get(),
            (viewModelFactory as ViewModelComponent).configProvider.get(),
            (viewModelFactory as ViewModelComponent).sessionProvider.get(),
            (viewModelFactory as ViewModelComponent).urlHelperProvider.get(),
            (viewModelFactory as ViewModelComponent).paymentProvider.get(),
            (viewModelFactory as ViewModelComponent).cartProvider.get(),
            (viewModelFactory as ViewModelComponent).orderProvider.get()
        )
            as T
    }
}

/*
 * Implements PaymentConfirmationViewModel.Factory by building a new PaymentConfirmationViewModel
 * on each create call. The caller supplies only the order reference; resources, schedulers, the
 * failed-payments use case and both analytics helpers are read from provider fields on the
 * switching provider's singleton component.
 */
package com.renmero.mobile.android

import android.content.res.Resources
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.payments.update.confirmation.PaymentConfirmationViewModel
import com.renmero.mobile.android.lib.payment.usecase.GetFailedPaymentsUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

internal class DaggerShoppingApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_22(val switchingProvider: ActivityCImpl.SwitchingProvider) : PaymentConfirmationViewModel.Factory {
    override fun create(orderReference: OrderReference): PaymentConfirmationViewModel {
        // The order reference sits fifth among the six positional arguments, between the analytics
        // manager and the page-view helper, so any reordering of the constructor must be mirrored
        // here.
        return PaymentConfirmationViewModel(switchingProvider.singletonCImpl.resourcesProvider.get() as Resources,
                switchingProvider.singletonCImpl.appSchedulersProvider.get() as AppSchedulers,
                switchingProvider.singletonCImpl.getFailedPaymentsUseCaseProvider.get() as GetFailedPaymentsUseCase,
                switchingProvider.singletonCImpl.analyticsManagerProvider.get() as AnalyticsManager, orderReference,
                switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get() as PageViewEventReporterHelper)
    }
}

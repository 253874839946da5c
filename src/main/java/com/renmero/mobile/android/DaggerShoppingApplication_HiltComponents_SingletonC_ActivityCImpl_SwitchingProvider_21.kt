/*
 * Implements UpdateFailedPaymentViewModel.Factory: create takes an order reference and assembles
 * an UpdateFailedPaymentViewModel. Most collaborators are fetched from provider fields on the
 * switching provider's singleton and activity components, while use cases and mappers are
 * constructed fresh inside the call. The constructor arguments are positional, so this call must
 * follow UpdateFailedPaymentViewModel's parameter order whenever that changes.
 */
package com.renmero.mobile.android

import android.content.res.Resources
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.CollectionPointDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.TaxPresentationFormatter
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.order.domain.mapper.CheckedOutDeliveryDetailsMapperImpl
import com.renmero.mobile.android.feature.order.domain.usecase.GetOrderDetailsUseCaseImpl
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentMapper
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentViewModel
import com.renmero.mobile.android.feature.payments.update.domain.usecase.CompletePaymentUpdateUseCase
import com.renmero.mobile.android.feature.payments.update.domain.usecase.UpdateExternalPaymentUseCase
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.order.domain.repository.PlacedOrderRepository
import com.renmero.mobile.android.lib.payment.data.PaymentsRepository
import com.renmero.mobile.android.lib.payment.usecase.GetWalletUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

/**
 * The only field is the switching provider, so one factory instance can serve repeated create
 * calls without carrying anything between them.
 */
internal class DaggerShoppingApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_21(val switchingProvider: ActivityCImpl.SwitchingProvider) : UpdateFailedPaymentViewModel.Factory {
    /**
     * Every call builds new GetOrderDetailsUseCaseImpl, UpdateExternalPaymentUseCase,
     * CompletePaymentUpdateUseCase, UpdateFailedPaymentMapper and
     * CheckedOutDeliveryDetailsMapperImpl objects, so none of these are shared between two view
     * models created here.
     */
    override fun create(orderReference: OrderReference): UpdateFailedPaymentViewModel {
        // The payments repository provider is read twice, once for each payment use case. The tax
        // formatter and delivery details mapper come from the activity component, the rest from
        // the singleton component. CheckedOutDeliveryDetailsMapperImpl is built inline from two
        // new DTO mappers and SingletonCImpl.externalAddressDtoMapper(). Each `as` cast throws
        // ClassCastException if a provider yields another type.
        return UpdateFailedPaymentViewModel(orderReference,
                switchingProvider.singletonCImpl.getWalletUseCaseProvider.get() as GetWalletUseCase,
                switchingProvider.singletonCImpl.appSchedulersProvider.get() as AppSchedulers,
                switchingProvider.singletonCImpl.resourcesProvider.get() as Resources,
                switchingProvider.singletonCImpl.moneyPresentationFormatterProvider.get() as MoneyPresentationFormatter,
                switchingProvider.singletonCImpl.analyticsManagerProvider.get() as AnalyticsManager,
                GetOrderDetailsUseCaseImpl(switchingProvider.singletonCImpl.placedOrderRepositoryProvider.get() as PlacedOrderRepository),
                UpdateExternalPaymentUseCase(switchingProvider.activityCImpl.singletonCImpl.paymentsRepositoryProvider.get() as PaymentsRepository),
                CompletePaymentUpdateUseCase(switchingProvider.activityCImpl.singletonCImpl.paymentsRepositoryProvider.get() as PaymentsRepository),
                switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl(),
                switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get() as PageViewEventReporterHelper,
                UpdateFailedPaymentMapper(),
                switchingProvider.activityCImpl.taxPresentationFormatterProvider.get() as TaxPresentationFormatter,
                switchingProvider.singletonCImpl.configProvider.get() as Config,
                switchingProvider.activityCImpl.deliveryDetailsPresentationMapper(),
                CheckedOutDeliveryDetailsMapperImpl(
                        CollectionPointDetailsDtoMapper(),
                        SingletonCImpl.externalAddressDtoMapper(),
                        CarrierDetailsDtoMapper()))
    }
}

/*
 * Builds OrderDetailsViewModel instances for its Factory interface: the caller supplies the order
 * reference and whether the edit button is enabled, and create assembles all remaining
 * collaborators. Dependencies arrive three ways: get() on providers reached through
 * switchingProvider, static provide methods on SingletonCImpl or ActivityCImpl that take a
 * component as their argument, and objects constructed on the spot, mostly use cases wrapping a
 * repository, manager or formatter. The objects built here are new for every call, while
 * everything else is whatever the component hands back.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.usecase.CopyToClipboardUseCase
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.feature.basket.domain.usecase.IsMaxQuantityReachedUseCaseImpl
import com.renmero.mobile.android.feature.loyalty.domain.usecase.IsLoyaltyPaymentEnabledUseCaseImpl
import com.renmero.mobile.android.feature.order.domain.usecase.GetOrderDetailsUseCaseImpl
import com.renmero.mobile.android.feature.orderdetails.domain.mapper.OrderDetailsItemMapper
import com.renmero.mobile.android.feature.orderdetails.domain.usecase.GetExternalOrderDetailsUseCase
import com.renmero.mobile.android.feature.orderdetails.domain.usecase.GetOrderReceiptUseCase
import com.renmero.mobile.android.feature.orderdetails.ui.OrderDetailsViewModel
import com.renmero.mobile.android.feature.orderdetails.ui.model.config.OrderDetailsConfigImpl
import com.renmero.mobile.android.feature.orderdetails.usecase.GetSummaryWidgetContentFromOrderDetailsUseCase
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper

/**
 * Holds only switchingProvider, whose singletonCImpl, activityCImpl and fragmentCImpl members are
 * all used. Some dependencies, such as resourcesProvider and placedOrderRepositoryProvider, are
 * reached through more than one of these paths within a single create call.
 */
internal class OrderDetailsViewModelFactory(
    val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>,
) : OrderDetailsViewModel.Factory {
    /**
     * The OrderDetailsConfigImpl, basket update helper and QuickAddPageViewReporter arguments
     * carry no names, so Kotlin matches them by position. That compiles only while every named
     * argument before them also sits at its own parameter position, so moving any earlier named
     * argument breaks the call. Several use cases are built here as wrappers. Order details and
     * external order details each wrap the placed order repository, the receipt use case wraps the
     * receipt download manager, and the clipboard use case wraps the clipboard manager. The
     * max-quantity check wraps a basket manager from a second get() on the provider that also
     * supplies basketManager. The loyalty payment check combines a separately fetched preference
     * store with the account details repository. The summary widget use case combines account
     * details, an order summary mapper, tax and money formatters, and resources.
     */
    override fun create(reference: OrderReference, isEditButtonEnabled: Boolean): OrderDetailsViewModel =
        OrderDetailsViewModel(
            reference,
            isEditButtonEnabled,
            resources = switchingProvider.singletonCImpl.resourcesProvider.get(),
            schedulers = switchingProvider.singletonCImpl.appSchedulersProvider.get(),
            basketManager = switchingProvider.singletonCImpl.basketManagerProvider.get(),
            cancelOrderUseCase = switchingProvider.singletonCImpl.cancelOrderUseCaseProvider.get(),
            getOrderDetailsUseCase = GetOrderDetailsUseCaseImpl(
                switchingProvider.singletonCImpl.placedOrderRepositoryProvider.get()
            ),
            getExternalOrderDetailsUseCase = GetExternalOrderDetailsUseCase(
                switchingProvider.fragmentCImpl.singletonCImpl.placedOrderRepositoryProvider.get()
            ),
            orderReceiptUseCase = GetOrderReceiptUseCase(
                switchingProvider.fragmentCImpl.singletonCImpl.receiptDownloadManagerProvider.get()
            ),
            preferenceStore = switchingProvider.singletonCImpl.preferenceStoreProvider.get(),
            orderDetailsItemMapper = OrderDetailsItemMapper(),
            copyToClipboardUseCase = CopyToClipboardUseCase(
                switchingProvider.activityCImpl.singletonCImpl.clipboardManagerProvider.get()
            ),
            isMaxQuantityReachedUseCase = IsMaxQuantityReachedUseCaseImpl(
                switchingProvider.singletonCImpl.basketManagerProvider.get()
            ),
            accountDetailsRepository = switchingProvider.singletonCImpl.provideAccountDetailsRepository(),
            config = DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.provideOrderDetailsConfig(
                switchingProvider.activityCImpl
            ),
            getSummaryWidgetContentFromOrderDetailsUseCase =
            GetSummaryWidgetContentFromOrderDetailsUseCase(
                switchingProvider.fragmentCImpl.singletonCImpl.provideAccountDetailsRepository(),
                switchingProvider.fragmentCImpl.activityCImpl.provideOrderSummaryMapper(),
                switchingProvider.fragmentCImpl.activityCImpl.taxPresentationFormatterProvider.get(),
                switchingProvider.fragmentCImpl.singletonCImpl.moneyPresentationFormatterProvider.get(),
                switchingProvider.fragmentCImpl.singletonCImpl.resourcesProvider.get(),
            ),
            OrderDetailsConfigImpl(),
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.provideBasketUpdateHelper(
                switchingProvider.singletonCImpl
            ),
            QuickAddPageViewReporter(
                switchingProvider.fragmentCImpl.singletonCImpl.pageViewEventReporterHelperProvider.get()
            ),
            alternatePronunciationStringFactory =
            switchingProvider.singletonCImpl.alternatePronunciationStringFactoryProvider.get(),
            appConfig = switchingProvider.singletonCImpl.configProvider.get(),
            isLoyaltyPaymentEnabledUseCase = IsLoyaltyPaymentEnabledUseCaseImpl(
                switchingProvider.singletonCImpl.preferenceStoreProvider.get(),
                switchingProvider.singletonCImpl.provideAccountDetailsRepository(),
            ),
            analyticsManager = DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.provideAnalyticsManager(
                switchingProvider.singletonCImpl
            ),
            analyticsProductHighlightDataMapper = AnalyticsProductHighlightDataMapper(0),
            uniqueIdProvider = DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.provideUniqueIdProvider(
                switchingProvider.singletonCImpl
            ),
            appCoroutineDispatchers =
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.provideAppCoroutineDispatchers(
                switchingProvider.singletonCImpl
            ),
            experiment = DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.provideExperiment(
                switchingProvider.activityCImpl
            ),
            dynamicProductUpdateObserver = switchingProvider.singletonCImpl.dynamicProductUpdateObserverProvider.get(),
            consentsRepository = DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.provideConsentsRepository(
                switchingProvider.singletonCImpl
            ),
            notificationController = NotificationController(),
            orderDetailsAnalytics = switchingProvider.singletonCImpl.orderDetailsAnalyticsProvider.get(),
        )
}

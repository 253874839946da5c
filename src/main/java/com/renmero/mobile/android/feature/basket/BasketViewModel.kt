package com.renmero.mobile.android.feature.basket

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.usecase.IsNorvoLixAvailableUseCase
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.performance.FirebasePerformanceMeter
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.VoiceoverIndicator
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.advertisement.analytics.BannerAnalyticsReporterImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.EditBasketQuantityUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.EmptyCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetSummaryWidgetContentFromBasketUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetSummaryWidgetContentFromCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.RefreshFailedPaymentsUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.ReportRegularsInTrolleyUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.SendRemovalItemEventUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.split.ObserveCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.ui.mapper.BasketPresentationMapper
import com.renmero.mobile.android.feature.basket.ui.viewmodel.BaseBasketViewModel
import com.renmero.mobile.android.feature.basket.ui.viewmodel.BasketViewModelAnalyticsDelegate
import com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromBasketUseCaseImpl
import com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromCartUseCaseImpl
import com.renmero.mobile.android.feature.checkout.domain.usecase.StartCheckoutIfEligibleUseCaseImpl
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.productdetails.data.mapper.ProductDtoMapperImpl
import com.renmero.mobile.android.lib.productdetail.data.ProductItemsRestClient
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.feature.slot.domain.ExtendSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetNextAvailableSlotUseCaseImpl
import com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.payment.usecase.GetFailedPaymentsUseCase
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductItemMapper
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.core.basket.data.BasketManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID

/**
 * Represents the state of the basket screen and coordinates basket items handling.
 */
public class BasketViewModel @AssistedInject internal constructor(
    @Assisted basketItems: List<ProductItem>?,
    @Assisted("isTaxNotesNotificationEnabled") isTaxNotesNotificationEnabled: Boolean,
    @Assisted("showErrorNotification") showErrorNotification: Boolean,
    @Assisted("showSuccessNotification") showSuccessNotification: Boolean,
    @Assisted source: PageViewEvent.Source?,
    @Assisted entryPointId: UUID?,
    schedulers: AppSchedulers,
    resources: Resources,
    isFeatureEnabledUseCase: IsFeatureEnabledUseCaseImpl,
    basketPresentationMapper: BasketPresentationMapper,
    extendSlotUseCase: ExtendSlotUseCaseImpl,
    dateAndTimeFormatter: DateAndTimePresentationFormatter,
    dispatchers: AppCoroutinesDispatchers,
    login: Login,
    basketManager: BasketManager,
    isNorvoLixAvailableUseCase: IsNorvoLixAvailableUseCase,
    analyticsManager: AnalyticsManager,
    getCheckoutDetailsFromBasketUseCase: GetCheckoutDetailsFromBasketUseCaseImpl,
    getSummaryWidgetContentFromBasketUseCase: GetSummaryWidgetContentFromBasketUseCaseImpl,
    sendRemovalItemEventUseCase: SendRemovalItemEventUseCaseImpl,
    editBasketQuantityUseCase: EditBasketQuantityUseCase,
    firebasePerformanceMeter: FirebasePerformanceMeter,
    analyticsProductItemMapper: AnalyticsProductItemMapper,
    getNextAvailableSlotUseCase: GetNextAvailableSlotUseCaseImpl,
    getFailedPaymentsUseCase: GetFailedPaymentsUseCase,
    refreshFailedPaymentsUseCase: RefreshFailedPaymentsUseCase,
    getCartUseCase: GetCartUseCaseImpl,
    getAdvertisingBannersUseCase: GetAdvertisingBannersUseCase,
    bannerAnalyticsReporter: BannerAnalyticsReporterImpl,
    uriParser: UriParser,
    horizontalBannerStateMapper: HorizontalBannerStateMapper,
    basketViewModelAnalyticsDelegate: BasketViewModelAnalyticsDelegate,
    isEligibleForQuickAddUseCase: IsEligibleForQuickAddUseCase,
    getCheckoutDetailsFromCartUseCase: GetCheckoutDetailsFromCartUseCaseImpl,
    getSummaryWidgetContentFromCartUseCase: GetSummaryWidgetContentFromCartUseCaseImpl,
    startCheckoutIfEligibleUseCase: StartCheckoutIfEligibleUseCaseImpl,
    quickAddPageViewReporter: QuickAddPageViewReporter,
    emptyCartUseCase: EmptyCartUseCaseImpl,
    observeCartUseCase: ObserveCartUseCaseImpl,
    reportRegularsInTrolleyUseCase: ReportRegularsInTrolleyUseCase,
    preferenceStore: PreferenceStore,
    voiceoverIndicator: VoiceoverIndicator,
    productUIConfigsObserverDelegate: ProductUIConfigsObserverDelegate,
    productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    productNotificationsDelegate: ProductNotificationsDelegate,
    notificationController: NotificationController,
    regularsAnalytics: RegularsAnalytics,
    productItemsRestClient: ProductItemsRestClient,
    productDtoMapper: ProductDtoMapperImpl,
) : BaseBasketViewModel(
    basketItems = basketItems,
    isTaxNotesNotificationEnabled = isTaxNotesNotificationEnabled,
    showErrorNotification = showErrorNotification,
    showSuccessNotification = showSuccessNotification,
    source = source,
    entryPointId = entryPointId,
    schedulers = schedulers,
    resources = resources,
    isFeatureEnabled = isFeatureEnabledUseCase,
    presentationMapper = basketPresentationMapper,
    extendSlot = extendSlotUseCase,
    dateFormatter = dateAndTimeFormatter,
    dispatchers = dispatchers,
    login = login,
    basketManager = basketManager,
    norvoLixAvailable = isNorvoLixAvailableUseCase,
    analyticsManager = analyticsManager,
    getCheckoutDetailsFromBasket = getCheckoutDetailsFromBasketUseCase,
    getSummaryWidgetContentFromBasket = getSummaryWidgetContentFromBasketUseCase,
    sendRemovalItemEventUseCase = sendRemovalItemEventUseCase,
    editBasketQuantity = editBasketQuantityUseCase,
    firebasePerformanceMeter = firebasePerformanceMeter,
    analyticsProductItemMapper = analyticsProductItemMapper,
    getNextAvailableSlot = getNextAvailableSlotUseCase,
    getFailedPayments = getFailedPaymentsUseCase,
    refreshFailedPaymentsUseCase = refreshFailedPaymentsUseCase,
    getCart = getCartUseCase,
    getAdverts = getAdvertisingBannersUseCase,
    bannerAnalyticsReporter = bannerAnalyticsReporter,
    uriParser = uriParser,
    horizontalBannerStateMapper = horizontalBannerStateMapper,
    basketViewModelAnalyticsDelegate = basketViewModelAnalyticsDelegate,
    isEligibleForQuickAdd = isEligibleForQuickAddUseCase,
    getCheckoutDetailsFromCart = getCheckoutDetailsFromCartUseCase,
    getSummaryWidgetContentFromCart = getSummaryWidgetContentFromCartUseCase,
    startCheckoutIfEligible = startCheckoutIfEligibleUseCase,
    quickAddPageViewReporter = quickAddPageViewReporter,
    emptyCartUseCase = emptyCartUseCase,
    observeCartWithProducts = observeCartUseCase,
    reportRegularsInTrolley = reportRegularsInTrolleyUseCase,
    preferenceStore = preferenceStore,
    voiceoverIndicator = voiceoverIndicator,
    uiConfigsObserverDelegate = productUIConfigsObserverDelegate,
    productImpressionReporterDelegate = productImpressionReporterDelegate,
    dynamicProductUpdateObserver = dynamicProductUpdateObserver,
    productNotifications = productNotificationsDelegate,
    notificationController = notificationController,
    regularsAnalytics = regularsAnalytics,
    productItemsRestClient = productItemsRestClient,
    productDtoMapper = productDtoMapper,
) {

    /**
     * Factory class for creating a BasketViewModel with assisted parameters.
     *
     * This factory is responsible for creating instances of [BasketViewModel] with the necessary assisted parameters.
     * It uses the [AssistedFactory] annotation to indicate that the factory is used for assisted injection.
     */
    @AssistedFactory
    public interface Factory {
        /**
         * Creates a new instance of [BasketViewModel] with the specified parameters.
         *
         * @param basketItems the items the basket opens with; an empty list fetches the basket again
         * after login
         * @param isTaxNotesNotificationEnabled whether the basket shows its tax notes
         * @param showErrorNotification whether the basket opens with the order-not-found message
         * @param showSuccessNotification whether the basket opens with the order-cancelled message
         * @param source the source of the page view event
         * @param entryPointId optional id of the event that opened the basket
         */
        public fun create(
            basketItems: List<ProductItem>?,
            @Assisted("isTaxNotesNotificationEnabled") isTaxNotesNotificationEnabled: Boolean,
            @Assisted("showErrorNotification") showErrorNotification: Boolean,
            @Assisted("showSuccessNotification") showSuccessNotification: Boolean,
            source: PageViewEvent.Source?,
            entryPointId: UUID?,
        ): BasketViewModel
    }
}

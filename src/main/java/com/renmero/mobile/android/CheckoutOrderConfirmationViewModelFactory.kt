/*
 * Builds a CheckoutOrderConfirmationViewModel from a completed checkout result and the placed
 * order number, filling the remaining constructor arguments from the activity's switching
 * provider. Dependencies come from the singleton component and from the singleton component
 * reached through the activity component. Formatters and repositories come through providers,
 * while checkout-detail, summary-widget, in-app-review, loyalty and presentation helpers are newly
 * constructed on every call. No initialisation call is made; the view model is returned as
 * constructed.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.usecase.CopyToClipboardUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.loyalty.IsLoyaltyEarningsEnabledUseCaseImpl
import com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationViewModel
import com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.OrderConfirmationPresentationMapper
import com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromCheckoutResultUseCase
import com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetSummaryWidgetContentFromCheckoutResultUseCase
import com.renmero.mobile.android.feature.checkout.inappreview.domain.usecase.InAppReviewUseCase
import com.renmero.mobile.android.feature.checkout.inappreview.domain.usecase.SetInAppReviewLaunchedUseCase
import com.renmero.mobile.android.feature.loyalty.domain.usecase.IsLoyaltyPaymentEnabledUseCaseImpl
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.order.analytics.OrderItemsAnalyticsMapper

/**
 * Implements CheckoutOrderConfirmationViewModel.Factory around an activity-level switching
 * provider, its only state, so created view models can draw on activity-scoped bindings.
 */
internal class CheckoutOrderConfirmationViewModelFactory(
  val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider
) : CheckoutOrderConfirmationViewModel.Factory {
  /**
   * The run block makes the constructor call its value, so the function returns the new view model
   * directly. The result and placedOrderNumber are passed after the four use-case arguments, not
   * at the head of the list.
   */
  public override fun createCheckoutOrderConfirmationViewModel(result: CheckoutResult.Complete,
      placedOrderNumber: String): CheckoutOrderConfirmationViewModel = run {
    // The provider's own singleton reference, used for most direct arguments.
    val singletonC = switchingProvider.singletonCImpl
    // The activity component supplies order number, tax and order confirmation formatters, banner
    // state mapping and advertising banners.
    val activityCImpl = switchingProvider.activityCImpl
    // Singleton component reached through the activity component, used mainly for the inputs of
    // the nested use cases and mappers.
    val activitySingletonC = activityCImpl.singletonCImpl
    // Arguments are positional and must follow the constructor's order.
    // IsLoyaltyEarningsEnabledUseCaseImpl is built only as an input to
    // GetCheckoutDetailsFromCheckoutResultUseCase, while IsLoyaltyPaymentEnabledUseCaseImpl is a
    // direct argument. preferenceStore, isFeatureEnabledUseCase and moneyPresentationFormatter
    // each reach the view model directly and also feed nested use cases.
    CheckoutOrderConfirmationViewModel(
          singletonC.preferenceStore.get(),
          IsLoyaltyPaymentEnabledUseCaseImpl(singletonC.preferenceStore.get(),
            singletonC.isFeatureEnabledUseCase()),
          GetCheckoutDetailsFromCheckoutResultUseCase(activitySingletonC.moneyPresentationFormatter.get(),
            activitySingletonC.loyaltyAmountFormatter(),
            IsLoyaltyEarningsEnabledUseCaseImpl(activitySingletonC.preferenceStore.get(),
            activitySingletonC.isFeatureEnabledUseCase())),
          GetSummaryWidgetContentFromCheckoutResultUseCase(activitySingletonC.isFeatureEnabledUseCase(),
            activitySingletonC.config.get(), activityCImpl.orderNumberFormatter(),
            activityCImpl.taxPresentationFormatter.get(),
            activitySingletonC.moneyPresentationFormatter.get(), activitySingletonC.provideResourcesProvider.get()),
          result, placedOrderNumber, singletonC.appSchedulers.get(),
          singletonC.basketManager.get(), singletonC.provideFirebasePerformanceMeterProvider.get(),
          InAppReviewUseCase(activitySingletonC.isFeatureEnabledUseCase(),
            activitySingletonC.placedOrderRepository.get(), activitySingletonC.ratingRepository.get()),
          SetInAppReviewLaunchedUseCase(activityCImpl.singletonCImpl.ratingRepository.get()),
          singletonC.pageViewEventReporterHelper.get(),
          singletonC.isFeatureEnabledUseCase(), singletonC.moneyPresentationFormatter.get(),
          DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.moneyFormatterWrapper(singletonC),
          OrderConfirmationPresentationMapper(activitySingletonC.provideResourcesProvider.get(), activitySingletonC.dateAndTimePresentationFormatter.get(),
            activitySingletonC.loyaltyAmountFormatter(),
            activityCImpl.orderConfirmationFormatter()),
          singletonC.alternatePronunciationStringFactory.get(),
          singletonC.provideResourcesProvider.get(),
          CopyToClipboardUseCase(activityCImpl.singletonCImpl.clipboardManager.get()),
          OrderItemsAnalyticsMapper(0),
          DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.dynamicProductIdMapper(singletonC),
          DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.horizontalBannerStateMapper(activityCImpl),
          DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.bannerAnalyticsReporterImpl(singletonC),
          singletonC.uriParser.get(),
          DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.getAdvertisingBannersUseCase(activityCImpl),
          DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.provideCheckoutConfigProvider(singletonC))
  }
}

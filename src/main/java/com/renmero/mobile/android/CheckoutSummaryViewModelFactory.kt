/*
 * Assembles a CheckoutSummaryViewModel for a booked slot. The slot comes from the caller; every
 * other dependency is either fetched from a provider on the singleton or activity component or
 * built here as a small object graph, such as the voucher removal chain of converter, repository
 * and use case. Many of the inline use cases and formatters receive the result of
 * isFeatureEnabledUseCaseImpl(), so their behaviour can depend on feature flags. Each create call
 * yields a new view model with new use-case, formatter and mapper instances. Whether
 * provider-supplied objects are shared across calls depends on how those providers are scoped.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.feature.address.billing.usecase.GetBillingAddressUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.model.BasketFormatterImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetProductsForBasketItemsUseCaseImpl
import com.renmero.mobile.android.feature.carriers.domain.usecase.GetSlotDisplayVariantUseCaseImpl
import com.renmero.mobile.android.feature.checkout.domain.usecase.CanCheckoutWithBillingAddressUseCaseImpl
import com.renmero.mobile.android.feature.checkout.domain.usecase.GetTermsAndConditionsUseCaseImpl
import com.renmero.mobile.android.feature.checkout.summary.domain.mapper.ElectronicProductCollectionPresentationMapper
import com.renmero.mobile.android.feature.checkout.ui.CheckoutErrorPresentationMapperImpl
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel
import com.renmero.mobile.android.feature.checkout.usecase.GetConvertibleLoyaltyUseCase
import com.renmero.mobile.android.feature.checkout.usecase.RemoveLoyaltyUseCase
import com.renmero.mobile.android.feature.instalments.checkout.ui.mapper.PaymentGroupPresentationMapper
import com.renmero.mobile.android.feature.instalments.domain.usecase.GetPaymentMethodGroupsUseCaseImpl
import com.renmero.mobile.android.feature.loyalty.domain.LoyaltyFormatterImpl
import com.renmero.mobile.android.feature.loyalty.domain.usecase.IsLoyaltyPaymentEnabledUseCaseImpl
import com.renmero.mobile.android.feature.loyalty.domain.usecase.IsLoyaltyRedeemingEnabledUseCaseImpl
import com.renmero.mobile.android.feature.pharmacyform.domain.usecase.IsEligibleForPharmacyFormUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetSlotBookingFlowUseCaseImpl
import com.renmero.mobile.android.feature.voucher.data.CartVouchersRepository
import com.renmero.mobile.android.feature.voucher.data.model.VoucherConverter
import com.renmero.mobile.android.feature.voucher.domain.usecase.RemoveVoucherUseCaseImpl
import com.renmero.mobile.android.lib.loyalty.domain.analytics.LoyaltyAnalyticsEventMapper
import com.renmero.mobile.android.lib.loyalty.domain.analytics.LoyaltyPageViewReporter
import com.renmero.mobile.android.lib.order.analytics.OrderItemsAnalyticsMapper
import com.renmero.mobile.android.lib.voucher.model.VoucherFormatter

/**
 * Implements the view model's Factory interface, so callers supply only the runtime slot. The
 * SwitchingProvider reference is the factory's only state. It gives access to both the
 * singleton-level graph (basket manager, schedulers, preferences, config) and the activity-level
 * graph (loyalty repository, voucher reporter, tax formatter, delivery details mapper).
 */
internal class CheckoutSummaryViewModelFactory(private val switchingProvider: SwitchingProvider) :
    CheckoutSummaryViewModel.Factory {

    /**
     * Arguments are positional and must line up with the CheckoutSummaryViewModel constructor, so
     * adding, removing or reordering a dependency there needs the same change here. Some
     * dependencies are reached two ways: through switchingProvider.singletonCImpl directly or
     * through activityCImpl.singletonCImpl. Several helpers come from static methods on
     * SingletonCImpl that take the singleton component as an argument. Objects built inline, such
     * as RemoveVoucherUseCaseImpl with its CartVouchersRepository and VoucherConverter, or the two
     * loyalty enablement checks, belong only to this view model instance. The basket manager,
     * preference store and resources providers are asked again for each consumer that needs them.
     */
    override fun create(slot: BookedSlot): CheckoutSummaryViewModel =
        CheckoutSummaryViewModel(
            slot,
            switchingProvider.singletonCImpl.basketManagerProvider.get(),
            BasketFormatterImpl(
                switchingProvider.singletonCImpl.resourcesProvider.get(),
                switchingProvider.singletonCImpl.resourceMapperProvider.get(),
                switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl()
            ),
            VoucherFormatter(
                switchingProvider.activityCImpl.singletonCImpl.resourcesProvider.get(),
                switchingProvider.activityCImpl.singletonCImpl.moneyPresentationFormatterProvider.get()
            ),
            switchingProvider.singletonCImpl.analyticsManagerProvider.get(),
            switchingProvider.singletonCImpl.appSchedulersProvider.get(),
            switchingProvider.singletonCImpl.preferenceStoreProvider.get(),
            switchingProvider.singletonCImpl.configProvider.get(),
            switchingProvider.singletonCImpl.resourcesProvider.get(),
            switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl(),
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getSummaryWidgetContentFromBasketUseCaseImpl(switchingProvider.singletonCImpl),
            IsEligibleForPharmacyFormUseCaseImpl(
                switchingProvider.singletonCImpl.basketManagerProvider.get()
            ),
            GetSlotBookingFlowUseCaseImpl(
                switchingProvider.singletonCImpl.slotBookingRepositoryProvider.get(),
                switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl()
            ),
            switchingProvider.singletonCImpl.getWalletUseCaseProvider.get(),
            RemoveLoyaltyUseCase(
                switchingProvider.activityCImpl.singletonCImpl.basketManagerProvider.get(),
                switchingProvider.activityCImpl.loyaltyRepository(),
                switchingProvider.activityCImpl.singletonCImpl.isFeatureEnabledUseCaseImpl()
            ),
            RemoveVoucherUseCaseImpl(
                CartVouchersRepository(
                    switchingProvider.singletonCImpl.cartVouchersRestClientProvider.get(),
                    VoucherConverter(),
                    switchingProvider.singletonCImpl.checkoutMapperProvider.get()
                ),
                switchingProvider.singletonCImpl.basketManagerProvider.get()
            ),
            switchingProvider.singletonCImpl.firebasePerformanceMeterProvider.get(),
            switchingProvider.activityCImpl.voucherReporterProvider.get(),
            switchingProvider.singletonCImpl.resourceMapperProvider.get(),
            switchingProvider.singletonCImpl.appCoroutinesDispatchersProvider.get(),
            switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get(),
            switchingProvider.activityCImpl.taxPresentationFormatterProvider.get(),
            switchingProvider.singletonCImpl.bookedSlotPresentationMapperProvider.get(),
            switchingProvider.singletonCImpl.loyaltyAmountFormatter(),
            LoyaltyFormatterImpl(
                switchingProvider.singletonCImpl.loyaltyAmountFormatter()
            ),
            GetConvertibleLoyaltyUseCase(
                switchingProvider.activityCImpl.loyaltyRepository(),
                switchingProvider.activityCImpl.singletonCImpl.isFeatureEnabledUseCaseImpl()
            ),
            IsLoyaltyPaymentEnabledUseCaseImpl(
                switchingProvider.singletonCImpl.preferenceStoreProvider.get(),
                switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl()
            ),
            IsLoyaltyRedeemingEnabledUseCaseImpl(
                switchingProvider.singletonCImpl.preferenceStoreProvider.get(),
                switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl()
            ),
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.orderItemsPresentationMapperImpl(switchingProvider.singletonCImpl),
            switchingProvider.singletonCImpl.getPaymentOptionsUseCaseProvider.get(),
            ElectronicProductCollectionPresentationMapper(),
            GetProductsForBasketItemsUseCaseImpl(
                switchingProvider.singletonCImpl.productRepository(),
                switchingProvider.singletonCImpl.appCoroutinesDispatchersProvider.get()
            ),
            LoyaltyPageViewReporter(
                switchingProvider.activityCImpl.singletonCImpl.pageViewEventReporterHelperProvider.get(),
                LoyaltyAnalyticsEventMapper(),
                switchingProvider.activityCImpl.singletonCImpl.resourcesProvider.get()
            ),
            switchingProvider.activityCImpl.deliveryDetailsPresentationMapper(),
            OrderItemsAnalyticsMapper(0),
            CheckoutErrorPresentationMapperImpl(),
            GetBillingAddressUseCaseImpl(
                switchingProvider.singletonCImpl.addressBookRepositoryProvider.get(),
                switchingProvider.singletonCImpl.placedOrderRepositoryProvider.get()
            ),
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.billingAddressPresentationMapperImpl(switchingProvider.singletonCImpl),
            CanCheckoutWithBillingAddressUseCaseImpl(
                switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl()
            ),
            switchingProvider.singletonCImpl.behaviorSubjectProvider.get(),
            GetPaymentMethodGroupsUseCaseImpl(
                switchingProvider.singletonCImpl.financingPlansRepoProvider.get()
            ),
            PaymentGroupPresentationMapper(),
            GetTermsAndConditionsUseCaseImpl(
                switchingProvider.singletonCImpl.configProvider.get(),
                switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl(),
                switchingProvider.singletonCImpl.checkoutRepository()
            ),
            GetSlotDisplayVariantUseCaseImpl(
                switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl()
            )
        )
}

/*
 * Loads the customer's applicable loyalty as soon as the model is created, turns it into a
 * RedeemLoyaltyViewState published through state, and lets the customer apply loyalty to the
 * order. The init coroutine calls GetApplicableLoyaltyUseCase, registers a redeem page view, and
 * publishes Loading followed by either Success or Error. onLoyaltyApply acts only from a Success
 * state: it sets Loading and calls ApplyLoyaltyUseCase. On success it may send a use-loyalty
 * analytics event and republishes the earlier data with hasRedeemed set; on failure it publishes
 * an Error. Instances are built through the assisted Factory, which supplies the order reference.
 */
package com.renmero.mobile.android.feature.checkout.model.loyalty

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.analytics.UseLoyaltyEvent
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmountFormatter
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.ErrorMessageProvider
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.checkout.usecase.ApplyLoyaltyUseCase
import com.renmero.mobile.android.feature.checkout.usecase.GetApplicableLoyaltyUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.joda.money.Money
import timber.log.Timber
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
internal class RedeemLoyaltyViewModel @AssistedInject constructor(
    @Assisted internal val orderId: OrderReference,
    private val errorMessageProvider: ErrorMessageProvider,
    private val loyaltyAmountFormatter: LoyaltyAmountFormatter,
    private val resources: Resources,
    private val applyLoyalty: ApplyLoyaltyUseCase,
    private val applicableLoyalty: GetApplicableLoyaltyUseCase,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val analyticsManager: AnalyticsManager,
) : AutoClearViewModel() {

    /**
     * Held as the interface type although the implementation is injected; it is used only to check
     * the GA4 remove-loyalty flag before sending the apply event.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * These reasons set isEligibleForLoyalty, which in turn makes canRedeem false and makes the
     * page view report redemption as unavailable.
     */
    private val unusedLoyaltyReasons = listOf(
        UnusedLoyaltyReason.APPLICABLE_ITEMS_BELOW_MIN,
        UnusedLoyaltyReason.BALANCE_ZERO,
    )

    /**
     * Only a reason in this wider list lets the server message show as alertMessage; the two
     * restriction reasons show their message but leave redemption enabled.
     */
    private val allUnusedLoyaltyReasons = arrayListOf<UnusedLoyaltyReason>().apply {
        addAll(unusedLoyaltyReasons)
        addAll(
            listOf(
                UnusedLoyaltyReason.UNAPPLICABLE_ITEMS_RESTRICTED,
                UnusedLoyaltyReason.MAX_USAGE_RESTRICTED,
            ),
        )
    }

    /**
     * Single source of UI state: Loading while a request runs, Success with the view state, or
     * Error with a localized message.
     */
    val state: MutableLiveData<Resource<RedeemLoyaltyViewState>> = MutableLiveData()

    init {
        viewModelScope.launch {
            state.value = Resource.Loading

            val result: Result<ApplicableLoyalty, Throwable> = applicableLoyalty()

            if (result is Result.Success) {
                val applicableLoyalty = result.data
                val unusedLoyaltyInformation = applicableLoyalty.unusedLoyaltyInformation
                // Null information counts as no blocking reason, so the customer can redeem.
                val isEligibleForLoyalty = unusedLoyaltyInformation != null &&
                    unusedLoyaltyInformation.reason in unusedLoyaltyReasons
                val eventData = EventData(
                    canRedeemLoyalty = !isEligibleForLoyalty,
                    loyaltyInUnits = applicableLoyalty.balance.units,
                    loyaltyInMoney = applicableLoyalty.balance.money,
                )
                // Passes a builder rather than a finished event; when it runs is up to the helper.
                pageViewEventReporterHelper.setReporter {
                    LoyaltyRedeemPageView(
                        redeemLoyaltyAvailable = eventData.canRedeemLoyalty,
                        pointBalance = eventData.loyaltyInUnits,
                        loyaltyValue = eventData.loyaltyInMoney.amount.toDouble(),
                        orderId = orderId.value,
                    )
                }
                val state = RedeemLoyaltyViewState(
                    loyaltyBalance = loyaltyAmountFormatter.formatAmount(applicableLoyalty.balance),
                    orderDiscount = loyaltyAmountFormatter.formatNegated(applicableLoyalty.savings),
                    alertMessage = unusedLoyaltyInformation?.message
                        ?.takeIf { unusedLoyaltyInformation.reason in allUnusedLoyaltyReasons },
                    canRedeem = !isEligibleForLoyalty,
                    hasRedeemed = Event(false),
                    progress = run {
                        // A minimum spend of zero or below means there is no threshold, so no
                        // progress is shown.
                        if (applicableLoyalty.minSpend.units <= 0) {
                            return@run null
                        }
                        val shortfall = applicableLoyalty.shortfall
                        // The percentage compares the balance, not the shortfall, to the minimum:
                        // a balance of 250 units with minSpend 1000 gives 250/1000*100 = 25, and a
                        // balance above the minimum gives more than 100.
                        if (shortfall.units > 0) {
                            RedeemLoyaltyViewState.Progress(
                                belowMinMessage = resources.getString(
                                    R.string.LoyaltyRedeem_spendTook,
                                    loyaltyAmountFormatter.formatAmount(shortfall),
                                    loyaltyAmountFormatter.formatUnits(applicableLoyalty.minSpend),
                                ),
                                percentageTowardMin = ((
                                    applicableLoyalty.balance.units.toDouble() /
                                        applicableLoyalty.minSpend.units.toDouble()
                                    ) * 100).roundToInt(),
                            )
                        } else {
                            // No shortfall is left, so progress is full and no message is shown.
                            RedeemLoyaltyViewState.Progress(
                                belowMinMessage = null,
                                percentageTowardMin = 100,
                            )
                        }
                    },
                )
                // Qualified because the local val state shadows the LiveData property.
                this@RedeemLoyaltyViewModel.state.value = Resource.Success(state)
            }
            if (result is Result.Failure) {
                Timber.e(
                    result.error,
                    "Failed to get applicable loyalty for current customer.",
                )
                // The message comes from a resource id that ErrorMessageProvider picks for this
                // Throwable; any earlier Success data is replaced.
                this@RedeemLoyaltyViewModel.state.value = Resource.Error(
                    errorMessageProvider.resources.getString(
                        ErrorMessageProvider.getErrorMessageResId(result.error),
                    ),
                )
            }
        }
    }

    /**
     * Collects the page-view values before they feed the LoyaltyRedeemPageView builder.
     */
    @StabilityInferred(parameters = 0)
    internal data class EventData(
        val canRedeemLoyalty: Boolean,
        val loyaltyInUnits: Int,
        val loyaltyInMoney: Money,
    )

    /**
     * Does nothing unless state holds Success, so taps while Loading or after an Error are
     * ignored; currentState is captured first so the success branch can rebuild from the data held
     * before Loading.
     */
    fun onLoyaltyApply() {
        val currentState = state.value
        if (currentState is Resource.Success) {
            state.value = Resource.Loading

            viewModelScope.launch {
                val result = applyLoyalty()
                if (result is Result.Success) {
                    // The analytics event is sent only when this flag is on; price is null when
                    // the basket has no redeemed loyalty money.
                    if (isFeatureEnabled(FeatureFlag.GA4_USE_REMOVE_LOYALTY)) {
                        val basket = result.data
                        analyticsManager.sendEvent(
                            UseLoyaltyEvent(
                                orderId = basket.orderId.value,
                                price = basket.loyalty?.redeemed?.money?.amount?.toDouble(),
                                checkoutGroupId = basket.activeCheckoutGroupId.toString(),
                            ),
                        )
                    }
                    // Reuses the earlier view state unchanged except for hasRedeemed, which now
                    // wraps true.
                    state.value = Resource.Success(
                        currentState.data.copy(hasRedeemed = Event(true)),
                    )
                }
                if (result is Result.Failure) {
                    Timber.e(
                        result.error,
                        "Failed to apply Loyalty to basket for current customer",
                    )

                    // Replaces the view state, so after this failure onLoyaltyApply no longer
                    // acts.
                    state.value = Resource.Error(
                        errorMessageProvider.resources.getString(
                            ErrorMessageProvider.getErrorMessageResId(result.error),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Assisted factory: Dagger supplies every dependency except the order reference passed to
     * create.
     */
    @AssistedFactory
    internal interface Factory {
        fun create(orderReference: OrderReference): RedeemLoyaltyViewModel
    }
}

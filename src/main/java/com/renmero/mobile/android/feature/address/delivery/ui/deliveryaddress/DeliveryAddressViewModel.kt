/*
 * Loads the delivery locations for one delivery method into viewState, and the booked-slot info
 * text into slotInfoText, first at construction and again on each refresh call. Locations load in
 * a coroutine on viewModelScope, so viewState always moves from Loading to either Success or
 * GeneralError. The delivery method and optional shipping group are supplied per instance through
 * the assisted Factory, and everything else is injected. RefreshSubscriptionsObserver turns an Rx
 * Maybe of Subscription into the subscription LiveData and reports its errors through the same
 * viewState.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.CrashlyticsUtil
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import com.renmero.mobile.android.feature.address.delivery.domain.AddressMapperImpl
import com.renmero.mobile.android.feature.address.delivery.domain.usecase.GetDeliveryLocationsUseCaseImpl
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAddressFlowUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetBookedSlotInfoTextUseCaseImpl
import com.renmero.mobile.android.lib.address.domain.GetAddressFlowUseCase
import com.renmero.mobile.android.lib.address.domain.GetDeliveryLocationsUseCase
import com.renmero.mobile.android.lib.address.mapper.AddressMapper
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import com.renmero.mobile.core.basket.domain.usecase.GetBookedSlotInfoTextUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The concrete Impl use cases arrive as plain parameters and are stored below under their
 * interface types, so the rest of the class depends only on the interfaces.
 */
class DeliveryAddressViewModel @AssistedInject constructor(
    @Assisted val deliveryMethod: DeliveryMethod,
    @Assisted private val shippingGroupData: ShippingGroupData?,
    private val schedulers: AppSchedulers,
    getDeliveryLocations: GetDeliveryLocationsUseCaseImpl,
    subscriptions: SubscriptionsRepository,
    private val config: Config,
    getBookedSlotInfoText: GetBookedSlotInfoTextUseCaseImpl,
    private val crashlyticsUtil: CrashlyticsUtil,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val addressPageEventReporter: AddressPageEventReporter,
    getAddressFlowUseCase: GetAddressFlowUseCaseImpl,
    addressMapper: AddressMapperImpl,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : AutoClearViewModel() {

    private val getDeliveryLocationsUseCase = getDeliveryLocations
    private val subscriptionsRepository: SubscriptionsRepository = subscriptions
    private val getBookedSlotInfoTextUseCase: GetBookedSlotInfoTextUseCase = getBookedSlotInfoText
    private val getAddressFlowUseCase: GetAddressFlowUseCase = getAddressFlowUseCase
    private val addressMapper: AddressMapper = addressMapper
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Read-only LiveData exposed to observers, while only this class and its nested observer write
     * the private MutableLiveData behind it.
     */
    val viewState: LiveData<DeliveryAddressViewState>
        get() = mutableViewState
    private val mutableViewState = MutableLiveData<DeliveryAddressViewState>()

    val subscription: LiveData<Subscription?>
        get() = mutableSubscription
    private val mutableSubscription = MutableLiveData<Subscription?>()

    val events: LiveData<DeliveryAddressEvent>
        get() = mutableEvents
    private val mutableEvents = MutableLiveData<DeliveryAddressEvent>()

    /**
     * Unlike the other outputs, this is a public MutableLiveData, so outside code can also set it.
     */
    val slotInfoText = MutableLiveData<CharSequence>()

    /**
     * Property initializers and this block run in textual order, so it must stay below the
     * LiveData fields that refresh writes to, or it would hit uninitialized properties.
     */
    init {
        refresh()
    }

    /**
     * Loading is set synchronously before the launch. The slot text is then set after launch
     * returns, so it can appear before the locations arrive.
     */
    fun refresh() {
        mutableViewState.value = DeliveryAddressViewState.Loading
        viewModelScope.launch {
            try {
                val locations = getDeliveryLocationsUseCase.getDeliveryLocations(deliveryMethod, null, null)
                mutableViewState.value = DeliveryAddressViewState.Success(locations)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.d(e)
                crashlyticsUtil.recordException(e)
                mutableViewState.value = DeliveryAddressViewState.GeneralError
            }
        }
        val infoText = getBookedSlotInfoTextUseCase.getSlotInfoText(null)
        slotInfoText.value = infoText
    }

    /**
     * Dagger assisted factory that supplies the two per-instance arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(deliveryMethod: DeliveryMethod, shippingGroupData: ShippingGroupData?): DeliveryAddressViewModel
    }

    /**
     * As a nested class it reaches the view model's private LiveData and crash reporter through
     * the reference it holds.
     */
    class RefreshSubscriptionsObserver(private val viewModel: DeliveryAddressViewModel) : MaybeObserver<Subscription> {
        override fun onSubscribe(d: Disposable) {
            // Hands the disposable to addDisposable so the subscription's lifetime is tied to the
            // view model.
            viewModel.addDisposable(d)
        }
        override fun onSuccess(subscription: Subscription) {
            viewModel.mutableSubscription.value = subscription
        }
        override fun onError(throwable: Throwable) {
            Timber.d(throwable)
            viewModel.crashlyticsUtil.recordException(throwable)
            // A subscription failure also switches the whole screen to GeneralError and discards
            // any Success list already shown.
            viewModel.mutableViewState.value = DeliveryAddressViewState.GeneralError
        }
        override fun onComplete() {
            // An empty Maybe publishes null, which clears any subscription posted earlier.
            viewModel.mutableSubscription.value = null
        }
    }
}

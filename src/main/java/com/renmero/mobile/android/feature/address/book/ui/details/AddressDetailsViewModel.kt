/*
 * Backs the details screen for one delivery address. The caller passes the address through an
 * assisted factory, while schedulers, use cases, reporters and the feature-flag check come from
 * Dagger. Screen state is pushed into a LiveData as AddressDetailsViewState values, and only the
 * address id is retained.
 */
package com.renmero.mobile.android.feature.address.book.ui.details

import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import com.renmero.mobile.android.feature.address.book.domain.usecase.DeleteAddressUseCase
import com.renmero.mobile.android.feature.address.book.domain.usecase.EditAddressUseCase
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AddressDetailsViewModel @AssistedInject constructor(
    @Assisted deliveryAddress: DeliveryAddress,
    private val schedulers: AppSchedulers,
    private val editAddress: EditAddressUseCase,
    private val deleteAddress: DeleteAddressUseCase,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val addressPageEventReporter: AddressPageEventReporter
) : AutoClearViewModel() {

    /**
     * The concrete feature-flag implementation is injected but held under its interface type.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Read once when the view model is built; the DeliveryAddress itself is not stored.
     */
    private val addressReference: AddressReference = deliveryAddress.addressId
    private val mutableViewState = MutableLiveData<AddressDetailsViewState>()

    /**
     * Returns the same instance as mutableViewState, typed as MutableLiveData, so observers and
     * writers share one holder.
     */
    val viewState: MutableLiveData<AddressDetailsViewState>
        get() = mutableViewState

    /**
     * Dagger generates this factory; create takes only the address and fills the other constructor
     * parameters from the graph.
     */
    @AssistedFactory
    interface Factory {

        fun create(deliveryAddress: DeliveryAddress): AddressDetailsViewModel
    }
}

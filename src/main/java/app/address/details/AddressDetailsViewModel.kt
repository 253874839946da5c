/*
 * Holds what the address details screen needs to edit or delete one saved address: the session
 * token, the address ID and a LiveData of ViewState. The listener and handler classes in this
 * package read the use cases and schedulers from it and write their results into mutableState,
 * while the screen observes the read-only state. Instances come from the assisted factory, which
 * takes the DeliveryAddress and lets injection supply the rest.
 */
package app.address.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.usecase.DeleteAddressUseCase
import app.address.usecase.EditAddressUseCase
import app.common.viewmodel.DisposableViewModel
import app.di.rx.SchedulerProvider
import app.prefs.AuthenticationToken
import app.preference.store.SessionStore
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.common.reference.AddressReference
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class AddressDetailsViewModel @AssistedInject constructor(
    @Assisted deliveryAddress: DeliveryAddress,
    preferenceStore: SessionStore,
    val schedulers: SchedulerProvider,
    val editAddress: EditAddressUseCase,
    val deleteAddress: DeleteAddressUseCase
) : DisposableViewModel() {

    /**
     * Read once at construction; every request sent from this screen reuses this token.
     */
    val token: AuthenticationToken = AuthenticationToken(preferenceStore.getSessionId())

    val addressId: AddressReference = deliveryAddress.addressId

    val mutableState: MutableLiveData<ViewState> = MutableLiveData()
    /**
     * Read-only view of mutableState for observers of the screen.
     */
    val state: LiveData<ViewState> = mutableState

    @AssistedInject.Factory
    interface AddressDetailsViewModelFactory {
        fun create(deliveryAddress: DeliveryAddress): AddressDetailsViewModel
    }
}

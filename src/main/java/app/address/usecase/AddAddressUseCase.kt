package app.address.usecase

import app.address.delivery.data.datasource.AddressRemoteDataSource
import app.prefs.AuthenticationToken
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import io.reactivex.Single

/**
 * Holds only the remote data source, exposed as repository.
 */
open class AddAddressUseCase(val repository: AddressRemoteDataSource) {

    /** The caller's saved addresses, in the order the address book keeps them. */
    operator fun invoke(token: AuthenticationToken): Single<List<DeliveryAddress>> = with(repository.networkDataSource) {
        restClient.getAddresses(token).map { addresses -> addresses.map(mapper::toDeliveryAddress) }
    }
}

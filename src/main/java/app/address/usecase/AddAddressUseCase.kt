package app.address.usecase

import app.address.delivery.data.datasource.AddressRemoteDataSource
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import io.reactivex.Single

/**
 * Holds only the remote data source, exposed as repository.
 */
open class AddAddressUseCase(val repository: AddressRemoteDataSource) {

    /** The caller's saved addresses, in the order the address book keeps them. */
    operator fun invoke(): Single<List<DeliveryAddress>> = with(repository.networkDataSource) {
        restClient.getAddresses().map { addresses -> addresses.map(mapper::toDeliveryAddress) }
    }
}

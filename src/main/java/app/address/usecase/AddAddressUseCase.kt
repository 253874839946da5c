package app.address.usecase

import app.address.delivery.data.datasource.AddressRemoteDataSource

/**
 * Holds only the remote data source, exposed as repository.
 */
open class AddAddressUseCase(val repository: AddressRemoteDataSource)

/*
 * Holds the remote address data source for callers to reach through repository.
 */
package app.address.usecase

import app.address.delivery.data.datasource.AddressRemoteDataSource

open class EditAddressUseCase(
    val repository: AddressRemoteDataSource
)

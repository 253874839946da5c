/*
 * Open holder exposing an AddressRemoteDataSource through its repository property.
 */
package app.address.delivery.usecase

import app.address.delivery.data.datasource.AddressRemoteDataSource

open class AddressRepositoryHolder(val repository: AddressRemoteDataSource)

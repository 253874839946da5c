/*
 * Bundles the address API client, the DTO mapper and a BaseErrorHandler as public fields in an
 * open class with no methods.
 */
package app.address.delivery.data.datasource.network

import app.address.mapper.AddressDtoMapper
import app.net.retrofit.BaseErrorHandler

open class DeliveryAddressNetworkDataSource(
    val restClient: DeliveryAddressApi,
    val mapper: AddressDtoMapper,
    val errorResultDtoMapper: BaseErrorHandler,
)

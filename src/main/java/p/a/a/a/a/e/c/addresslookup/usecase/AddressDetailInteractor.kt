/*
 * Open holder that publicly exposes an address repository and adds no behaviour.
 */
package p.a.a.a.a.e.c.addresslookup.usecase

import app.delivery.factory.AddressRepository

open class AddressDetailInteractor constructor(
        val repository: AddressRepository
)

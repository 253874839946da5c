/*
 * Open wrapper that only stores an address repository for callers to use.
 */
package p.a.a.a.a.e.c.addresslookup.usecase

import app.delivery.factory.AddressRepository

open class AddressSearchInteractor constructor(
    val repository: AddressRepository
)

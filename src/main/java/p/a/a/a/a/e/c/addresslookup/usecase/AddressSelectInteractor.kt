/*
 * Open class carrying an address repository; its body is empty.
 */
package p.a.a.a.a.e.c.addresslookup.usecase

import app.delivery.factory.AddressRepository

open class AddressSelectInteractor constructor(
    val repository: AddressRepository
) {

}

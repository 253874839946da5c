/*
 * Holds a StoreRepository publicly, and callers read the store id through that field.
 */
package app.store.domain.usecase

import app.store.domain.StoreRepository

class GetStoreIdUseCase(val storeRepository: StoreRepository)

/*
 * Holds a StoreRepository publicly for writing the store id and has no logic of its own.
 */
package app.store.domain.usecase

import app.store.domain.StoreRepository

class UpdateStoreIdUseCase(val storeRepository: StoreRepository)

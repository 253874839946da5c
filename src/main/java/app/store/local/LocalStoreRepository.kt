/*
 * Implements StoreRepository by passing both reads and writes to the SessionStore inside
 * LocalStore, so the id persists wherever that store keeps it.
 */
package app.store.local

import app.store.domain.StoreRepository
import app.store.local.preference.LocalStore

class LocalStoreRepository(val local: LocalStore) : StoreRepository {

    override fun getStoreId(): String? = local.preferenceStore.getStoreId()

    override fun updateStoreId(storeId: String) {
        local.preferenceStore.setStoreId(storeId)
    }
}

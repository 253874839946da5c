/*
 * Defines how the selected store id is read and written; a read may return null.
 */
package app.store.domain

interface StoreRepository {

    fun getStoreId(): String?

    fun updateStoreId(storeId: String)
}

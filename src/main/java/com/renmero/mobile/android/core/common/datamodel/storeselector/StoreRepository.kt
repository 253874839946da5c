/*
 * Contract for setting, clearing and reading back one store identifier, which may be null.
 */
package com.renmero.mobile.android.core.common.datamodel.storeselector

interface StoreRepository {
    fun selectStore(storeId: String)
    fun clearSelection()
    fun getStoreId(): String?
}

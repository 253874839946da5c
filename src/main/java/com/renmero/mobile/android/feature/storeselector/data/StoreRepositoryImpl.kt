/*
 * Stores the selected store id in the storeId property of the PreferenceStore held by
 * StorePreferencesDataSource; selectStore writes it, getStoreId reads it, and clearSelection sets
 * it to null, which StoreIdInterceptor treats as no selection.
 */
package com.renmero.mobile.android.feature.storeselector.data

import com.renmero.mobile.android.core.common.datamodel.storeselector.StoreRepository
import com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.StorePreferencesDataSource

internal class StoreRepositoryImpl(
    private val preferencesDataSource: StorePreferencesDataSource
) : StoreRepository {

    override fun selectStore(storeId: String) {
        preferencesDataSource.preferenceStore.storeId = storeId
    }

    override fun getStoreId() = preferencesDataSource.preferenceStore.storeId

    override fun clearSelection() {
        preferencesDataSource.preferenceStore.storeId = null
    }
}

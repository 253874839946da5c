/*
 * Wraps a PreferenceStore so StoreRepositoryImpl reaches the stored store id through this data
 * source.
 */
package com.renmero.mobile.android.feature.storeselector.data.datasource.preferences

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
internal class StorePreferencesDataSource(val preferenceStore: PreferenceStore) {

}

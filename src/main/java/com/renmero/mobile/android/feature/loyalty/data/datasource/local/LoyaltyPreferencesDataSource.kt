package com.renmero.mobile.android.feature.loyalty.data.datasource.local

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting

/**
 * Holds only the preference store and exposes it to callers directly.
 */
@OpenForTesting
class LoyaltyPreferencesDataSource(val preferenceStore: PreferenceStore)

/*
 * Holds a PreferenceStore, visible within the module, and adds no behaviour of its own.
 */
package com.renmero.mobile.android.feature.basket.data.repository

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore

class BasketPreferenceRepository(internal val preferenceStore: PreferenceStore)

package com.renmero.mobile.android.feature.basket.data.repository

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore

class BasketPreferenceRepository(private val preferenceStore: PreferenceStore)

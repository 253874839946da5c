package com.renmero.mobile.android.feature.settings.data.datasource.network

import com.renmero.mobile.android.core.testing.OpenForTesting

/**
 * Kept open so tests can mock or subclass it. It declares no members.
 */
@OpenForTesting
open class UpdatePreferencesMapper

package com.renmero.mobile.android.feature.settings.ui.managenotifications

/**
 * Has no members or constructor parameters, so instances carry no state.
 */
internal class MarketingPreferencesUIMapper

package com.renmero.mobile.android.core.ui.salt.legacy.badge

/**
 * Deprecation notice shared by the legacy badge API.
 */
object ComponentApi {
    const val message = "Legacy badge API: use the salt badge components in core.ui.salt.badge instead."
}

/*
 * Update screen state holding the message, whether it can be dismissed, and an optional URL event
 * that is null by default.
 */
package app.inject

import app.common.viewmodel.Event

data class UpdateViewState(
        val updateMessage: String,
        val canDismiss: Boolean,
        val updateUrl: Event<String>? = null
)

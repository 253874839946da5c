/*
 * Screen state holding the update message, whether dismissal is allowed, and an optional URL
 * event.
 */
package com.renmero.mobile.android.feature.appupdates.ui

import com.renmero.mobile.android.core.util.archcomponents.Event

internal data class UpdateViewState(val updateMessage: String, val canDismiss: Boolean, val updateUrl: Event<*>?)

/*
 * Carries a tapped tile's target link together with an optional analytics source event id.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui

import android.net.Uri
import java.util.UUID

data class OnClickEvent(
    val uri: Uri,
    val sourceEventId: UUID?
)

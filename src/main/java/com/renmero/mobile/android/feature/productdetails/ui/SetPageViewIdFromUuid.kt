/*
 * Sets the page view id only when uuid is non-null; otherwise nothing happens.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import java.util.UUID

private suspend fun ProductDetailsViewModel.setPageViewIdFromUuid(uuid: UUID?) {
    uuid?.let { setPageViewId(it) }
}

/*
 * Models two outcomes as a closed hierarchy: a Uri to hand elsewhere, or a selected store id.
 */
package com.renmero.mobile.android.feature.storeselector.ui

import android.net.Uri

sealed class StoreSelectorStatus {

    data class NonOspStore(val url: Uri) : StoreSelectorStatus()

    data class StoreSelected(val storeId: String) : StoreSelectorStatus()
}

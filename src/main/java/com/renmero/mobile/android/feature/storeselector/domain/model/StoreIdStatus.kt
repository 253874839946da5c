/*
 * Two states of the stored store selection: none chosen, or an id.
 */
package com.renmero.mobile.android.feature.storeselector.domain.model

sealed class StoreIdStatus {
  object NoSelected : StoreIdStatus()
  data class Present(val id: String) : StoreIdStatus()
}

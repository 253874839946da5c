/*
 * Validation result: unknown, an OSP store id, or the whole non-OSP URL.
 */
package com.renmero.mobile.android.feature.storeselector.domain.urlvalidator

sealed class StoreSelectorUrl {
  object Unknown : StoreSelectorUrl()
  data class OSP(val storeId: String) : StoreSelectorUrl()
  data class NoOSP(val url: String) : StoreSelectorUrl()
}

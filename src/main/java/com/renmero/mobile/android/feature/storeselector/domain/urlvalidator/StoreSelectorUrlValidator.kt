/*
 * Contract for sorting a URL string into a StoreSelectorUrl outcome.
 */
package com.renmero.mobile.android.feature.storeselector.domain.urlvalidator

interface StoreSelectorUrlValidator {
  fun validate(url: String): StoreSelectorUrl
}

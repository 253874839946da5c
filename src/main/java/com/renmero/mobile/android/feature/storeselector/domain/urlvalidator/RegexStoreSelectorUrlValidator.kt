/*
 * Classifies a URL as an OSP store link, a non-OSP link or unknown by searching it with two
 * regexes given at construction.
 */
package com.renmero.mobile.android.feature.storeselector.domain.urlvalidator

class RegexStoreSelectorUrlValidator(
  ospStoreRegex: String,
  nonOSPStoreRegex: String
) : StoreSelectorUrlValidator {
  // For OSP links, group 3 of the match holds the store id
  private val ospStoreRegex = Regex(ospStoreRegex)
  private val nonOSPStoreRegex = Regex(nonOSPStoreRegex)

  override fun validate(url: String): StoreSelectorUrl =
    when {
      // OSP wins when both patterns match; find cannot return null here because containsMatchIn
      // has just succeeded.
      ospStoreRegex.containsMatchIn(url) -> {
        val matchResult = ospStoreRegex.find(url)!!
        StoreSelectorUrl.OSP(
          storeId = matchResult.groupValues[3]
        )
      }
      nonOSPStoreRegex.containsMatchIn(url) -> {
        StoreSelectorUrl.NoOSP(
          url = url
        )
      }
      else -> {
        StoreSelectorUrl.Unknown
      }
    }
}

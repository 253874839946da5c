/*
 * Mutable locale entry; both properties have defaults, so it can be built with no arguments and
 * filled in afterwards.
 */
package com.lokalise.sdk.storage.sqlite.model

data class SdkLocale(
    var langId: String = "",
    var isDefault: Boolean = false,
)

/*
 * Mutable translation entry tying a key and value to a language id; every property has a default,
 * so it can be built empty and set field by field.
 */
package com.lokalise.sdk.storage.sqlite.model

data class SdkTranslation(
    var key: String = "",
    var value: String = "",
    var type: Int = 0,
    var langId: String = "",
)

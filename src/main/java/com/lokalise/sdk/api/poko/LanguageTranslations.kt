/*
 * Gson model for one language's translations, parsed from the "iso", "items" and "is_default" JSON
 * keys, with the integer default flag exposed as a Boolean.
 */
package com.lokalise.sdk.api.poko

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is marked with Expose for deserialization only, so it is read from JSON but left out
 * when serializing.
 */
data class LanguageTranslations(
    @SerializedName("iso") @Expose(serialize = false, deserialize = true) val iso: String,
    @SerializedName("items") @Expose(serialize = false, deserialize = true) val translations: List<Translation>,
    @SerializedName("is_default") @Expose(serialize = false, deserialize = true) private val _default: Int
) {
    /**
     * Only the value 1 counts as default; 0 or any other integer yields false.
     */
    val isDefault: Boolean get() = _default == 1
}

/*
 * Holds one browse category entry with its display texts and two URIs, overriding the generated
 * hash and string forms while keeping the generated equality.
 */
package com.renmero.mobile.android.core.common.domain.model.browse

data class EventCategory(
    val sequence: Int,
    val id: String,
    val name: String,
    val label: String,
    val altText: String,
    val targetUri: String,
    val imageUri: String
) {

    // The sequence is hashed and printed after the other properties.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + altText.hashCode()
        result = 31 * result + targetUri.hashCode()
        result = 31 * result + imageUri.hashCode()
        // Every constructor property feeds the hash, so objects equal under the generated equals
        // always hash alike.
        return 31 * result + sequence
    }

    override fun toString(): String {
        return "EventCategory(id=$id, name=$name, label=$label, altText=$altText, targetUri=$targetUri, " +
            "imageUri=$imageUri, sequence=$sequence)"
    }
}

/*
 * Serializable search hit: a display name plus the raw id that fetchAddress wraps back into a
 * reference.
 */
package p.a.a.a.a.e.c.addresslookup.model

import java.io.Serializable

data class AutoCompleteResult constructor(
    val name: String,
    val id: String
) : Serializable

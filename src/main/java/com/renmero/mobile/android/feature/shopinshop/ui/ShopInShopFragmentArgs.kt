/*
 * Holds the four navigation arguments of the shop-in-shop screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle writes the title and url key
 * as strings and the optional id and source as Serializable values. fromBundle reads them back and
 * throws if a string key is present but null, while fromSavedStateHandle reads the same keys with
 * no such checks. The keys must match across all three methods or a round trip loses values.
 */
package com.renmero.mobile.android.feature.shopinshop.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.events.PageViewEvent.Source

import java.io.Serializable
import java.util.UUID

@StabilityInferred(parameters = 0)
data class ShopInShopFragmentArgs(
    val title: String,
    val sourceEventId: UUID? = null,
    val source: PageViewEvent.Source? = null,
    val shopInShopUrlKey: String,
) : NavArgs {

    /**
     * A null sourceEventId or source is still written under its key, so fromBundle finds the key
     * present and reads null back.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("title", title)
        putSerializable("sourceEventId", sourceEventId)
        putSerializable("source", source)
        putString("shopInShopUrlKey", shopInShopUrlKey)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopInShopFragmentArgs {
            // Sets the class loader before any read so that the stored UUID and Source objects can
            // be resolved when the bundle is unpacked.
            bundle.classLoader = ShopInShopFragmentArgs::class.java.classLoader
            val __title: String

            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?: throw IllegalArgumentException(
                    "Argument \"title\" is marked as non-null but was passed a null value.",
                )
            } else {
                // A missing title becomes a single space here, whereas fromSavedStateHandle turns
                // a missing title into an empty string.
                __title = " "
            }
            var __sourceEventId: UUID? = null
            if (bundle.containsKey("sourceEventId")) {
                // UUID implements Serializable, so the value is read with the untyped get and
                // cast; a stored value of another type makes the cast throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                    Serializable::class.java.isAssignableFrom(UUID::class.java)
                ) {
                    __sourceEventId = bundle.get("sourceEventId") as UUID?
                } else {
                    throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            var __source: Source? = null
            if (bundle.containsKey("source")) {
                // Whether this throws depends only on the Source class itself, not on the stored
                // value; a present key holding null yields null.
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
                    Serializable::class.java.isAssignableFrom(Source::class.java)
                ) {
                    __source = bundle.get("source") as Source?
                } else {
                    throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val __shopInShopUrlKey: String
            if (bundle.containsKey("shopInShopUrlKey")) {
                __shopInShopUrlKey = bundle.getString("shopInShopUrlKey") ?: throw IllegalArgumentException(
                    "Argument \"shopInShopUrlKey\" is marked as non-null but was passed a null value.",
                )
            } else {
                // A missing url key becomes an empty string, the same as fromSavedStateHandle,
                // while a key present with a null value throws above.
                __shopInShopUrlKey = ""
            }
            return ShopInShopFragmentArgs(__title, __sourceEventId, __source, __shopInShopUrlKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopInShopFragmentArgs = ShopInShopFragmentArgs(
            savedStateHandle.get<String>("title").orEmpty(),
            savedStateHandle.get<UUID>("sourceEventId"),
            savedStateHandle.get<Source>("source"),
            savedStateHandle.get<String>("shopInShopUrlKey").orEmpty(),
        )
    }
}

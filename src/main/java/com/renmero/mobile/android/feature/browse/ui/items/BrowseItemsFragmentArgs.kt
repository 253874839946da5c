/*
 * Carries the browse-items screen's arguments across navigation by flattening them into an Android
 * Bundle under fixed string keys and rebuilding them from one. toBundle and fromBundle must use
 * the same seven keys, so a key renamed in one has to be renamed in the other. Each object-typed
 * field is written as Parcelable or Serializable, chosen by a runtime check of which interface its
 * class implements. A missing key reads back as the same default the constructor declares.
 */
package com.renmero.mobile.android.feature.browse.ui.items

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.io.Serializable
import java.util.UUID

data class BrowseItemsFragmentArgs(
    val tagHistory: Array<Category>? = null,
    val category: Category? = null,
    val title: String = " ",
    val tagReference: CatalogueTagReference? = null,
    val sourceEventId: UUID? = null,
    val source: PageViewEvent.Source? = null,
    val isPromotions: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // This hands over the Array<Category> unchecked, which compiles only if Category is
        // Parcelable; fromBundle casts each element back one by one.
        result.putParcelableArray("tagHistory", tagHistory)
        // Parcelable is tested first, so it wins when a class implements both interfaces; if
        // neither applies, nothing is written and fromBundle sees the key as absent and returns
        // null.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            // A null category is still stored under its key, so containsKey is true on read and
            // the cast back yields null rather than the default.
            result.putParcelable("category", category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
            result.putSerializable("category", category as Serializable?)
        }
        result.putString("title", title)
        if (Parcelable::class.java.isAssignableFrom(CatalogueTagReference::class.java)) {
            result.putParcelable("tagReference", tagReference as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogueTagReference::class.java)) {
            result.putSerializable("tagReference", tagReference as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            // The detour through Any? only lets this cast compile; java.util.UUID implements
            // Serializable and not Parcelable, so the branch below is the one that writes the id.
            result.putParcelable("sourceEventId", sourceEventId as Any? as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("sourceEventId", sourceEventId as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PageViewEvent.Source::class.java)) {
            result.putParcelable("source", source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PageViewEvent.Source::class.java)) {
            result.putSerializable("source", source as Serializable?)
        }
        // Written unconditionally, so a bundle from toBundle always has this key, even when it is
        // false.
        result.putBoolean("isPromotions", isPromotions)
        return result
    }

    companion object {

        /**
         * JvmStatic lets Java callers use BrowseItemsFragmentArgs.fromBundle(bundle) without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrowseItemsFragmentArgs {
            // Pointing the bundle at this class's loader lets it unparcel app-defined types such
            // as Category; the default loader can fail to find them and throw
            // ClassNotFoundException.
            bundle.setClassLoader(BrowseItemsFragmentArgs::class.java.classLoader)
            val __tagHistory: Array<Category>?
            if (bundle.containsKey("tagHistory")) {
                // The result is an Array<Parcelable>, which cannot be cast to Array<Category> as a
                // whole, so each element is cast separately; an element of any other type throws
                // ClassCastException.
                __tagHistory = bundle.getParcelableArray("tagHistory")
                    ?.map { parcelable ->
                        parcelable as Category
                    }
                    ?.toTypedArray()
            } else {
                __tagHistory = null
            }
            val __category: Category?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
                    Serializable::class.java.isAssignableFrom(Category::class.java)
                ) {
                    // bundle.get returns the stored object whether it went in as Parcelable or
                    // Serializable, and the nullable cast lets a stored null come back as null.
                    __category = bundle.get("category") as Category?
                } else {
                    throw UnsupportedOperationException(
                        Category::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum.",
                    )
                }
            } else {
                __category = null
            }
            val __title: String
            if (bundle.containsKey("title")) {
                // An absent key and a null value differ: a bundle without "title" gives " ", while
                // one holding a null title throws here.
                __title = bundle.getString("title") ?: throw IllegalArgumentException(
                    "Argument \"title\" is marked as non-null but was passed a null value.",
                )
            } else {
                __title = " "
            }
            val __tagReference: CatalogueTagReference?
            if (bundle.containsKey("tagReference")) {
                if (Parcelable::class.java.isAssignableFrom(CatalogueTagReference::class.java) ||
                    Serializable::class.java.isAssignableFrom(CatalogueTagReference::class.java)
                ) {
                    __tagReference = bundle.get("tagReference") as CatalogueTagReference?
                } else {
                    throw UnsupportedOperationException(
                        CatalogueTagReference::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum.",
                    )
                }
            } else {
                __tagReference = null
            }
            val __sourceEventId: UUID?
            if (bundle.containsKey("sourceEventId")) {
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                    Serializable::class.java.isAssignableFrom(UUID::class.java)
                ) {
                    // The UUID comes back from its Serializable form; a stored null stays null.
                    __sourceEventId = bundle.get("sourceEventId") as UUID?
                } else {
                    throw UnsupportedOperationException(
                        UUID::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum.",
                    )
                }
            } else {
                __sourceEventId = null
            }
            val __source: PageViewEvent.Source?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(PageViewEvent.Source::class.java) ||
                    Serializable::class.java.isAssignableFrom(PageViewEvent.Source::class.java)
                ) {
                    __source = bundle.get("source") as PageViewEvent.Source?
                } else {
                    throw UnsupportedOperationException(
                        PageViewEvent.Source::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum.",
                    )
                }
            } else {
                __source = null
            }
            val __isPromotions: Boolean
            // getBoolean would already return false for a missing key; the explicit branch keeps
            // the default next to the other fields' defaults.
            __isPromotions = if (bundle.containsKey("isPromotions")) {
                bundle.getBoolean("isPromotions")
            } else {
                false
            }
            return BrowseItemsFragmentArgs(
                tagHistory = __tagHistory,
                category = __category,
                title = __title,
                tagReference = __tagReference,
                sourceEventId = __sourceEventId,
                source = __source,
                isPromotions = __isPromotions,
            )
        }
    }
}

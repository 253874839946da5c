/*
 * Carries the navigation arguments for the favorites container: an optional source event id, an
 * optional page-view source and the tab to open. toBundle writes each value under a fixed key, and
 * fromBundle reads the same keys back, so "sourceEventId", "source" and "tab" must stay identical
 * in both methods. Each value is stored as Parcelable or Serializable depending on a runtime check
 * of its declared class. Missing optional keys become null, and a missing tab falls back to
 * FAVORITES.
 */
package com.renmero.mobile.android.feature.favorites.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.lib.favorites.ui.model.FavoritesContainerTab
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.io.Serializable
import java.util.UUID

data class FavoritesContainerFragmentArgs(
    val sourceEventId: UUID?,
    val source: PageViewEvent.Source?,
    val tab: FavoritesContainerTab,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // java.util.UUID implements Serializable but not Parcelable, so the id is stored through
        // putSerializable. A null id is still written, as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("sourceEventId", this.sourceEventId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("sourceEventId", this.sourceEventId as Serializable?)
        }

        // If the type implemented neither interface, both branches would be skipped and no key
        // would be written. fromBundle would then read the source back as null.
        if (Parcelable::class.java.isAssignableFrom(PageViewEvent.Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PageViewEvent.Source::class.java)) {
            result.putSerializable("source", this.source as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(FavoritesContainerTab::class.java)) {
            // tab is non-null, so this cast never sees null, unlike the two nullable fields above.
            result.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FavoritesContainerTab::class.java)) {
            result.putSerializable("tab", this.tab as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoritesContainerFragmentArgs {
            val tmpSourceEventId: UUID?
            bundle.setClassLoader(FavoritesContainerFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("sourceEventId")) {
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) || Serializable::class.java.isAssignableFrom(
                        UUID::class.java,
                    )
                ) {
                    // A key that is present but holds null gives a null id, the same result as an
                    // absent key.
                    tmpSourceEventId = bundle.get("sourceEventId") as UUID?
                } else {
                    throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpSourceEventId = null
            }

            var tmpSource: PageViewEvent.Source?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(PageViewEvent.Source::class.java) || Serializable::class.java.isAssignableFrom(
                        PageViewEvent.Source::class.java,
                    )
                ) {
                    // The cast assumes the stored value really is a Source. A value of another
                    // type under this key fails with a ClassCastException.
                    tmpSource = bundle.get("source") as PageViewEvent.Source?
                } else {
                    throw UnsupportedOperationException(PageViewEvent.Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpSource = null
            }

            val tmpTab: FavoritesContainerTab
            if (bundle.containsKey("tab")) {
                if (Parcelable::class.java.isAssignableFrom(FavoritesContainerTab::class.java) || Serializable::class.java.isAssignableFrom(
                        FavoritesContainerTab::class.java,
                    )
                ) {
                    // A tab key that is present but holds null is rejected. Only a key that is
                    // missing altogether gets the default.
                    tmpTab = bundle.get("tab") as FavoritesContainerTab?
                        ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FavoritesContainerTab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An empty bundle therefore yields (null, null, FAVORITES).
                tmpTab = FavoritesContainerTab.FAVORITES
            }

            return FavoritesContainerFragmentArgs(tmpSourceEventId, tmpSource, tmpTab)
        }
    }
}

/*
 * Holds the optional arguments of the edit order screen and converts them to and from an Android
 * Bundle. toBundle writes each field under its property name, and fromBundle reads the same keys
 * back, so the key strings in both methods must stay identical. A missing key gives null, or false
 * for flags, the same as the constructor defaults. Object fields are stored as Parcelable or
 * Serializable, chosen by which interface the declared type implements.
 */
package com.renmero.mobile.android.feature.basket.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixState
import com.renmero.mobile.android.service.analytics.events.PageViewEvent.Source
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import java.io.Serializable
import java.util.UUID
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

data class EditOrderFragmentArgs(
    val basketChangedBookedSlotExpiry: DateTime? = null,
    val showMinimumNotMet: Boolean = false,
    val showUnknownError: Boolean = false,
    val abandonedBasketNotificationOpened: Boolean = false,
    val norvoLixState: NorvoLixState? = null,
    val source: Source? = null,
    val sourceEventId: UUID? = null,
    val editOrderResult: EditOrderResult? = null,
) : NavArgs {
    /**
     * Writes every field, even null or false ones, so a round trip through fromBundle rebuilds an
     * equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Tests the declared class, not the value, so each field always takes the same branch;
        // Parcelable wins when a type implements both. If neither matches, the field is not
        // written. A null value is still stored under its key, so fromBundle finds the key and
        // reads null.
        if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
            result.putParcelable("basketChangedBookedSlotExpiry", this.basketChangedBookedSlotExpiry as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
            result.putSerializable("basketChangedBookedSlotExpiry", this.basketChangedBookedSlotExpiry as Serializable?)
        }
        // Flags are written unconditionally, false included.
        result.putBoolean("showMinimumNotMet", this.showMinimumNotMet)
        result.putBoolean("showUnknownError", this.showUnknownError)
        result.putBoolean("abandonedBasketNotificationOpened", this.abandonedBasketNotificationOpened)
        if (Parcelable::class.java.isAssignableFrom(NorvoLixState::class.java)) {
            result.putParcelable("norvoLixState", this.norvoLixState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NorvoLixState::class.java)) {
            result.putSerializable("norvoLixState", this.norvoLixState as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.putSerializable("source", this.source as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("sourceEventId", this.sourceEventId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("sourceEventId", this.sourceEventId as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(EditOrderResult::class.java)) {
            result.putParcelable("editOrderResult", this.editOrderResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EditOrderResult::class.java)) {
            result.putSerializable("editOrderResult", this.editOrderResult as Serializable?)
        }
        return result
    }

    companion object {
        /**
         * Lets Java callers use EditOrderFragmentArgs.fromBundle without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditOrderFragmentArgs {
            var norvoLixState: NorvoLixState? = null
            var editOrderResult: EditOrderResult? = null
            var basketChangedBookedSlotExpiry: DateTime? = null
            // Gives the bundle this class's loader, so Parcelable entries of the app's own types
            // can be resolved when the bundle is unparcelled.
            bundle.classLoader = EditOrderFragmentArgs::class.java.classLoader
            // With the key absent the field stays null. Unlike toBundle, which skips an
            // unsupported type, reading one throws UnsupportedOperationException.
            if (bundle.containsKey("basketChangedBookedSlotExpiry")) {
                if (!Parcelable::class.java.isAssignableFrom(DateTime::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DateTime::class.java)
                ) {
                    throw UnsupportedOperationException(DateTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null entry casts to null; a stored value of another type throws
                // ClassCastException.
                basketChangedBookedSlotExpiry = bundle["basketChangedBookedSlotExpiry"] as DateTime?
            }

            // A missing key yields false, matching the constructor default. For example, an empty
            // bundle gives all three flags false.
            val showMinimumNotMet: Boolean =
                if (bundle.containsKey("showMinimumNotMet")) bundle.getBoolean("showMinimumNotMet") else false
            val showUnknownError: Boolean =
                if (bundle.containsKey("showUnknownError")) bundle.getBoolean("showUnknownError") else false
            val abandonedBasketNotificationOpened: Boolean =
                if (bundle.containsKey("abandonedBasketNotificationOpened")) bundle.getBoolean("abandonedBasketNotificationOpened") else false
            // Same rule as the expiry: absent key means null, and an unsupported type throws
            // before the read.
            if (bundle.containsKey("norvoLixState")) {
                if (!Parcelable::class.java.isAssignableFrom(NorvoLixState::class.java) &&
                    !Serializable::class.java.isAssignableFrom(NorvoLixState::class.java)
                ) {
                    throw UnsupportedOperationException(NorvoLixState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                norvoLixState = bundle["norvoLixState"] as NorvoLixState?
            }

            // Declared just before its read; a bundle without the key leaves source null.
            var source: Source? = null
            if (bundle.containsKey("source")) {
                if (!Parcelable::class.java.isAssignableFrom(Source::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Source::class.java)
                ) {
                    throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                source = bundle["source"] as Source?
            }

            // UUID is Serializable, so the type check passes and the value is read through the
            // Serializable path.
            var sourceEventId: UUID? = null
            if (bundle.containsKey("sourceEventId")) {
                if (!Parcelable::class.java.isAssignableFrom(UUID::class.java) &&
                    !Serializable::class.java.isAssignableFrom(UUID::class.java)
                ) {
                    throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                sourceEventId = bundle["sourceEventId"] as UUID?
            }

            // Read last, and it also stays null when the key is absent.
            if (bundle.containsKey("editOrderResult")) {
                if (!Parcelable::class.java.isAssignableFrom(EditOrderResult::class.java) &&
                    !Serializable::class.java.isAssignableFrom(EditOrderResult::class.java)
                ) {
                    throw UnsupportedOperationException(EditOrderResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                editOrderResult = bundle["editOrderResult"] as EditOrderResult?
            }

            // Named arguments tie each local to its property, so a change in the order of the
            // constructor parameters cannot swap same-typed values.
            return EditOrderFragmentArgs(
                basketChangedBookedSlotExpiry = basketChangedBookedSlotExpiry,
                showMinimumNotMet = showMinimumNotMet,
                showUnknownError = showUnknownError,
                abandonedBasketNotificationOpened = abandonedBasketNotificationOpened,
                norvoLixState = norvoLixState,
                source = source,
                sourceEventId = sourceEventId,
                editOrderResult = editOrderResult,
            )
        }
    }
}

/*
 * Carries the basket screen's navigation arguments to and from an Android Bundle. toBundle writes
 * each property under a key equal to its name, choosing putParcelable or putSerializable by a
 * runtime check of whether the property's type implements Parcelable, then Serializable.
 * fromBundle reads the same keys back, and any missing key falls back to the constructor default:
 * false for flags, null for the rest. The key strings in both methods must match, since a key
 * renamed on one side only makes that value silently read back as its default.
 */
package com.renmero.mobile.android.feature.basket.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixState
import com.renmero.mobile.android.service.analytics.events.PageViewEvent.Source
import java.io.Serializable
import java.util.UUID
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

/**
 * Every one of the eight properties has a default, so the screen can be opened with no arguments
 * at all; equality and copy compare all eight values.
 */
public data class BasketFragmentArgs(
  public val basketChangedBookedSlotExpiry: DateTime? = null,
  public val showMinimumNotMet: Boolean = false,
  public val showUnknownError: Boolean = false,
  public val showAddressNotification: Boolean = false,
  public val abandonedBasketNotificationOpened: Boolean = false,
  public val norvoLixState: NorvoLixState? = null,
  public val source: Source? = null,
  public val sourceEventId: UUID? = null,
) : NavArgs {
  /**
   * Nullable objects are stored even when null, so the key is present with a null value and
   * fromBundle reads that null back through its containsKey branch.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // a type implementing neither gets no key, and fromBundle then yields null for it.
    if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
      result.putParcelable("basketChangedBookedSlotExpiry",
          this.basketChangedBookedSlotExpiry as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
      result.putSerializable("basketChangedBookedSlotExpiry", this.basketChangedBookedSlotExpiry)
    }
    result.putBoolean("showMinimumNotMet", this.showMinimumNotMet)
    result.putBoolean("showUnknownError", this.showUnknownError)
    result.putBoolean("showAddressNotification", this.showAddressNotification)
    result.putBoolean("abandonedBasketNotificationOpened", this.abandonedBasketNotificationOpened)
    if (Parcelable::class.java.isAssignableFrom(NorvoLixState::class.java)) {
      result.putParcelable("norvoLixState", this.norvoLixState as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NorvoLixState::class.java)) {
      result.putSerializable("norvoLixState", this.norvoLixState as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
      result.putParcelable("source", this.source as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
      result.putSerializable("source", this.source)
    }
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("sourceEventId", this.sourceEventId as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("sourceEventId", this.sourceEventId)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BasketFragmentArgs {
      // Sets this class's loader on the bundle so Parcelable or Serializable values of app classes
      // can be rebuilt when read, rather than relying on the bundle's default loader.
      bundle.setClassLoader(BasketFragmentArgs::class.java.classLoader)
      // For each nullable object, an absent key gives null, while a present key whose value has
      // another type fails the cast with a ClassCastException.
      val __basketChangedBookedSlotExpiry : DateTime?
      if (bundle.containsKey("basketChangedBookedSlotExpiry")) {
        // This runtime guard only passes for Parcelable or Serializable types; otherwise a present
        // key throws UnsupportedOperationException instead of being read.
        if (Parcelable::class.java.isAssignableFrom(DateTime::class.java) ||
            Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
          __basketChangedBookedSlotExpiry =
              bundle.get("basketChangedBookedSlotExpiry") as DateTime?
        } else {
          throw UnsupportedOperationException(DateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __basketChangedBookedSlotExpiry = null
      }
      val __showMinimumNotMet : Boolean
      // A key that exists but holds a non-boolean value still reads as false, because getBoolean
      // returns its default on a type mismatch.
      if (bundle.containsKey("showMinimumNotMet")) {
        __showMinimumNotMet = bundle.getBoolean("showMinimumNotMet")
      } else {
        __showMinimumNotMet = false
      }
      val __showUnknownError : Boolean
      if (bundle.containsKey("showUnknownError")) {
        __showUnknownError = bundle.getBoolean("showUnknownError")
      } else {
        __showUnknownError = false
      }
      val __showAddressNotification : Boolean
      if (bundle.containsKey("showAddressNotification")) {
        __showAddressNotification = bundle.getBoolean("showAddressNotification")
      } else {
        __showAddressNotification = false
      }
      val __abandonedBasketNotificationOpened : Boolean
      if (bundle.containsKey("abandonedBasketNotificationOpened")) {
        __abandonedBasketNotificationOpened = bundle.getBoolean("abandonedBasketNotificationOpened")
      } else {
        __abandonedBasketNotificationOpened = false
      }
      val __norvoLixState : NorvoLixState?
      if (bundle.containsKey("norvoLixState")) {
        if (Parcelable::class.java.isAssignableFrom(NorvoLixState::class.java) ||
            Serializable::class.java.isAssignableFrom(NorvoLixState::class.java)) {
          __norvoLixState = bundle.get("norvoLixState") as NorvoLixState?
        } else {
          throw UnsupportedOperationException(NorvoLixState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __norvoLixState = null
      }
      val __source : Source?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
            Serializable::class.java.isAssignableFrom(Source::class.java)) {
          __source = bundle.get("source") as Source?
        } else {
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __source = null
      }
      val __sourceEventId : UUID?
      if (bundle.containsKey("sourceEventId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __sourceEventId = bundle.get("sourceEventId") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __sourceEventId = null
      }
      // Arguments are passed by position in constructor order, so swapping two of the four
      // Booleans would still compile but mix up the flags.
      return BasketFragmentArgs(__basketChangedBookedSlotExpiry, __showMinimumNotMet,
          __showUnknownError, __showAddressNotification, __abandonedBasketNotificationOpened,
          __norvoLixState, __source, __sourceEventId)
    }
  }
}

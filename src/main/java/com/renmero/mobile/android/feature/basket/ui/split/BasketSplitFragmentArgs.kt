/*
 * Holds seven optional navigation arguments and converts them to and from an Android Bundle under
 * fixed string keys. toBundle writes each field under its property name. For the object fields it
 * checks at runtime whether the class implements Parcelable or Serializable to choose
 * putParcelable or putSerializable. fromBundle reverses this, and any key it does not find falls
 * back to the constructor default. Both methods spell out the same key literals, so renaming a
 * property means changing the strings in both.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixState

import java.io.Serializable

import kotlin.jvm.JvmStatic

import org.joda.money.Money
import org.joda.time.DateTime

/**
 * Every property has a default, so BasketSplitFragmentArgs() equals what fromBundle builds from an
 * empty Bundle, where every key is missing.
 */
@StabilityInferred(parameters = 0)
data class BasketSplitFragmentArgs(
    val basketChangedBookedSlotExpiry: DateTime? = null,
    val showMinimumNotMet: Boolean = false,
    val showUnknownError: Boolean = false,
    val showAddressNotification: Boolean = false,
    val norvoLixState: NorvoLixState? = null,
    val minimumCheckoutThreshold: TaxationMoney? = null,
    val remainingAmountToThreshold: Money? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The isAssignableFrom checks depend only on the class, so every instance takes the same
        // branch. A null field is still written, so its key exists and fromBundle reads it back as
        // null. If a class implements neither interface, the field is not written at all, and
        // fromBundle then finds no key and yields null.
        if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
            result.putParcelable("basketChangedBookedSlotExpiry", basketChangedBookedSlotExpiry as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
            result.putSerializable("basketChangedBookedSlotExpiry", basketChangedBookedSlotExpiry as Serializable?)
        }
        // Booleans are written without any check, so a Bundle from toBundle always contains these
        // three keys.
        result.putBoolean("showMinimumNotMet", showMinimumNotMet)
        result.putBoolean("showUnknownError", showUnknownError)
        result.putBoolean("showAddressNotification", showAddressNotification)
        if (Parcelable::class.java.isAssignableFrom(NorvoLixState::class.java)) {
            result.putParcelable("norvoLixState", norvoLixState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NorvoLixState::class.java)) {
            result.putSerializable("norvoLixState", norvoLixState as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(TaxationMoney::class.java)) {
            result.putParcelable("minimumCheckoutThreshold", minimumCheckoutThreshold as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TaxationMoney::class.java)) {
            result.putSerializable("minimumCheckoutThreshold", minimumCheckoutThreshold as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Money::class.java)) {
            result.putParcelable("remainingAmountToThreshold", remainingAmountToThreshold as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Money::class.java)) {
            result.putSerializable("remainingAmountToThreshold", remainingAmountToThreshold as Serializable?)
        }
        return result
    }

    /**
     * The suppression covers the untyped Bundle.get calls below, which newer Android API levels
     * mark as deprecated.
     */
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): BasketSplitFragmentArgs {
            // Setting the class loader before any read lets the Bundle rebuild Parcelable or
            // Serializable values of this app's own classes.
            bundle.classLoader = BasketSplitFragmentArgs::class.java.classLoader
            // A present key holding null gives null, the same as a missing key. A stored value of
            // another type makes the cast throw ClassCastException.
            val _basketChangedBookedSlotExpiry: DateTime? = if (bundle.containsKey("basketChangedBookedSlotExpiry")) {
                if (Parcelable::class.java.isAssignableFrom(DateTime::class.java) ||
                    Serializable::class.java.isAssignableFrom(DateTime::class.java)
                ) {
                    bundle.get("basketChangedBookedSlotExpiry") as DateTime?
                } else {
                    // Reached only when the key is present but DateTime implements neither
                    // interface, so the key cannot have come from toBundle.
                    throw UnsupportedOperationException(DateTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            // These defaults match the constructor's: for example, a Bundle without
            // "showMinimumNotMet" gives false.
            val _showMinimumNotMet: Boolean = if (bundle.containsKey("showMinimumNotMet")) bundle.getBoolean("showMinimumNotMet") else false
            val _showUnknownError: Boolean = if (bundle.containsKey("showUnknownError")) bundle.getBoolean("showUnknownError") else false
            val _showAddressNotification: Boolean = if (bundle.containsKey("showAddressNotification")) bundle.getBoolean("showAddressNotification") else false
            val _norvoLixState: NorvoLixState? = if (bundle.containsKey("norvoLixState")) {
                if (Parcelable::class.java.isAssignableFrom(NorvoLixState::class.java) ||
                    Serializable::class.java.isAssignableFrom(NorvoLixState::class.java)
                ) {
                    bundle.get("norvoLixState") as NorvoLixState?
                } else {
                    throw UnsupportedOperationException(NorvoLixState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val _minimumCheckoutThreshold: TaxationMoney? = if (bundle.containsKey("minimumCheckoutThreshold")) {
                if (Parcelable::class.java.isAssignableFrom(TaxationMoney::class.java) ||
                    Serializable::class.java.isAssignableFrom(TaxationMoney::class.java)
                ) {
                    bundle.get("minimumCheckoutThreshold") as TaxationMoney?
                } else {
                    throw UnsupportedOperationException(TaxationMoney::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val _remainingAmountToThreshold: Money? = if (bundle.containsKey("remainingAmountToThreshold")) {
                if (Parcelable::class.java.isAssignableFrom(Money::class.java) ||
                    Serializable::class.java.isAssignableFrom(Money::class.java)
                ) {
                    bundle.get("remainingAmountToThreshold") as Money?
                } else {
                    throw UnsupportedOperationException(Money::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            // Values are passed by position, so their order must follow the constructor's
            // parameters. The three adjacent Booleans could be swapped without any compile error.
            return BasketSplitFragmentArgs(_basketChangedBookedSlotExpiry, _showMinimumNotMet, _showUnknownError,
                _showAddressNotification, _norvoLixState, _minimumCheckoutThreshold, _remainingAmountToThreshold)
        }
    }
}

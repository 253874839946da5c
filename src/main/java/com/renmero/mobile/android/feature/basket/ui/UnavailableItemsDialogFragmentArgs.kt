/*
 * Carries the unavailable items sheet's one argument, an array of cart unavailable items, to and
 * from a Bundle or a SavedStateHandle under the key "unavailableItems". Both readers require the
 * key and a non-null value, and throw IllegalArgumentException otherwise.
 */
package com.renmero.mobile.android.feature.basket.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renmero.mobile.core.basket.domain.model.CartUnavailableItem
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of the unavailable items sheet: the items the basket could not keep. The
 * key is the same in the Bundle and in the saved state the sheet's view model reads.
 */
public data class UnavailableItemsDialogFragmentArgs(
  public val unavailableItems: Array<CartUnavailableItem>,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("unavailableItems", this.unavailableItems)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UnavailableItemsDialogFragmentArgs {
      // Setting the class loader lets the Parcelable elements be unmarshalled into this module's
      // classes.
      bundle.setClassLoader(UnavailableItemsDialogFragmentArgs::class.java.classLoader)
      val __unavailableItems : Array<CartUnavailableItem>?
      if (bundle.containsKey("unavailableItems")) {
        // Each element is cast to CartUnavailableItem, and an element of any other type throws
        // ClassCastException.
        __unavailableItems = bundle.getParcelableArray("unavailableItems")?.map { it as CartUnavailableItem }?.toTypedArray()
        if (__unavailableItems == null) {
          throw IllegalArgumentException("Argument \"unavailableItems\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key fails here instead of giving an empty
        // array.
        throw IllegalArgumentException("Required argument \"unavailableItems\" is missing and does not have an android:defaultValue")
      }
      return UnavailableItemsDialogFragmentArgs(__unavailableItems)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UnavailableItemsDialogFragmentArgs {
      val __unavailableItems : Array<CartUnavailableItem>?
      if (savedStateHandle.contains("unavailableItems")) {
        // The value is read as an array of Parcelable, the way toBundle stores it, and then cast
        // element by element as in fromBundle.
        __unavailableItems = savedStateHandle.get<Array<Parcelable>>("unavailableItems")?.map { it as CartUnavailableItem }?.toTypedArray()
        if (__unavailableItems == null) {
          throw IllegalArgumentException("Argument \"unavailableItems\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unavailableItems\" is missing and does not have an android:defaultValue")
      }
      return UnavailableItemsDialogFragmentArgs(__unavailableItems)
    }
  }
}

/*
 * Holds the navigation arguments of the campaign screen and rebuilds them from either a Bundle or
 * a SavedStateHandle. Both readers require campaign to be present and non-null. When absent, title
 * falls back to an empty string and index falls back to 0. A title key, or a saved-state index
 * key, that is present but null throws IllegalArgumentException instead of falling back to the
 * default.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaign
import java.io.Serializable

data class MenuCampaignsFragmentArgs(
    val campaign: MenuCampaign,
    val title: String = "",
    val index: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuCampaignsFragmentArgs {
            val bundle2 = bundle
            // The class loader is set before reading so that MenuCampaign can be resolved when the
            // bundle is unparcelled.
            bundle2.classLoader = MenuCampaignsFragmentArgs::class.java.classLoader
            val _title: String
            val _index: Int
            val _arg: MenuCampaign?
            if (bundle2.containsKey("campaign")) {
                // This checks at run time that MenuCampaign can be stored in a bundle at all, and
                // throws UnsupportedOperationException before any read if it cannot.
                if (!Parcelable::class.java.isAssignableFrom(MenuCampaign::class.java) && !Serializable::class.java.isAssignableFrom(MenuCampaign::class.java)) {
                    throw UnsupportedOperationException(MenuCampaign::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast throws ClassCastException if the value stored under this key has
                // another type.
                _arg = bundle2.get("campaign") as MenuCampaign?
                if (_arg == null) {
                    throw IllegalArgumentException("Argument \"campaign\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"campaign\" is missing and does not have an android:defaultValue")
            }
            _title = if (bundle2.containsKey("title")) {
                val _arg2 = bundle2.getString("title")
                // A title key stored with a null value counts as an error, not as a missing title.
                _arg2 ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // getInt cannot yield null, so no null check applies here. For example, a bundle
            // without an index key gives 0.
            _index = if (bundle2.containsKey("index")) bundle2.getInt("index") else 0
            return MenuCampaignsFragmentArgs(_arg, _title, _index)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MenuCampaignsFragmentArgs {
            val _title: String
            val _index: Int
            val _arg: MenuCampaign?
            if (savedStateHandle.contains("campaign")) {
                if (!Parcelable::class.java.isAssignableFrom(MenuCampaign::class.java) && !Serializable::class.java.isAssignableFrom(MenuCampaign::class.java)) {
                    throw UnsupportedOperationException(MenuCampaign::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike fromBundle, this reads the value without setting a class loader.
                _arg = savedStateHandle.get<MenuCampaign?>("campaign")
                if (_arg == null) {
                    throw IllegalArgumentException("Argument \"campaign\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"campaign\" is missing and does not have an android:defaultValue")
            }
            _title = if (savedStateHandle.contains("title")) {
                val _arg2 = savedStateHandle.get<String?>("title")
                _arg2 ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            _index = if (savedStateHandle.contains("index")) {
                val _arg3 = savedStateHandle.get<Int?>("index")
                // Here a stored null index throws, while the bundle path has no null case at all.
                _arg3 ?: throw IllegalArgumentException("Argument \"index\" of type integer does not support null values")
            } else {
                0
            }
            // For example, a handle holding only campaign gives the default title and index 0.
            return MenuCampaignsFragmentArgs(_arg, _title, _index)
        }
    }
}

/*
 * Rebuilds the fragment's single required argument from a Bundle. It checks in turn that the key
 * exists, that the type can be stored in a Bundle and that the value is not null, and it throws at
 * the first failure.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSectionUI
import java.io.Serializable

internal data class MarketingPreferencesFragmentArgs(
    val marketingSection: MarketingSectionUI
) : NavArgs {

        companion object {

            @JvmStatic
            fun fromBundle(bundle: Bundle): MarketingPreferencesFragmentArgs {
                // Set before reading so the bundle can load MarketingSectionUI's class when it
                // unparcels the value.
                bundle.classLoader = MarketingPreferencesFragmentArgs::class.java.classLoader
                val __marketingSection : MarketingSectionUI?
                if (bundle.containsKey("marketingSection")) {
                    if (Parcelable::class.java.isAssignableFrom(MarketingSectionUI::class.java) ||
                        Serializable::class.java.isAssignableFrom(MarketingSectionUI::class.java)) {
                        // A value of some other type under this key makes the cast throw
                        // ClassCastException.
                        __marketingSection = bundle.get("marketingSection") as MarketingSectionUI?
                    } else {
                        throw UnsupportedOperationException(MarketingSectionUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // Reached when the key is present but holds null.
                    if (__marketingSection == null) {
                        throw IllegalArgumentException("Argument \"marketingSection\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"marketingSection\" is missing and does not have an android:defaultValue")
                }
                return MarketingPreferencesFragmentArgs(__marketingSection)
            }
        }
    }

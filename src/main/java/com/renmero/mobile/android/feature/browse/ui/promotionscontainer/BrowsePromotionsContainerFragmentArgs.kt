/*
 * Holds the promotions container's navigation arguments, an optional Category and a title, and
 * rebuilds them from a Bundle. fromBundle reads the same keys that
 * BrowsePromotionsContainerLauncherImpl writes.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import java.io.Serializable

internal data class BrowsePromotionsContainerFragmentArgs(
    val category: Category?,
    val title: String,
) : NavArgs {
    internal companion object {
        /**
         * Key under which the launcher stores the category and from which fromBundle reads it
         * back.
         */
        internal const val categoryArgName = "category"

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): BrowsePromotionsContainerFragmentArgs {
            // Set before reading so that Parcelable or Serializable category values are
            // unmarshalled with this class's class loader.
            bundle.setClassLoader(BrowsePromotionsContainerFragmentArgs::class.java.classLoader)
            val category: Category?
            if (bundle.containsKey(categoryArgName)) {
                // A present category key is rejected unless Category is Parcelable or
                // Serializable; an absent key gives a null category.
                if (!Parcelable::class.java.isAssignableFrom(Category::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Category::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key stored with a null value, as the launcher writes for a null category,
                // reads back as a null category.
                category = bundle.get(categoryArgName) as Category?
            } else {
                category = null
            }
            val title: String
            if (bundle.containsKey("title")) {
                // A present but null title throws, while a missing title key falls back to a
                // single space.
                title = bundle.getString("title")
                    ?: throw IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a null value.",
                    )
            } else {
                title = " "
            }
            return BrowsePromotionsContainerFragmentArgs(category, title)
        }
    }
}

/*
 * Opens the promotions container from any fragment. It builds the args from the category, using
 * the category's name as the title, and writes them into a Bundle under the keys that fromBundle
 * reads. It then navigates with navigateSafelyWithOptions, an action id and empty nav options.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithOptions
import com.renmero.mobile.android.lib.browse.navigation.BrowsePromotionsContainerLauncher
import java.io.Serializable

internal class BrowsePromotionsContainerLauncherImpl : BrowsePromotionsContainerLauncher {
    override fun launch(
        fragment: Fragment,
        category: Category?,
    ) {
        val controller = fragment.findNavController()
        // For a null category, the title is an empty string, and the category key is still written
        // with a null value.
        val args =
            BrowsePromotionsContainerFragmentArgs(
                category = category,
                title = category?.name ?: "",
            )
        val bundle = Bundle()
        // If Category is neither Parcelable nor Serializable, no category key is written, so the
        // destination reads a null category.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            bundle.putParcelable(BrowsePromotionsContainerFragmentArgs.categoryArgName, args.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
            bundle.putSerializable(BrowsePromotionsContainerFragmentArgs.categoryArgName, args.category as Serializable?)
        }
        bundle.putString("title", args.title)
        // navigation action id leading to the promotions container
        controller.navigateSafelyWithOptions(
            fragment,
            2131297181,
            bundle,
            navOptions { },
        )
    }
}

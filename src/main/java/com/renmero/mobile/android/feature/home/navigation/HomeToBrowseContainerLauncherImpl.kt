/*
 * Opens the browse container from the home fragment by building the home-to-browse action's
 * arguments and handing them to the fragment's navigation controller.
 */
package com.renmero.mobile.android.feature.home.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithDirections
import com.renmero.mobile.android.feature.home.ui.HomeFragmentDirections
import java.util.UUID
import javax.inject.Inject

internal class HomeToBrowseContainerLauncherImpl @Inject constructor() : HomeToBrowseContainerLauncher {

    override fun launchBrowseContainer(
        fromFragment: Fragment,
        category: Category,
        sourceEventId: UUID?
    ) {
        val directions = HomeFragmentDirections.actionHomeToBrowse(
            title = category.name ?: fromFragment.getString(R.string.browse_title),
            category = category,
            sourceEventId = sourceEventId
        )
        // findNavController throws IllegalStateException if the fragment is not hosted in a
        // navigation host.
        fromFragment.findNavController().navigateSafelyWithDirections(fromFragment, directions)
    }
}

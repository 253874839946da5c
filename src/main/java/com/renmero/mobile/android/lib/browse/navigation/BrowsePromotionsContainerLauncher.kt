/*
 * Opens the promotions container from a sending fragment, with an optional category.
 */
package com.renmero.mobile.android.lib.browse.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.browse.Category

interface BrowsePromotionsContainerLauncher {

    fun launch(sender: Fragment, category: Category?)
}

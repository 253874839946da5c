/*
 * Declares moving from home to the browse container for a category, with an optional source event
 * id.
 */
package com.renmero.mobile.android.feature.home.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import java.util.UUID

interface HomeToBrowseContainerLauncher {

    fun launchBrowseContainer(fromFragment: Fragment, category: Category, sourceEventId: UUID?)
}

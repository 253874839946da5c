/*
 * Looks up the NavController of the hosting activity's main_nav_fragment each time it is invoked.
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
package app.browse.categories

import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesFragment

class NavControllerLambda(private val fragment: BrowseCategoriesFragment) : Function0<NavController> {

    override fun invoke(): NavController {
        return fragment.requireActivity()
            .findNavController(R.id.main_nav_fragment)
    }
}

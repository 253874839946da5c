/*
 * Supplies the master-detail view model for BrowseMasterDetailFragment. It casts navigator to
 * BrowseMasterDetailFactory and passes the nav args' category together with isTablet as the layout
 * flag.
 */
package app.browse.details

import com.renmero.mobile.android.feature.browse.ui.details.BrowseMasterDetailFragment
import javax.inject.Provider

class MasterDetailViewModelProvider<T>(private val module: BrowseMasterDetailFragment) : Provider<T> {

    override fun get(): T {
        var provider = module.navigator
        var args = module.navArgs
        return (provider as BrowseMasterDetailFactory).create(args.category, module.isTablet) as T
    }
}

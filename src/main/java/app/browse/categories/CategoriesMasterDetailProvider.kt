/*
 * Supplies a BrowseMasterDetailFactory product for BrowseCategoriesFragment through the
 * javax.inject Provider interface. It passes the fragment's category argument and the
 * tablet_device boolean resource to create.
 */
package app.browse.categories

import app.browse.details.BrowseMasterDetailFactory
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesFragment
import javax.inject.Provider

class CategoriesMasterDetailProvider<T>(private val module: BrowseCategoriesFragment) : Provider<T> {

    override fun get(): T {
        var factory = module.categoriesFactory
        var category = module.args.category
        var resources = module.resources
        // The result is cast unchecked to T, so a wrong T only fails where the value is later
        // used.
        return (factory as BrowseMasterDetailFactory).create(category, resources.getBoolean(R.bool.tablet_device)) as T
    }
}

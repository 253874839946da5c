/*
 * Builds a new CategoriesViewModel on each get() from the fragment's category argument. The
 * scheduler and both repository providers come from viewModelFactory, cast to
 * CategoryComponentHolder.
 */
package app.browse.categories

import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesFragment
import javax.inject.Provider

class CategoriesViewModelProvider<T>(private val module: BrowseCategoriesFragment) : Provider<T> {

    override fun get(): T {
        var schedulers = module.viewModelFactory
        var args = module.args
        var category = args.category
        return CategoriesViewModel(category, (schedulers as CategoryComponentHolder).schedulerProvider.get(), schedulers.browseRepositoryHolderProvider.get(), schedulers.browseRepositoryProvider.get()) as T
    }
}

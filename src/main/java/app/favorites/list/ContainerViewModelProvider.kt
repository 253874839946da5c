/*
 * Supplies a FavoritesContainerViewModel on demand: every get call asks the container fragment's
 * containerViewModelFactory again, with no caching in this class.
 */
package app.favorites.list

import com.renmero.mobile.android.feature.favorites.ui.FavoritesContainerFragment
import javax.inject.Provider

internal class ContainerViewModelProvider(private val owner: FavoritesContainerFragment) : Provider<FavoritesContainerViewModel> {
    override fun get(): FavoritesContainerViewModel {
        return owner.containerViewModelFactory.create(FavoritesContainerViewModel::class.java)
    }
}

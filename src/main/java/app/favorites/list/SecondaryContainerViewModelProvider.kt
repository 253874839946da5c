/*
 * Supplies a FavoritesContainerViewModel from the container fragment's factory on every get, in
 * the same way as ContainerViewModelProvider, without caching.
 */
package app.favorites.list

import com.renmero.mobile.android.feature.favorites.ui.FavoritesContainerFragment
import javax.inject.Provider

internal class SecondaryContainerViewModelProvider(private val owner: FavoritesContainerFragment) : Provider<FavoritesContainerViewModel> {
    override fun get(): FavoritesContainerViewModel {
        return owner.containerViewModelFactory.create(FavoritesContainerViewModel::class.java)
    }
}

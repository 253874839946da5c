/*
 * Supplies a view model to injection by asking the host fragment's factory for a
 * FavoritesContainerViewModel on every get call, with an unchecked cast to T.
 */
package app.shopping.views

import app.favorites.list.FavoritesContainerFragment
import app.favorites.list.FavoritesContainerViewModel

class ViewModelProvider2<T>(private val host: FavoritesContainerFragment) : javax.inject.Provider<T> {
    override fun get(): T {
        @Suppress("UNCHECKED_CAST")
        return host.containerViewModelFactory.create(FavoritesContainerViewModel::class.java) as T
    }
}

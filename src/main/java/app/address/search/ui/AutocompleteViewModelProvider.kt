/*
 * Builds a new AutocompleteViewModel on every get(), taking shared dependencies from the
 * activity's factory and wrapping the one repository in all three interactors, so every lookup
 * hits the same data source.
 */
package app.address.search.ui

import p.a.a.a.a.e.c.addresslookup.usecase.AddressDetailInteractor
import p.a.a.a.a.e.c.addresslookup.usecase.AddressSearchInteractor
import p.a.a.a.a.e.c.addresslookup.usecase.AddressSelectInteractor
import app.delivery.factory.AddressRepository
import app.delivery.factory.SearchMode
import com.renmero.mobile.android.feature.address.search.ui.AutocompleteSearchActivity
import javax.inject.Provider
import org.joda.time.Duration

class AutocompleteViewModelProvider(
    private val activity: AutocompleteSearchActivity,
    private val repository: AddressRepository,
    private val repositoryType: SearchMode
) : Provider<AutocompleteViewModel> {

    override fun get(): AutocompleteViewModel {
        return activity.autocompleteViewModelFactory.let {
            // Most dependencies come through .get() on the factory's providers, while resources is
            // used directly; the 500 ms duration sets how long input must be quiet before a lookup
            // runs.
            AutocompleteViewModel(
                it.preferenceStore.get(),
                AddressSelectInteractor(repository),
                AddressSearchInteractor(repository),
                repositoryType,
                AddressDetailInteractor(repository),
                it.appSchedulers.get(),
                it.resources,
                it.features.get(),
                it.analytics.get(),
                it.config.get(),
                Duration.millis(500)
            )
        }
    }
}

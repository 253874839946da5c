/*
 * Creates a SearchEntryViewModel keyed by a UUID and wires it to a SearchEntryRepository, which
 * combines the local search-history DAO with a suggestions REST client and several singleton
 * services. The DAO is read from the search-history database in its own step and handed to a
 * Preconditions call before the repository is built. Every other dependency comes from
 * singleton-component providers when create is called, so the factory itself holds nothing but the
 * provider.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.feature.search.entry.model.SearchEntryRepository
import com.renmero.mobile.android.feature.search.entry.viewmodel.SearchEntryViewModel

import dagger.internal.Preconditions

import java.util.UUID

internal class SearchEntryViewModelFactory(
    val provider: ActivityCImpl.SwitchingProvider,
) : SearchEntryViewModel.Factory {

    override fun create(id: UUID): SearchEntryViewModel {
        // The DAO is taken in its own step so that the Preconditions call below receives it before
        // the repository constructor does.
        val searchHistoryDao = provider.singletonCImpl.searchHistoryDatabase.get().searchHistoryDao()
        // Dagger's null check on the DAO handed out by the database
        Preconditions.c(searchHistoryDao)
        // config and isFeatureEnabledUseCase are each obtained twice, once for the repository and
        // once for the view model.
        return SearchEntryViewModel(
            id = id,
            searchEntryRepository = SearchEntryRepository(
                searchHistoryDao = searchHistoryDao,
                searchSuggestionsRestClient = provider.singletonCImpl.searchSuggestionsRestClient.get(),
                config = provider.singletonCImpl.config.get(),
                userConsent = provider.singletonCImpl.userConsent.get(),
                smartSearchTracker = provider.singletonCImpl.smartSearchTracker.get(),
                isFeatureEnabledUseCase = provider.singletonCImpl.isFeatureEnabledUseCase(),
                appCoroutinesDispatchers = provider.singletonCImpl.appCoroutinesDispatchers.get(),
            ),
            preferenceStore = provider.singletonCImpl.preferenceStore.get(),
            firebasePerformanceMeter = provider.singletonCImpl.firebasePerformanceMeter.get(),
            analyticsManager = provider.singletonCImpl.analyticsManager.get(),
            timeProvider = provider.singletonCImpl.timeProvider.get(),
            performanceSDK = provider.singletonCImpl.performanceSDK.get(),
            isFeatureEnabledUseCase = provider.singletonCImpl.isFeatureEnabledUseCase(),
            config = provider.singletonCImpl.config.get(),
        )
    }
}

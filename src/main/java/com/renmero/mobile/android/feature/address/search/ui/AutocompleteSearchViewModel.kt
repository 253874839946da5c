/*
 * Turns typed terms into autocomplete lookups and checks whether a picked address can be delivered
 * to, publishing both outcomes through one viewState LiveData. Terms enter through
 * searchTermSubject and are debounced. Each is then skipped if it equals lastSearchTerm, otherwise
 * looked up on the io scheduler. Results are copied into searchResults on the main thread.
 * getAddressDeliverability zips the deliverability check with the formatted address and writes
 * selectedAddress. The terms kept in addresses feed the analytics events, which are sent only
 * while the address lookup analytics flag is on.
 */
package com.renmero.mobile.android.feature.address.search.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.common.datamodel.address.AutocompleteRepositoryType
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.address.R
import com.renmero.mobile.android.feature.address.analytics.AddressAnalyticsEvent
import com.renmero.mobile.android.feature.address.search.analytics.AbandonedAddressSearchEvent
import com.renmero.mobile.android.feature.address.search.analytics.AddressSelectedEvent
import com.renmero.mobile.android.feature.address.search.analytics.UndeliverableAddressEvent
import com.renmero.mobile.android.feature.address.search.domain.model.AutocompleteSearchViewState
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAddressDeliverabilityUseCase
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAutoCompleteSearchUseCase
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetFormattedAddressUseCase
import com.renmero.mobile.android.lib.address.domain.AddressFlow
import com.renmero.mobile.android.lib.address.domain.GetAddressFlowUseCase
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.joda.time.Duration
import timber.log.Timber

internal class AutocompleteSearchViewModel(
    private val getAutoCompleteSearch: GetAutoCompleteSearchUseCase,
    private val getAddressDeliverability: GetAddressDeliverabilityUseCase,
    private val repositoryType: AutocompleteRepositoryType,
    private val getFormattedAddressUseCase: GetFormattedAddressUseCase,
    private val appSchedulers: AppSchedulers,
    private val resources: Resources,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val config: Config,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val getAddressFlowUseCase: GetAddressFlowUseCase,
    private val analyticsManager: AnalyticsManager,
    debounceDuration: Duration
) : AutoClearViewModel() {

    /**
     * Set just before each lookup starts; the filter compares against it, and onSearchAction
     * clears it to force a repeat.
     */
    var lastSearchTerm: String? = null
    internal val searchTermSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Every term that got past the debounce and filter, in order and with repeats. For example,
     * ["SW1", "SW1A"] is joined as "SW1, SW1A".
     */
    private val addresses: ArrayList<String> = ArrayList()
    val viewState: MutableLiveData<AutocompleteSearchViewState> = MutableLiveData()

    /** The latest text typed, which a search action looks up again. */
    private var typedSearchTerm: String? = null

    init {
        // The international flow and click-and-collect get the address title; every other case
        // gets the zip-code title.
        val title =
            if (getAddressFlowUseCase() == AddressFlow.INTERNATIONAL || repositoryType == AutocompleteRepositoryType.CLICK_AND_COLLECT) {
                resources.getString(R.string.search_look_up_toolbar_title_address)
            } else {
                resources.getString(R.string.search_look_up_toolbar_title_zipcode)
            }
        viewState.value = AutocompleteSearchViewState(
            title, Resource.Idle, Resource.Idle
        )

        addDisposable(
            searchTermSubject
                .subscribeOn(appSchedulers.computation)
                .doOnNext { typedSearchTerm = it }
                .debounce(
                    debounceDuration.millis,
                    TimeUnit.MILLISECONDS,
                    appSchedulers.computation
                )
                .filter { lastSearchTerm != it }
                .observeOn(appSchedulers.mainThread)
                .doOnNext { addresses.add(it) }
                .observeOn(appSchedulers.io)
                .switchMapSingle { searchTerm ->
                    lastSearchTerm = searchTerm
                    // switchMapSingle drops a lookup still running when a newer term arrives, so a
                    // slower older reply cannot overwrite newer results.
                    getAutoCompleteSearch.getAutocompleteResults(searchTerm, repositoryType)
                }
                .observeOn(appSchedulers.mainThread)
                .subscribe(
                    { results ->
                        viewState.value = viewState.value?.copy(searchResults = results)
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
        )
    }

    /**
     * The flag is queried on every call rather than cached here.
     */
    fun isAddressLookupAnalyticsEnabled() = isFeatureEnabled(FeatureFlag.ADDRESS_LOOKUP_ANALYTICS)

    /**
     * Abandonment details are sent only when ADDRESS_LOOKUP_ANALYTICS is on.
     */
    fun onActivityFinished() {
        if (isAddressLookupAnalyticsEnabled()) {
            analyticsManager.sendEvent(AddressAnalyticsEvent("address_lookup_abandoned"))
            // Falls back to the most recent entry when no search term was kept
            val searchTerm = lastSearchTerm ?: addresses.lastOrNull() ?: ""
            val searchedTerms = addresses.joinToString { it }
            analyticsManager.sendEvent(
                AbandonedAddressSearchEvent(pageViewEventReporterHelper.getPageViewId(), searchTerm, searchedTerms)
            )
        }
    }

    fun trackAddressSelection(address: AutoCompleteResult) {
        if (isAddressLookupAnalyticsEnabled()) {
            analyticsManager.sendEvent(
                AddressSelectedEvent(pageViewEventReporterHelper.getPageViewId(), lastSearchTerm.orEmpty(), addresses.joinToString { it })
            )
        }
    }

    /**
     * A deliverable address comes back under its formatted name as the selected address; an
     * undeliverable one sets the error message instead.
     */
    fun getAddressDeliverability(address: AutoCompleteResult) {
        // Here the name getAddressDeliverability inside the zip means the use-case property, not
        // this method. zip waits for both Singles, and a failure in either goes to the error
        // branch.
        addDisposable(
            Single.zip(
                getAddressDeliverability.invoke(address.id),
                getFormattedAddressUseCase(address).map { it.formattedAddress ?: address.name },
                ZipAddressSelection()
            )
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe(
                    { (isDeliverable, formattedAddress) ->
                        viewState.value = viewState.value?.copy(
                            selectedAddress = if (isDeliverable) {
                                // Keeps the original id but carries the formatted text. With name
                                // "10 High St" and a null formattedAddress, the result is
                                // AutoCompleteResult("10 High St", id).
                                Resource.Success(Event(AutoCompleteResult(formattedAddress, address.id)))
                            } else {
                                Resource.Error(Event(resources.getString(R.string.address_book_address_dont_deliver)))
                            }
                        )
                        // The event names the address by its unformatted name.
                        if (!isDeliverable && isAddressLookupAnalyticsEnabled()) {
                            analyticsManager.sendEvent(UndeliverableAddressEvent(pageViewEventReporterHelper.getPageViewId(), address.name))
                        }
                    },
                    { error ->
                        Timber.e(error)
                        viewState.value = viewState.value?.copy(
                            selectedAddress = Resource.Error(Event(resources.getString(R.string.error_general)))
                        )
                    }
                )
        )
    }

    /** Looks the typed text up again, even when it was the last term searched. */
    fun onSearchAction() {
        // Does nothing before any text was typed. The repeated term still waits out the debounce
        // and is added to addresses again.
        typedSearchTerm?.let { term ->
            lastSearchTerm = null
            searchTermSubject.onNext(term)
        }
    }

    fun onClearAddresses() {
        viewState.value = viewState.value?.copy(searchResults = Resource.Idle)
    }
}

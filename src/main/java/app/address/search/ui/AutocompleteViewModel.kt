/*
 * Drives an address search box: terms pushed into searchTermPublishSubject are debounced, filtered
 * against a postcode pattern or a minimum length, and sent to the autocomplete lookup. Each
 * outcome is folded into addressLookupState. The whole pipeline is built once in init. Updates
 * made off the main thread use postValue, and those made on it assign value. Failed NotFoundError
 * lookups add their term to selectedPostcodes, and successful ones set lastSearchTerm, for the
 * handlers in this package to read.
 */
package app.address.search.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import p.a.a.a.a.e.c.addresslookup.model.AutoCompleteResult
import p.a.a.a.a.e.c.addresslookup.model.AutocompleteSearchViewState
import p.a.a.a.a.e.c.addresslookup.usecase.AddressDetailInteractor
import p.a.a.a.a.e.c.addresslookup.usecase.AddressSearchInteractor
import p.a.a.a.a.e.c.addresslookup.usecase.AddressSelectInteractor
import app.delivery.factory.SearchMode
import app.analytics.events.EventReporter
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Either
import app.common.viewmodel.Resource
import app.config.reader.AppSettings
import app.di.rx.SchedulerProvider
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.net.retrofit.errors.BadRequestError
import app.net.retrofit.errors.NotFoundError
import app.prefs.AuthenticationToken
import app.preference.store.SessionStore
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.joda.time.Duration
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AutocompleteViewModel(
    val preferenceStore: SessionStore,
    val getAutoCompleteSearch: AddressSelectInteractor,
    val getAddressDeliverability: AddressSearchInteractor,
    val repositoryType: SearchMode,
    val getFormattedAddress: AddressDetailInteractor,
    val appSchedulers: SchedulerProvider,
    val resources: Resources,
    val features: FeatureChecker,
    val analytics: EventReporter,
    val config: AppSettings,
    debounceDuration: Duration
) : DisposableViewModel() {

    /**
     * Input of the search pipeline; callers push each edited term here, and only terms that
     * survive the debounce and filter reach the lookup.
     */
    val searchTermPublishSubject: Subject<String> = PublishSubject.create()
    /**
     * Holds the hint, the search results and the selected address; every update copies the current
     * value, changing one field and keeping the others.
     */
    val addressLookupState = MutableLiveData<AutocompleteSearchViewState?>()
    /**
     * Terms whose lookup failed with NotFoundError, in arrival order; a term that fails twice is
     * added twice.
     */
    val selectedPostcodes = mutableListOf<String>()

    /**
     * Set only after a successful lookup, so it names the term behind the results currently shown.
     */
    var lastSearchTerm: String? = null

    init {
        val initialHint = if (isPostcodeOnlySearch()) {
            resources.getString(R.string.address_book_add_address_enter_postcode)
        } else {
            resources.getString(R.string.click_and_collect_search)
        }
        addressLookupState.value = AutocompleteSearchViewState(initialHint, Resource.Idle, Resource.Idle)

        // Debounce keeps only the latest term once input has been quiet for debounceDuration, so
        // typing three characters quickly sends one lookup, not three. switchMapSingle drops a
        // pending lookup when a newer term arrives, so late answers to old terms are not
        // delivered.
        autoClear(searchTermPublishSubject
            .subscribeOn(appSchedulers.computation)
            .debounce(debounceDuration.millis, TimeUnit.MILLISECONDS, appSchedulers.computation)
            .filter { term ->
                when {
                    isPostcodeOnlySearch() -> {
                        // Spaces are stripped first, so 'AB1 2CD' and 'AB12CD' match alike; a term
                        // that fails the pattern is dropped with no state change.
                        term.replace(" ", "").matches(config.secondaryLabel.toRegex())
                    }
                    else -> {
                        val minLength = config.addressLookupMinLength
                        // Length counts after trimming: with a minimum of 3, ' ab ' trims to 'ab'
                        // (2), so the under-limit message is posted as the search error and the
                        // term goes no further; postValue is needed because this runs on the
                        // computation scheduler.
                        val searchLimitReached = term.trim().length >= minLength
                        if (!searchLimitReached) {
                            resources.getString(R.string.address_lookup_under_limit, minLength).let {
                                addressLookupState.postValue(addressLookupState.value?.copy(searchResults = Resource.Error(it)))
                            }
                        }
                        searchLimitReached
                    }
                }
            }
            .observeOn(appSchedulers.io)
            .switchMapSingle { term ->
                // Each outcome is paired with the term that produced it
                getAutoCompleteSearch(sessionToken, term)
                    .map<Pair<String, Either<Throwable, List<AutoCompleteResult>>>> { term to Either.Right(it) }
                    .onErrorReturn { term to Either.Left(it) }
                    .also { addressLookupState.postValue(addressLookupState.value?.copy(searchResults = Resource.Loading)) }
            }
            .observeOn(appSchedulers.mainThread)
            .subscribe({ (searchTerm, result) ->
                when (result) {
                    is Either.Left -> {
                        val error = result.value
                        val isPostcodeNotFound = error is NotFoundError
                        if (isPostcodeNotFound) {
                            selectedPostcodes.add(searchTerm)
                        }
                        // NotFoundError and BadRequestError both show the generic message for the
                        // current mode; any other error is logged at error level and shows the
                        // general error string.
                        addressLookupState.value = addressLookupState.value?.copy(searchResults = Resource.Error(when {
                            isPostcodeNotFound -> {
                                Timber.w("Search Result not found ")
                                getGenericErrorMessage()
                            }
                            error is BadRequestError -> {
                                Timber.w("Search Result has a bad postcode/No matching Address")
                                getGenericErrorMessage()
                            }
                            else -> {
                                Timber.e(error, "Search Result Error: ${error.message}")
                                resources.getString(R.string.error_general)
                            }
                        }))
                    }
                    is Either.Right -> {
                        val results = result.value
                        lastSearchTerm = searchTerm
                        addressLookupState.value = addressLookupState.value?.copy(searchResults = Resource.Success(results))
                    }
                }
            }, ThrowableLogger)
        )
    }

    /**
     * True only when international addresses are off and the mode isn't CLICK_AND_COLLECT;
     * re-evaluated on each call, including for every filtered term.
     */
    fun isPostcodeOnlySearch(): Boolean =
        !features.areFeaturesEnabled(FeatureFlag.INTERNATIONAL_ADDRESSES) && repositoryType != SearchMode.CLICK_AND_COLLECT

    fun getGenericErrorMessage(): String = if (features.areFeaturesEnabled(FeatureFlag.INTERNATIONAL_ADDRESSES))
        resources.getString(R.string.address_lookup_international_generic_error)
    else
        resources.getString(R.string.address_lookup_postcode_generic_error)

    /**
     * Built from the stored session id on each access, so every lookup uses the current session.
     */
    val sessionToken: AuthenticationToken
        get() = AuthenticationToken(preferenceStore.sessionId)

    /**
     * Replaces every character, spaces included: 'AB1 2CD' becomes '*******', keeping only the
     * length.
     */
    fun maskPostcode(postcode: String) = "*".repeat(postcode.length)

    val isAddressLookupAnalyticsEnabled
        get() = features.areFeaturesEnabled(FeatureFlag.ADDRESS_LOOKUP_ANALYTICS)

    /**
     * Receives only errors that escape the per-term error mapping, such as a failure in the
     * filter; once it runs the pipeline has terminated and later terms are ignored.
     */
    private object ThrowableLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) = Timber.e(throwable)
    }
}

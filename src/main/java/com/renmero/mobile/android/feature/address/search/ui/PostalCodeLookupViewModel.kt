package com.renmero.mobile.android.feature.address.search.ui

import android.app.Activity
import android.content.res.Resources
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.EmptyValidation
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.FormField
import com.renmero.mobile.android.core.ui.RegexValidation
import com.renmero.mobile.android.core.common.datamodel.address.AutocompleteRepositoryType
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormActivity
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAutoCompleteSearchUseCase
import com.renmero.mobile.android.lib.address.domain.AddressFlow
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

@Suppress("LongParameterList")
internal class PostalCodeLookupViewModel(
    private val resources: Resources,
    private val appSchedulers: AppSchedulers,
    private val getAutoCompleteSearch: GetAutoCompleteSearchUseCase,
    config: Config,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val analyticsManager: AnalyticsManager,
    private val addressPageEventReporter: AddressPageEventReporter,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : AutoClearViewModel() {
    /**
     * Held as the interface type, although the constructor asks for the implementation.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Validations run in list order, so an empty field gets the fill-in message before the pattern
     * from config.postalCodeRegexValidation() is checked. The final null means there is no lookup result until a search
     * succeeds.
     */
    private val stateHolder = mutableStateOf(
        PostalCodeLookupViewState(
            loading = false,
            FieldState(
                FormField(
                    id = "address_name_field",
                    label = resources.getString(R.string.address_add_form_postcode),
                    validations = listOf(
                        EmptyValidation(resources.getString(R.string.error_general_fill_in_field)),
                        RegexValidation(config.postalCodeRegexValidation(), resources.getString(R.string.manual_entry_validation_postcode)),
                    ),
                ),
            ),
            null,
        ),
    )

    /**
     * Delegating to mutableStateOf means Compose recomposes whenever the state is replaced.
     */
    val viewState: PostalCodeLookupViewState by stateHolder
    val events = MutableLiveData<Event<PostalCodeLookupEvent>>()

    /**
     * Tracked once per view model instance, so recreating the activity on a configuration change
     * does not report the flow again.
     */
    init {
        addressPageEventReporter.trackFlow(flow = AddressFlow.MANUAL_FORM_POSTCODE)
    }

    fun onBackPressed() {
        // The back press is reported only when ADDRESS_LOOKUP_ANALYTICS is enabled; closing the
        // screen does not depend on it.
        if (isFeatureEnabledUseCase(FeatureFlag.ADDRESS_LOOKUP_ANALYTICS)) {
            addressPageEventReporter.trackBackPressed()
        }
    }

    /**
     * Looks up the typed postcode. The first area found becomes the result, which opens the
     * universal address form; no area, or a failed lookup, shows the lookup error.
     */
    fun search() {
        val postCodeField = viewState.postCodeFieldState
        postCodeField.validate()
        if (postCodeField.hasError()) return

        stateHolder.value = viewState.copy(loading = true, result = null)
        getAutoCompleteSearch.getAutocompleteResults(postCodeField.getValue(), AutocompleteRepositoryType.ADDRESSES)
            .subscribeOn(appSchedulers.io)
            .observeOn(appSchedulers.mainThread)
            .subscribe({ resource ->
                // The search answers an empty lookup with a placeholder row that has no id.
                val area = (resource as? Resource.Success)?.data?.firstOrNull { it.id.isNotEmpty() }
                stateHolder.value = viewState.copy(loading = false, result = area)
                if (area == null) {
                    events.value = Event(PostalCodeLookupEvent.ShowError(resources.getString(R.string.address_lookup_postcode_generic_error)))
                }
            }, {
                stateHolder.value = viewState.copy(loading = false)
                events.value = Event(PostalCodeLookupEvent.ShowError(resources.getString(R.string.address_lookup_postcode_generic_error)))
            })
            .addDisposable()
    }

    /**
     * Clears the result once its form has been opened, so it is not opened again.
     */
    fun onResultOpened() {
        stateHolder.value = viewState.copy(result = null)
    }

    /**
     * Opens the universal address form without an area, for the whole address to be typed in.
     */
    fun onManualInputClicked(activity: Activity) {
        UniversalAddressFormActivity.start(activity, PostalCodeLookupActivity.REQUEST_CODE_ADDRESS_RESULT, null)
    }
}

package com.renmero.mobile.android.feature.address.search.ui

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
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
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
    val events = MutableLiveData<PostalCodeLookupEvent>()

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
}

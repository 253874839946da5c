/*
 * Drives an address entry form: on creation it loads the field definitions for the given address
 * id, and on submit it validates the fields, resolves them to a candidate address and checks
 * whether that address can be delivered to. Screen data lives in the observable `state`, which is
 * always replaced by a new or copied instance. One-off outcomes go out through `events`. Both
 * loading and lookup run in viewModelScope coroutines, and failures of either are caught and
 * turned into an error message or a not-found event instead of being thrown.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.add

import android.content.res.Resources
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import com.renmero.mobile.android.feature.address.book.domain.model.UniversalAddressField
import com.renmero.mobile.android.feature.address.book.domain.usecase.GetAddressCandidateUseCase
import com.renmero.mobile.android.feature.address.book.domain.usecase.GetAddressDeliverabilityUseCase
import com.renmero.mobile.android.feature.address.book.domain.usecase.GetAddressFormUseCase
import com.renmero.mobile.android.lib.address.domain.AddressFlow
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class UniversalAddressFormViewModel @AssistedInject constructor(
    @Assisted private val addressId: String?,
    private val getAddressForm: GetAddressFormUseCase,
    private val getAddressCandidate: GetAddressCandidateUseCase,
    private val getAddressDeliverability: GetAddressDeliverabilityUseCase,
    private val resources: Resources,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val addressPageEventReporter: AddressPageEventReporter,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : ViewModel() {

    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Compose snapshot state with a private setter, so only this class can assign a new state and
     * trigger recomposition.
     */
    var state by mutableStateOf(UniversalAddressFormState())
        private set

    /**
     * Each lookup outcome from submitAddressForm is posted here by setting value directly, which
     * LiveData only allows on the main thread; viewModelScope launches there by default.
     */
    val events = MutableLiveData<Event<UniversalAddressFormEvent>>()

    init {
        // Loading starts in init, so the form begins loading as soon as the factory creates the
        // view model.
        loadForm()
        addressPageEventReporter.trackFlow(AddressFlow.MANUAL_FORM)
    }

    private fun loadForm() {
        viewModelScope.launch {
            // The whole state is rebuilt instead of copied, so on retry an earlier error, form or
            // open dialog is cleared.
            state = UniversalAddressFormState(isLoading = true)
            try {
                val formFields = getAddressForm(id = addressId)
                state = UniversalAddressFormState(form = formFields.map { FieldState(it) })
            } catch (t: Throwable) {
                state = UniversalAddressFormState(error = resources.getString(R.string.address_form_error))
            }
        }
    }

    /**
     * Retry repeats the full load with the same addressId.
     */
    fun onRetryClicked() = loadForm()

    fun onFieldChanged(id: String, value: String) {
        // An unknown id is ignored, and only the first matching field is updated; the FieldState
        // is changed in place, so `state` itself is not replaced.
        state.form.firstOrNull { it.field.id == id }?.updateValue(value)
    }

    /** The form is looked up only when no field breaks its rules. */
    fun onSubmitClicked(fields: List<FieldState>) {
        // Every field is validated before the check, so each one gets its own error status and not
        // just the first failing one.
        fields.forEach { it.validate() }
        if (fields.none { it.hasError() }) {
            // If two fields share an id, associate keeps the later value: ids "zip", "zip" with
            // values "A", "B" give {zip=B}.
            submitAddressForm(fields.associate { it.field.id to it.getValue() })
        }
    }

    fun onCloseFormClicked(text: String) {
        // Stores the dialog text; onAlertDismissed sets it back to null.
        state = state.copy(showOnDialog = text)
    }

    fun onAlertDismissed() {
        state = state.copy(showOnDialog = null)
    }

    fun onAlertConfirmed() = onAlertDismissed()

    fun dismiss() = addressPageEventReporter.trackBackPressed()

    fun submitAddressForm(fieldValues: Map<String, String>) {
        viewModelScope.launch {
            // A copy keeps the current form, so the entered fields stay while the lookup runs.
            state = state.copy(isLoading = true)
            try {
                val addressFields = fieldValues.entries
                    .map { UniversalAddressField(it.key, it.value) }

                val foundCandidate = getAddressCandidate(addressFields)
                // Deliverability is checked only after a candidate is found; an exception from
                // either call goes to the catch block.
                val isAddressDeliverable = getAddressDeliverability(foundCandidate.id)

                if (isAddressDeliverable) {
                    events.value = Event(UniversalAddressFormEvent.CandidateAddressFound(foundCandidate))

                    if (isFeatureEnabled(FeatureFlag.ADDRESS_LOOKUP_ANALYTICS)) {
                        addressPageEventReporter.trackLookupSuccess()
                    }
                } else {
                    events.value = Event(UniversalAddressFormEvent.CandidateAddressNotDeliverable)

                    if (isFeatureEnabled(FeatureFlag.ADDRESS_LOOKUP_ANALYTICS)) {
                        addressPageEventReporter.trackLookupFailedUndeliverable()
                    }
                }

                state = state.copy(isLoading = false)
            } catch (t: Throwable) {
                // Any failure of the candidate or deliverability lookup is reported as not found.
                events.value = Event(UniversalAddressFormEvent.CandidateAddressNotFound)
                state = state.copy(isLoading = false)

                if (isFeatureEnabled(FeatureFlag.ADDRESS_LOOKUP_ANALYTICS)) {
                    addressPageEventReporter.trackLookupFailedOther()
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The address id is supplied at creation, and null is passed on unchanged to
         * getAddressForm.
         */
        fun create(addressId: String?): UniversalAddressFormViewModel
    }
}

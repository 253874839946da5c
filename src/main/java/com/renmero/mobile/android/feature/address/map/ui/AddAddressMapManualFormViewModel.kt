/*
 * Loads a server-defined address form, lets the user edit and submit it, and looks up candidate
 * addresses for the entered values. The form is held in a Compose MutableState. Loading, load
 * errors and fresh content each replace the whole state object, while user edits change the
 * FieldState objects inside the current form in place. Submitting validates every field, then
 * calls the candidate lookup and sends the results to the screen as an Event on LiveData. A failed
 * load shows an error state whose retry reloads the form; a failed lookup keeps the fields and
 * sets showOnDialog, which the screen clears with onAddressNotFoundHasBeenShown.
 */
package com.renmero.mobile.android.feature.address.map.ui

import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
internal class AddAddressMapManualFormViewModel @javax.inject.Inject constructor(
    private val getAddressForm: com.renmero.mobile.android.feature.address.book.domain.usecase.GetAddressFormUseCase,
    private val getAddressCandidateList: com.renmero.mobile.android.feature.address.map.domain.GetAddressCandidateListUseCase,
    private val resources: android.content.res.Resources,
    private val prefs: com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore,
    private val addressPageEventReporter: AddressPageEventReporter
) : androidx.lifecycle.ViewModel() {
    /**
     * Only setFormState reassigns this; edits go into the FieldState objects in its form list
     * without reassigning it.
     */
    val formState: androidx.compose.runtime.MutableState<com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormState> = androidx.compose.runtime.mutableStateOf(
        com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormState()
    )

    /**
     * Written only after a successful candidate lookup, from viewModelScope, which runs on the
     * main thread.
     */
    val events: androidx.lifecycle.MutableLiveData<com.renmero.mobile.android.core.util.archcomponents.Event<AddressMapManualFormEvent>> =
        androidx.lifecycle.MutableLiveData()

    /**
     * The flow is tracked before loading starts, so it is reported once per ViewModel even when
     * the load fails.
     */
    init {
        addressPageEventReporter.trackFlow(com.renmero.mobile.android.lib.address.domain.AddressFlow.MANUAL_FORM_MAP)
        onRetryAddressFormData()
    }

    /**
     * Also the retry action: it starts from a new state with isLoading true, dropping any earlier
     * form, error or dialog.
     */
    fun onRetryAddressFormData() {
        viewModelScope.launch {
            setFormState(com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormState(isLoading = true))

            try {
                val form = getAddressForm("MANUAL_FORM_MAP")
                // find takes the first field with this id; if there is none, prefs is left
                // untouched.
                form.find { it.id == "addressLine2" }
                    ?.also { prefs.setSessionId(it.label) }

                val formFieldStates = form.map { FieldState(it) }
                setFormState(
                    com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormState(
                        form = formFieldStates
                    )
                )
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown so that clearing the ViewModel ends the coroutine; the
                // Throwable catch below would otherwise turn it into an error state.
                throw e
            } catch (e: Throwable) {
                // A new state carrying only the error message, so any fields from an earlier load
                // are dropped.
                setFormState(
                    com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormState(
                        error = resources.getString(R.string.global_something_went_wrong)
                    )
                )
            }
        }
    }

    private fun getFormState() = formState.value

    /**
     * An unknown id is ignored without error.
     */
    fun onUserChangedFormValue(id: String, value: String) {
        getFormState().form.firstOrNull { it.field.id == id }?.updateValue(value)
    }

    /** The candidates are looked up only when no field breaks its rules. */
    fun onSubmitAddressForm(fields: List<FieldState> = getFormState().form) {
        // Every field is validated before checking for errors, so each invalid field gets its own
        // error. If two of three fields fail, both are marked and nothing is submitted.
        fields.forEach { it.validate() }
        if (fields.none { it.hasError() }) {
            // associate keeps the last value when two fields share an id.
            submitAddressForm(fields.associate { it.field.id to it.getValue() })
        }
    }

    /**
     * copy keeps the fields and loading flag and only clears the dialog message.
     */
    fun onAddressNotFoundHasBeenShown() {
        setFormState(getFormState().copy(showOnDialog = null))
    }

    fun reportButtonClick(buttonName: String) {
        val formFieldStates = getFormState().form
        // A required field left empty counts as an error
        val hasAnyError = formFieldStates.any { it.field.isRequired && it.getValue().isEmpty() }
        addressPageEventReporter.trackButtonClicked(buttonName, hasAnyError, formFieldStates)
    }

    private fun setFormState(state: com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormState) {
        formState.value = state
    }

    fun submitAddressForm(addressFormFields: Map<String, String>) {
        viewModelScope.launch {
            // The click is reported inside the coroutine before the loading state is set, using
            // the current field values.
            reportButtonClick("addAddress")

            setFormState(getFormState().copy(isLoading = true))

            try {
                val candidateAddressList = getAddressCandidateList(addressFormFields)
                // isLoading is cleared before the event is sent, so the form is not left loading
                // when the screen reacts.
                setFormState(getFormState().copy(isLoading = false))
                events.value = com.renmero.mobile.android.core.util.archcomponents.Event(
                    AddressMapManualFormEvent.CandidateAddressListFound(
                        candidateAddressList
                    )
                )
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                // copy keeps the fields entered before submitting; the message shows as a dialog over
                // the form, since the error screen's retry reloads an empty form.
                setFormState(
                    getFormState().copy(
                        isLoading = false,
                        showOnDialog = resources.getString(R.string.global_something_went_wrong)
                    )
                )
            }
        }
    }
}

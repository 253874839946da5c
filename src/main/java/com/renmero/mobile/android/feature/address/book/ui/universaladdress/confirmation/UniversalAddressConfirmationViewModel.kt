/*
 * Holds the state for the address confirmation screen, which asks for an address name and delivery
 * instructions before saving. Its dependencies are exposed as public properties so the saveAddress
 * extension in the same package can use them. Screen state is a Compose MutableState that is
 * replaced by copying, not mutated in place. One-shot results such as a successful save go out
 * through LiveData wrapped in Event.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.EmptyValidation
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.FormField
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import com.renmero.mobile.android.feature.address.delivery.domain.usecase.AddAddressUseCase
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UniversalAddressConfirmationViewModel @Inject constructor(
    val resources: Resources,
    val dispatchers: AppCoroutinesDispatchers,
    addAddress: AddAddressUseCase,
    val pageViewEventReporterHelper: PageViewEventReporterHelper,
    val addressPageEventReporter: AddressPageEventReporter,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl
) : AutoClearViewModel() {

    /**
     * The constructor parameter is re-exposed under the interface type, which is the member name
     * saveAddress reads.
     */
    val addAddressUseCase: AddAddressUseCase = addAddress

    /**
     * The implementation is injected, but callers only see it as the IsFeatureEnabledUseCase
     * interface.
     */
    val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * The initial default state is replaced right away in init, once the form fields can be built
     * from resources.
     */
    val state: MutableState<UniversalAddressConfirmationState> = mutableStateOf(UniversalAddressConfirmationState())

    /**
     * Each value is wrapped in Event, so an observer can consume it once, for example when a save
     * succeeds.
     */
    val events = MutableLiveData<Event<UniversalAddressConfirmationEvent>>()

    /**
     * Builds two fields in order. The address name is required and fails EmptyValidation when
     * blank. The delivery instructions have no validations.
     */
    init {
        state.value = UniversalAddressConfirmationState(
            fields = listOf(
                FormField(
                    id = "address_name_field",
                    label = resources.getString(R.string.address_name),
                    isRequired = true,
                    validations = listOf(EmptyValidation(resources.getString(R.string.form_error_required)))
                ),
                FormField(
                    id = "address_instructions_field",
                    label = resources.getString(R.string.delivery_instructions)
                )
            ).map { FieldState(it) }
        )
    }

    /**
     * This is called once the dialog is dismissed; a null showOnDialog means no dialog is shown.
     */
    fun onClearDialogError() {
        state.value = state.value.copy(showOnDialog = null)
    }
}

/*
 * Holds the state of a billing address form with an individual tab and a company tab, and sends
 * the finished address. The form is built once from an address read from the saved state under
 * "billingAddress" and from the validation rules. Choosing a tab copies the name across and
 * rebuilds the list of visible fields. Confirming validates those fields, maps them to an address
 * and sends it from viewModelScope. On success a confirm-dialog event goes out through the events
 * flow; on failure an error notification is posted.
 */
package com.renmero.mobile.android.feature.address.billing.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.address.billing.ui.model.BillingAddressFormState
import com.renmero.mobile.android.feature.address.billing.usecase.AddBillingAddressUseCaseImpl
import com.renmero.mobile.android.feature.address.billing.usecase.GetBillingAddressValidationUseCaseImpl
import com.renmero.mobile.android.feature.address.mapper.BillingAddressPresentationMapperImpl
import com.renmero.mobile.android.lib.address.domain.AddBillingAddressUseCase
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressFormType
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressTab
import com.renmero.mobile.android.lib.address.mapper.BillingAddressPresentationMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
public class BillingAddressViewModel @Inject constructor(billingAddressPresentationMapper: BillingAddressPresentationMapperImpl, addBillingAddress: AddBillingAddressUseCaseImpl, getBillingAddressValidationRegexes: GetBillingAddressValidationUseCaseImpl, savedStateHandle: SavedStateHandle) : ViewModel() {

    private val billingAddressPresentationMapper: BillingAddressPresentationMapper = billingAddressPresentationMapper

    public val addBillingAddressUseCase: AddBillingAddressUseCase = addBillingAddress

    /**
     * Computed once at construction. fieldInstances holds one FieldState per field of both tabs,
     * keyed by name. fields holds only the selected tab's FieldStates, taken from that same map,
     * so values typed on one tab survive a switch to the other and back.
     */
    internal var formState by mutableStateOf(
        run {
            val billingAddress: BillingAddress? = savedStateHandle["billingAddress"]
            val fieldInstances = billingAddressPresentationMapper.createFormFields(billingAddress, getBillingAddressValidationRegexes.getValidationRules())
                .mapValues { FieldState(it.value) }
            // An address with a tax number belongs to a company
            val selectedTab = if (billingAddress?.taxNumber == null) BillingAddressTab.Individual else BillingAddressTab.Company
            BillingAddressFormState(
                tabs = billingAddressPresentationMapper.tabs,
                fields = billingAddressPresentationMapper.buildTabAddresses(fieldInstances, selectedTab),
                fieldInstances = fieldInstances,
                tabSelected = selectedTab,
                isLoading = false,
            )
        },
    )
        /**
         * The state is replaced only with copy() here. Typing changes a FieldState in place and
         * does not replace formState.
         */
        private set

    /**
     * The flow starts with EventState(null), meaning no event yet. Each later event is wrapped in
     * a new EventState.
     */
    private val _events = MutableStateFlow(EventState<BillingAddressEvent?>(null))

    internal val events = _events.asStateFlow()

    private val notificationController = NotificationController()

    public val notifications = notificationController.notifications

    internal fun copyFieldValue(fromBillingAddressFormType: BillingAddressFormType, toBillingAddressFormType: BillingAddressFormType) {
        // Both fields are looked up by the enum's toString(). getValue throws if the map has no
        // such key.
        formState.fieldInstances.getValue(toBillingAddressFormType.toString()).apply {
            this.updateValue(formState.fieldInstances.getValue(fromBillingAddressFormType.toString()).getValue())
        }
    }

    internal fun addBillingAddressAndHandleResponse(billingAddress: BillingAddress) {
        viewModelScope.launch {
            // Loading is set before the suspending call and cleared in each handled branch, so the
            // UI shows progress only while the request runs.
            formState = formState.copy(isLoading = true)
            val result = addBillingAddressUseCase.addBillingAddress(billingAddress)

            if (result is Result.Success) {
                formState = formState.copy(isLoading = false)
                _events.value = EventState(BillingAddressEvent.ConfirmDialog(result.data))
            }

            if (result is Result.Failure) {
                formState = formState.copy(isLoading = false)
                // The notification is set in a separate coroutine of the same scope.
                viewModelScope.launch {
                    notificationController.setNotificationData(NotificationData.Status.ERROR, billingAddressPresentationMapper.getTabName())
                }
            }
        }
    }

    internal fun onCloseClick() {
        _events.value = EventState(BillingAddressEvent.CloseDialog)
    }

    /**
     * The name typed on one tab carries over to the other tab's name field.
     */
    internal fun onTabSelected(tab: BillingAddressTab) {
        // Without this return, reselecting the current tab would copy the other tab's name over
        // this one. For example, reselecting Individual would overwrite FULL_NAME with
        // COMPANY_NAME.
        if (tab == formState.tabSelected) return
        when (tab) {
            BillingAddressTab.Individual -> copyFieldValue(BillingAddressFormType.COMPANY_NAME, BillingAddressFormType.FULL_NAME)
            BillingAddressTab.Company -> copyFieldValue(BillingAddressFormType.FULL_NAME, BillingAddressFormType.COMPANY_NAME)
        }
        // The visible fields are rebuilt from the shared instances, so switching back shows what
        // was typed before.
        formState = formState.copy(
            tabSelected = tab,
            fields = billingAddressPresentationMapper.buildTabAddresses(formState.fieldInstances, tab),
        )
    }

    internal fun onValueChanged(fieldState: FieldState, value: String) {
        // The value is stored without validation. Errors appear only when the field loses focus or
        // on confirm.
        fieldState.updateValue(value)
    }

    internal fun onFocusLost(fieldState: FieldState) {
        fieldState.validate()
    }

    /**
     * Only the fields of the selected tab are checked; the address is sent when none of them has
     * an error.
     */
    internal fun onConfirmAddressClick() {
        // Every field is validated before the check, so all errors show at once. For example, if
        // both a required name and a required city are empty, both get an error and nothing is
        // sent.
        formState.fields.forEach { it.validate() }
        if (formState.fields.none { it.hasError() }) {
            addBillingAddressAndHandleResponse(
                billingAddressPresentationMapper.selectAddress(formState.fieldInstances, formState.tabSelected),
            )
        }
    }
}

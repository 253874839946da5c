/*
 * Drives the screen where the user confirms a map-picked address and fills in its form fields
 * before saving. initialize must run first: it stores the address and builds the fields once.
 * createAddress validates the fields and passes their values to onSubmit. onSubmit calls the use
 * case in a coroutine, with a loading flag in the Compose state. A failure puts an error message
 * in showOnDialog; a success reports analytics and emits AddressCreated on the events flow.
 */
package com.renmero.mobile.android.feature.address.map.ui

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.ui.EmptyValidation
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.FormField
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.PreconditionFailedException
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import com.renmero.mobile.android.feature.address.map.data.dto.AddressDetailsDto
import com.renmero.mobile.android.feature.address.map.domain.AddAddressMapUseCase
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress
import com.renmero.mobile.android.lib.config.model.Config
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddAddressMapConfirmationViewModel
@Inject
constructor(
    private val resources: Resources,
    private val addAddressMap: AddAddressMapUseCase,
    private val prefs: PreferenceStore,
    private val addressPageEventReporter: AddressPageEventReporter,
    private val config: Config,
) : ViewModel() {

    // Each change goes through the state setter with a copy, so the whole value is replaced and
    // Compose readers of state see the new one.
    private val _state: MutableState<MapConfirmationState> = mutableStateOf(MapConfirmationState())
    var state: MapConfirmationState
        get() = _state.value
        set(value) {
            _state.value = value
        }

    // With no replay and no buffer, an event emitted while nothing collects events is dropped.
    private val mutableEvents = MutableSharedFlow<MapConfirmationEvent>()
    internal val events = mutableEvents.asSharedFlow()

    // Read by onSubmit, so calling onSubmit before initialize throws
    // UninitializedPropertyAccessException.
    lateinit var geocodedAddress: GeocodedAddress

    // The address to save, and its fields: the additional info only when the address has no second line.
    fun initialize(address: GeocodedAddress) {
        // The address is replaced on every call, but the fields below are kept once built, so they
        // follow the first address passed in.
        geocodedAddress = address
        if (state.fields.isNotEmpty()) return
        val info = FormField(id = ADDRESS_INFO_FIELD_KEY, label = resources.getString(R.string.address_map_additional_info))
        val name = FormField(
            id = ADDRESS_NAME_FIELD_KEY,
            label = resources.getString(R.string.address_name),
            isRequired = true,
            validations = listOf(EmptyValidation(resources.getString(R.string.form_error_required))),
        )
        val instructions = FormField(id = ADDRESS_INSTRUCTIONS_FIELD_KEY, label = resources.getString(R.string.delivery_instructions))
        // For example, addressLine2 null or "" gives info, name and instructions; "Apt 4" gives
        // only name and instructions.
        val fields = if (address.addressDetails.addressLine2.isNullOrEmpty()) listOf(info, name, instructions) else listOf(name, instructions)
        state = state.copy(fields = fields.map { FieldState(it) })
    }

    fun setFieldValue(id: String, value: String) {
        // An id that matches no field is ignored.
        state.fields.firstOrNull { it.field.id == id }?.updateValue(value)
    }

    fun setShowOnDialog(text: String?) {
        state = state.copy(showOnDialog = text)
    }

    /** The address is saved only when no field breaks its rules. */
    fun createAddress() {
        // Every field is validated, not only up to the first failing one.
        state.fields.forEach { it.validate() }
        if (state.fields.none { it.hasError() }) {
            // Fields not built, such as info when a second line exists, are absent from the map
            // and read as null in onSubmit.
            onSubmit(state.fields.associate { it.field.id to it.getValue() })
        }
    }

    fun onSubmit(fields: Map<String, String>) {
        viewModelScope.launch {
            state = state.copy(loading = true)
            val address = try {
                // Without a second address line, the additional info field takes its place
                val modifiedGeocodedAddress =
                    if (geocodedAddress.addressDetails.addressLine2.isNullOrEmpty()) {
                        geocodedAddress.copy(
                            addressDetails =
                            AddressDetailsDto.copyWithAddressLine2(
                                geocodedAddress.addressDetails,
                                fields[ADDRESS_INFO_FIELD_KEY] ?: "",
                            )
                        )
                    } else {
                        geocodedAddress
                    }
                // The name defaults to "" if its key is missing, while instructions stay nullable
                // for the use case.
                val name = fields[ADDRESS_NAME_FIELD_KEY] ?: ""
                val instructions = fields[ADDRESS_INSTRUCTIONS_FIELD_KEY]
                addAddressMap.addAddressMap(name, instructions, modifiedGeocodedAddress)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A PreconditionFailedException shows the conflict message and any other error
                // shows the footprint message. The method returns early, so no analytics are
                // reported and no event is emitted.
                state =
                    state.copy(
                        loading = false,
                        showOnDialog =
                        if (e is PreconditionFailedException) {
                            resources.getString(R.string.address_conflict_error)
                        } else {
                            resources.getString(R.string.address_footprint_error)
                        }
                    )
                return@launch
            }
            // additionalAddressInfoEmpty is true only if the original address had no second line
            // and the info value is empty; a present addressLine2 makes it false.
            addressPageEventReporter.reportSaveAddressClicked(
                buttonClicked = "saveAddress",
                responseStatus = "success",
                additionalAddressInfoEmpty =
                (
                    geocodedAddress.addressDetails.addressLine2.isNullOrEmpty() &&
                            fields[ADDRESS_INFO_FIELD_KEY].isNullOrEmpty()
                ),
                instructionsEmpty = fields[ADDRESS_INSTRUCTIONS_FIELD_KEY].isNullOrEmpty()
            )
            state = state.copy(loading = false)
            // Emitted after loading is cleared, carrying the result returned by the use case.
            mutableEvents.emit(MapConfirmationEvent.AddressCreated(address))
        }
    }

    companion object {
        /**
         * These ids tie each FormField to its lookup in the map that onSubmit receives.
         */
        const val ADDRESS_INFO_FIELD_KEY = "address_info_field"
        const val ADDRESS_NAME_FIELD_KEY = "address_name_field"
        const val ADDRESS_INSTRUCTIONS_FIELD_KEY = "address_instructions_field"
    }
}

/*
 * Holds the view state of the simple single-slot layout as a read-only StateFlow. It answers an
 * address-change click by passing the stored delivery method to a callback that is set from
 * outside.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.simple

import android.content.res.Resources

import androidx.lifecycle.ViewModel

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.ui.deliverydetails.CarriersTimeSlotMapper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
internal class SimpleSlotViewModel @Inject constructor(
    private val carriersTimeSlotMapper: CarriersTimeSlotMapper,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val resources: Resources
) : ViewModel(), SimpleSlotCallbacks {

    private lateinit var deliveryMethod: DeliveryMethod
    /**
     * This and deliveryMethod must both be assigned before onAddressChangeClicked runs, because
     * reading an unset lateinit property throws.
     */
    lateinit var onChangeAddress: (DeliveryMethod) -> Unit

    /**
     * Starts with no slot, no address, an empty price and title, and no description.
     */
    private val mutableState = MutableStateFlow(SimpleSlotViewState(null, null, "", "", null))
    val state: StateFlow<SimpleSlotViewState> = mutableState

    override fun onAddressChangeClicked() {
        onChangeAddress(deliveryMethod)
    }
}

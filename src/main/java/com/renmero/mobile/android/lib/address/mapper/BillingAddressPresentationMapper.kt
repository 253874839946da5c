/*
 * Declares how billing addresses move between the domain model and a tabbed form. createFormFields
 * builds string-keyed fields, optionally from a current address and per-type validation regexes.
 * buildTabAddresses takes the FieldStates for one tab from that map, and selectAddress reads them
 * back into a BillingAddress. toBillingAddressUI turns a possibly null address into screen state.
 */
package com.renmero.mobile.android.lib.address.mapper

import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.FormField
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressFormType
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressTab
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressUI

public interface BillingAddressPresentationMapper {

    public val tabs: List<BillingAddressTab>

    public fun getTabName(): String

    /**
     * Fields are keyed by the form type's toString(), as createFormFields builds them.
     */
    public fun buildTabAddresses(
        fields: Map<String, FieldState>,
        tab: BillingAddressTab,
    ): List<FieldState>

    /**
     * A null address gives the screen that offers to add one.
     */
    public fun toBillingAddressUI(address: BillingAddress?): BillingAddressUI

    public fun selectAddress(
        fieldInstances: Map<String, FieldState>,
        tab: BillingAddressTab,
    ): BillingAddress

    /**
     * A null value in validationRegexes is allowed, so a form type can have no pattern.
     */
    public fun createFormFields(
        currentBillingAddress: BillingAddress?,
        validationRegexes: Map<BillingAddressFormType, String?>,
    ): Map<String, FormField>
}

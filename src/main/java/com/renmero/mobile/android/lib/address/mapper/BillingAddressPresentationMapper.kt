package com.renmero.mobile.android.lib.address.mapper

import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressTab
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressUI

public interface BillingAddressPresentationMapper {

    public fun getTabName(): String

    /**
     * Both maps are untyped, so implementations must cast keys and values themselves.
     */
    public fun buildTabAddresses(
        billingAddresses: Map<*, *>,
        billingAddressTab: BillingAddressTab,
    ): ArrayList<BillingAddressUI>

    public fun toBillingAddressUI(billingAddress: BillingAddress): BillingAddressUI

    /**
     * The result is nullable, so callers must handle the case where nothing is selected.
     */
    public fun selectAddress(
        billingAddresses: Map<*, *>,
        billingAddressTab: BillingAddressTab,
    ): BillingAddress?
}

package com.renmero.mobile.android.feature.address.billing.ui

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.FormField
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressFormType
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressTab

// Sample content of the bottom sheet with the individual tab selected
internal val individualBillingAddressSheetContent: @Composable () -> Unit = {
    BillingAddressBottomSheetContent(
        tabs = listOf(BillingAddressTab.Individual, BillingAddressTab.Company),
        fieldStates = listOf(
            FieldState(FormField(BillingAddressFormType.FULL_NAME.name, "", "Full name", null, true, false, "Full name")),
            FieldState(FormField(BillingAddressFormType.STREET_NAME_AND_NUMBER.name, "", "Street name and Street number", null, true, false, "Street name and Street number")),
            FieldState(FormField(BillingAddressFormType.APARTMENT.name, "", "Apartment number", null, false, false, "Apartment number")),
            FieldState(FormField(BillingAddressFormType.POSTAL_CODE.name, "", "Postal code", null, true, false, "Postal code")),
            FieldState(FormField(BillingAddressFormType.CITY.name, "", "City", null, true, false, "City")),
        ),
        selectedTab = BillingAddressTab.Individual,
        onTabSelected = {},
    )
}

// Sample content of the bottom sheet with the company tab selected
internal val companyBillingAddressSheetContent: @Composable () -> Unit = {
    BillingAddressBottomSheetContent(
        tabs = listOf(BillingAddressTab.Individual, BillingAddressTab.Company),
        fieldStates = listOf(
            FieldState(FormField(BillingAddressFormType.COMPANY_NAME.name, "", "Company name", null, true, false, "Company name")),
            FieldState(FormField(BillingAddressFormType.TAX_NUMBER.name, "", "Tax number", null, true, false, "Tax number")),
            FieldState(FormField(BillingAddressFormType.STREET_NAME_AND_NUMBER.name, "", "Street name and Street number", null, true, false, "Street name and Street number")),
            FieldState(FormField(BillingAddressFormType.APARTMENT.name, "", "Apartment number", null, false, false, "Apartment number")),
            FieldState(FormField(BillingAddressFormType.POSTAL_CODE.name, "", "Postal code", null, true, false, "Postal code")),
            FieldState(FormField(BillingAddressFormType.CITY.name, "", "City", null, true, false, "City")),
        ),
        selectedTab = BillingAddressTab.Company,
        onTabSelected = {},
    )
}

/*
 * Ids of the entries in the account settings list.
 */
package com.renmero.mobile.android.feature.settings.ui.account

enum class AccountSettingsListItemId {
    AccountDetails,
    AddressBook,
    DeliveryPass,
    PaymentMethods,
    AllNotifications,
    PushNotifications
}

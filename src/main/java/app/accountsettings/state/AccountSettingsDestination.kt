/*
 * Fixed set of destinations used as ids by the settings Button items.
 */
package app.accountsettings.state

enum class AccountSettingsDestination {
  AddressBook,
  DeliveryPass,
  PaymentMethods,
  AccountDetails
}

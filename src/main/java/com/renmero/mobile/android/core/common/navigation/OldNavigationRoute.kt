/*
 * Lists the routes of the deprecated navigator as a sealed hierarchy, so a when over a route can
 * be exhaustive without an else branch. Most routes are singleton objects, while the last group
 * are plain classes that must be constructed for each use.
 */
package com.renmero.mobile.android.core.common.navigation

@Deprecated("Use Navigator.Route instead")
sealed class OldNavigationRoute {

    /**
     * Singleton objects, so a route can be matched by equality against the object itself.
     */
    object StoreSelectorToHome : OldNavigationRoute()

    object SettingsToStoreSelector : OldNavigationRoute()
    object SettingsToStoreSelectorForResult : OldNavigationRoute()
    object SettingsToHome : OldNavigationRoute()
    object SettingsToLoyaltyPoints : OldNavigationRoute()
    object SlotBookingToCheckoutWalk : OldNavigationRoute()
    object ShoppingListDetailToProductDetail : OldNavigationRoute()
    object ListDetail : OldNavigationRoute()
    object ListActions : OldNavigationRoute()
    object ListDialog : OldNavigationRoute()
    object AccountSettingsToWallet : OldNavigationRoute()
    object DeveloperOptionsToServerSettings : OldNavigationRoute()

    object AccountSettingsToAddressList : OldNavigationRoute()

    object AccountSettingsToContactDetails : OldNavigationRoute()

    object AccountSettingsToExternalContactManagement : OldNavigationRoute()

    object AppRestart : OldNavigationRoute()

    /**
     * Plain classes without equals, so two instances are never equal; match these by type with is
     * rather than by equality.
     */
    class SettingsToAccountSettings : OldNavigationRoute()
    class SettingsToOrders : OldNavigationRoute()
    class SettingsToSwitchEnvironment : OldNavigationRoute()
    class SettingsToFeatureFlags : OldNavigationRoute()
    class SettingsToDeveloperOptions : OldNavigationRoute()
    class BrowseCategories : OldNavigationRoute()
    class Home : OldNavigationRoute()
}

/*
 * Declares an empty class with no members, used as PostalCodeLookupAddressNavigator's dependency.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation

internal class PostalCodeLookupAddressLauncher

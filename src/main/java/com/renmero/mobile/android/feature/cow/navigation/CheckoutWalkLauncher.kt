/*
 * An internal class with no members, built with no arguments; CheckoutWalkNavigator takes an
 * instance in its constructor.
 */
package com.renmero.mobile.android.feature.cow.navigation

internal class CheckoutWalkLauncher()

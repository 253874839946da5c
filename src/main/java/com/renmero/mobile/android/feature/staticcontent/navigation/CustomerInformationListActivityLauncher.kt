/*
 * Injectable class with an empty constructor and no members.
 */
package com.renmero.mobile.android.feature.staticcontent.navigation

import javax.inject.Inject

internal class CustomerInformationListActivityLauncher @Inject constructor()

/*
 * Declares an abstract, empty Dagger Hilt module without binding methods.
 */
package com.renmero.mobile.android.feature.menucampaigns.navigation.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class MenuCampaignNavigatorModule

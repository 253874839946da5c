/*
 * Hilt module installed in the singleton component that declares no bindings of its own.
 */
package com.renmero.mobile.android.feature.menucampaigns.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class MenuCampaignsModule

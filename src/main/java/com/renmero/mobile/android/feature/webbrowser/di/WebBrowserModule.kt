/*
 * An empty Hilt module installed into ActivityComponent, so it declares no bindings.
 */
package com.renmero.mobile.android.feature.webbrowser.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class WebBrowserModule

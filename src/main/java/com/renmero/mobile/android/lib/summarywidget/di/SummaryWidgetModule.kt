/*
 * Declares an empty Hilt module installed in both the view and activity-retained components,
 * supplying no bindings.
 */
package com.renmero.mobile.android.lib.summarywidget.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewComponent

@Module
@InstallIn(ViewComponent::class, ActivityRetainedComponent::class)
internal class SummaryWidgetModule

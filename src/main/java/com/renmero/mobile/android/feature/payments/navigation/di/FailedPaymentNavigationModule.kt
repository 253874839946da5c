/*
 * Declares an empty Hilt module in the fragment component that contributes no bindings.
 */
package com.renmero.mobile.android.feature.payments.navigation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal abstract class FailedPaymentNavigationModule

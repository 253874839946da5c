/*
 * Declares a Hilt module installed in the ViewModel component; it declares no bindings.
 */
package com.renmero.mobile.android.feature.regulars.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface RegularsModule {
    companion object
}

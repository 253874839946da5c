/*
 * Internal Hilt module interface for the singleton component whose companion object holds no
 * provider methods.
 */
package com.renmero.mobile.android.injection

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ProductModule {

    companion object {
    }
}

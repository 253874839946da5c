/*
 * Declares a Hilt module installed in the singleton component; it contributes no bindings of its
 * own.
 */
package com.renmero.mobile.android.common.datamodel.preferences

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PreferenceStoreModule

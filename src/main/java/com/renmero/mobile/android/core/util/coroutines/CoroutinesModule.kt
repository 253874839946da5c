/*
 * Hilt module for the singleton component; it declares no bindings here.
 */
package com.renmero.mobile.android.core.util.coroutines

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class CoroutinesModule {
}

/*
 * Lets code that cannot take injected fields fetch the app-wide HiltWorkerFactory from the
 * singleton component.
 */
package com.renmero.mobile.android

import androidx.hilt.work.HiltWorkerFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface HiltWorkerFactoryEntryPoint {
  fun getWorkerFactory(): HiltWorkerFactory
}

/*
 * Declares a Hilt module installed in the singleton component that provides no bindings.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class PushTokenSubmissionWorkerModule

/*
 * Hilt module installed in the singleton component that declares no bindings.
 */
package com.renmero.mobile.android.lib.notification.lib.noop

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class AdobeNotificationModule {}

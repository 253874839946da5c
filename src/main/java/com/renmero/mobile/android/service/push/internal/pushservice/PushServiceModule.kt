/*
 * Declares a Hilt module in the service component that has no bindings, only the nested Local
 * qualifier annotation.
 */
package com.renmero.mobile.android.service.push.internal.pushservice

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import javax.inject.Qualifier

@InstallIn(ServiceComponent::class)
@Module
internal class PushServiceModule {
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Local
}

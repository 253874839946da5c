/*
 * Dagger factory whose get returns RxJava's shared io scheduler after checkNotNullFromProvides
 * rejects a null; the nested InstanceHolder class is empty.
 */
package com.renmero.mobile.android.core.util.rx

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RxModule_ProvideIoSchedulerFactory : Factory<Scheduler> {
    override fun get(): Scheduler = Preconditions.checkNotNullFromProvides(Schedulers.io())

    class InstanceHolder
}

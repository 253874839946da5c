/*
 * Dagger factory whose get returns RxJava's shared computation scheduler, passed through
 * checkNotNullFromProvides so that a null throws instead of being injected; InstanceHolder is
 * empty.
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
class RxModule_ProvideComputationSchedulerFactory : Factory<Scheduler> {
    override fun get(): Scheduler = Preconditions.checkNotNullFromProvides(Schedulers.computation())

    class InstanceHolder
}

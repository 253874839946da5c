/*
 * Supplies the main thread's Looper through Dagger and fails outright instead of handing out null.
 */
package com.renmero.mobile.android.feature.queue.di

import android.os.Looper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * A [Factory] of the main [Looper].
 */

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class QueueModule_ProvideLooperFactory : Factory<Looper> {
    override fun get(): Looper {
        // checkNotNullFromProvides throws on null, so anything built from this Looper, such as a
        // Handler, receives a real instance.
        return Preconditions.checkNotNullFromProvides(Looper.getMainLooper())
    }

    class InstanceHolder
}

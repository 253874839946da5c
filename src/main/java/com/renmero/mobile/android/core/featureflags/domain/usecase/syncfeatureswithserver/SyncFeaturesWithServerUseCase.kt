/*
 * Contract for a Completable that syncs feature flags with the server.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.syncfeatureswithserver

import io.reactivex.Completable

interface SyncFeaturesWithServerUseCase {
    operator fun invoke(): Completable
}

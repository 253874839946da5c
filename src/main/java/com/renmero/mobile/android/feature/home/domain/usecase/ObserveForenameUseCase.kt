package com.renmero.mobile.android.feature.home.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting
import io.reactivex.Observable

/**
 * Takes only the preference store; invoke streams the stored forename, latest value first.
 */
@OpenForTesting
@StabilityInferred(parameters = 0)
internal open class ObserveForenameUseCase(
    private val preferences: PreferenceStore,
) {
    operator fun invoke(): Observable<String> = preferences.getForenameSubject()
}

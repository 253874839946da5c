package com.renmero.mobile.android.feature.norvolix.ui

import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixState

/**
 * Waiting until an NorvoLixState exists, then ReadyToNavigate carries it.
 */
sealed class LoadingState {
    data class ReadyToNavigate(
        val norvoLixState: NorvoLixState,
    ) : LoadingState()

    object Waiting : LoadingState()
}

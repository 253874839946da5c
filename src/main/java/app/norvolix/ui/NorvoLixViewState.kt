/*
 * Loading screen states: Initial before any result, and ReadyToNavigate carrying the loaded items'
 * state.
 */
package app.norvolix.ui

import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixState

sealed class NorvoLixViewState {

    data class ReadyToNavigate(val norvoLixState: NorvoLixState) : NorvoLixViewState()

    object Initial : NorvoLixViewState()
}

/*
 * Exposes LiveData holders for account settings state and for one-shot navigation events, and
 * keeps the session, feature and resource dependencies that are needed to build that state.
 */
package app.accountsettings.state

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.feature.manager.FeatureChecker
import app.preference.store.SessionStore

class AccountSettingsInitialViewModel(
    private val prefs: SessionStore,
    private val features: FeatureChecker,
    private val resources: Resources
) : DisposableViewModel() {

  val state = MutableLiveData<AccountSettingsState>()
  val navEvent = MutableLiveData<Event<AccountSettingsState.AccountSettingsNavEvent?>>()
}

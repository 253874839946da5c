/*
 * Holds state shared by the main activity and its fragments: the search text shown in the toolbar,
 * screen events and the last page view id. As an observer of the activity's lifecycle, it changes
 * a login still in Loading to Canceled on each resume.
 */
package com.renmero.mobile.android.feature.main.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.analytics.events.EventReporter
import app.auth.login.LoginManager
import app.common.viewmodel.DisposableViewModel
import java.util.UUID

class MainViewModel(val analytics: EventReporter,
                    private val login: LoginManager
) : DisposableViewModel(), LifecycleObserver {

    val searchText = MutableLiveData<String>()

    /** Screen-level events posted by the fragments shown in the main activity (back button shown or hidden). */
    val screenEvent = MutableLiveData<com.renmero.mobile.android.core.util.archcomponents.Event<MainScreenEvent>>()

    var lastPageViewId: UUID? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The status is read once per resume; every status other than Loading is left unchanged.
        if (login.loginStatus.value == LoginManager.LoginStatus.Loading) {
            login.updateStatus(LoginManager.LoginStatus.Canceled)
        }
    }
}

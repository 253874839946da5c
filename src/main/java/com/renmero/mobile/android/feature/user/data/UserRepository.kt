/*
 * Singleton that holds the user data sources and two observable channels: a subject for the user
 * load Resource and a shared flow that signals when user details are available.
 */
package com.renmero.mobile.android.feature.user.data

import com.renmero.mobile.android.core.notification.CustomerUpdateListener
import com.renmero.mobile.android.core.notification.NotificationTracking
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesScope
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.user.data.network.UserNetworkDataSource
import com.renmero.mobile.android.feature.user.data.preference.UserPreferencesDataSource
import com.renmero.mobile.android.feature.user.domain.model.UserResult
import com.renmero.mobile.android.service.push.IPublicPushModuleApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Singleton
@OpenForTesting
open class UserRepository(
    internal val schedulers: AppSchedulers,
    internal val userPreferencesDataSource: UserPreferencesDataSource,
    internal val userNetworkDataSource: UserNetworkDataSource,
    private val publicPushModuleApi: IPublicPushModuleApi,
    private val appCoroutinesScope: AppCoroutinesScope,
    private val notificationTracking: NotificationTracking,
    private val customerUpdateListener: CustomerUpdateListener,
) {
    /**
     * Container for Rx subscriptions, so they can be disposed together.
     */
    internal val disposables = CompositeDisposable()

    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives before any load
     * still receives Idle at once.
     */
    internal val resourceSubject = BehaviorSubject.createDefault<Resource<Throwable, UserResult>>(Resource.Idle)

    /**
     * It has no replay or buffer, so an emit with no active collector is lost and never delivered
     * to later collectors.
     */
    internal val userDetailsEvents = MutableSharedFlow<Boolean>()

    fun onUserDetailsAvailable() {
        // Launching on the IO scope lets non-suspending callers fire the event, and a slow
        // collector does not block the caller.
        appCoroutinesScope.ioScope.launch {
            userDetailsEvents.emit(true)
        }
    }
}

/*
 * Collects notifications from a NotificationObservable in an activity's or a fragment view's
 * lifecycle scope and shows each one through one shared popup. Both paths pause collection below
 * STARTED and pass each value, with the matching lifecycle, to the show helpers.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.notification

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopup
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationsObserver
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.showFromActivity
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.showFromFragment
import kotlinx.coroutines.launch

/**
 * Shows the notifications emitted by a [NotificationObservable] as popups
 * while the observing lifecycle is at least started.
 */
internal class NotificationsObserverDelegate(notificationPopup: NotificationPopupImpl) : NotificationsObserver {

    /**
     * Stored under the interface type but cast back to NotificationPopupImpl when showing; the
     * cast holds because the field is only ever set from the constructor's NotificationPopupImpl.
     */
    private val popup: NotificationPopup = notificationPopup

    override fun observeActivity(activity: FragmentActivity, notificationObservable: NotificationObservable) {
        activity.lifecycleScope.launch {
            // flowWithLifecycle defaults to STARTED, so collection is cancelled when the activity
            // stops and begins again when it restarts.
            notificationObservable.notifications
                .flowWithLifecycle(activity.lifecycle)
                .collect {
                    activity.showFromActivity(popup as NotificationPopupImpl, it, activity.lifecycle)
                }
        }
    }

    override fun observeFragment(fragment: Fragment, notificationObservable: NotificationObservable) {
        // This is read at call time, so it needs an existing fragment view; the coroutine then
        // ends when the view is destroyed, not the fragment.
        val viewLifecycleOwner = fragment.viewLifecycleOwner

        viewLifecycleOwner.lifecycleScope.launch {
            notificationObservable.notifications
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    fragment.showFromFragment(popup as NotificationPopupImpl, it, viewLifecycleOwner.lifecycle)
                }
        }
    }
}

/*
 * Contract for connecting a NotificationObservable to a fragment or activity host so its
 * notifications can be observed and displayed.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.notification.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface NotificationsObserver {

    fun observeFragment(
        fragment: Fragment,
        observable: NotificationObservable,
    )

    fun observeActivity(
        activity: FragmentActivity,
        observable: NotificationObservable,
    )
}

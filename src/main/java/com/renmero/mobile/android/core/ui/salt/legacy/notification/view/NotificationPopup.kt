/*
 * Provides a marker interface plus extensions that pass NotificationData to NotificationPopupImpl
 * from an Activity, a Fragment or a BottomSheetDialogFragment. Each extension returns without
 * showing anything if the host activity is missing or finishing. Activity and fragment hosts
 * anchor the popup to the activity content view through showInActivity. A bottom sheet anchors it
 * to the sheet's own root view, so the popup appears over the sheet. Passing null data dismisses
 * any open popups.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.notification.view

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

interface NotificationPopup

fun Activity.showFromActivity(
    notificationPopup: NotificationPopupImpl,
    data: NotificationData?,
    lifecycle: Lifecycle,
) {
    if (isFinishing) return
    notificationPopup.showInActivity(
        this,
        data,
        lifecycle,
        null,
    )
}

fun Fragment.showFromFragment(
    notificationPopup: NotificationPopupImpl,
    data: NotificationData?,
    lifecycle: Lifecycle,
) {
    val activity = this.activity
    if (activity == null || activity.isFinishing) return
    notificationPopup.showInActivity(
        activity,
        data,
        lifecycle,
        null,
    )
}

fun BottomSheetDialogFragment.showFromBottomSheet(
    notificationPopup: NotificationPopupImpl,
    data: NotificationData?,
    lifecycle: Lifecycle,
) {
    // requireView() throws if the fragment's view does not exist, so this extension must be called
    // while the sheet's view is created.
    if (this.activity == null) return
    val activity = this.activity
    if (activity != null && activity.isFinishing) return
    notificationPopup.showInView(
        view = requireView(),
        data = data,
        lifecycle = lifecycle,
        verticalOffset = null,
    )
}

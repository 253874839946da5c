/*
 * Turns NotificationData into bottom-anchored PopupWindows that hold a NotificationView, and
 * tracks them so they can all be dismissed together. Null data dismisses every open popup. Each
 * shown popup re-registers this object as an observer on the newest lifecycle, so destroying that
 * host dismisses everything.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.notification.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.network.DeviceIdentifier

class NotificationPopupImpl(private val deviceIdentifier: DeviceIdentifier) :
    NotificationPopup, DefaultLifecycleObserver {
    private var lifecycle: Lifecycle? = null
    /**
     * Guarded by synchronized(this). Showing a new popup does not close earlier ones, so several
     * can be open until dismissAll().
     */
    private val windows = mutableListOf<PopupWindow>()

    fun showInActivity(activity: Activity, data: NotificationData?, lifecycle: Lifecycle, verticalOffset: Int?) {
        if (activity.isFinishing) return
        // Views and PopupWindow must be touched on the main thread, and callers may be running in
        // a coroutine on another thread.
        activity.runOnUiThread {
            showInView(
                view = activity.findViewById(android.R.id.content),
                data = data,
                lifecycle = lifecycle,
                verticalOffset = verticalOffset,
            )
        }
    }

    fun showInView(
        view: View,
        data: NotificationData?,
        lifecycle: Lifecycle,
        verticalOffset: Int?,
    ) {
        if (data == null) {
            dismissAll()
            return
        }
        val notificationView = NotificationView(view.context).apply {
            setData(data)
            setOnClickListener {
                data.action()
                // The tap runs the action first, then closes every tracked popup, not just this
                // one, when the data is dismissible.
                if (data.dismissible) dismissAll()
            }
        }

        // Phones use the screen width minus a margin on each side; for example, 1080 px minus 2 ×
        // 32 px gives a width of 1016 px.
        val width = if (deviceIdentifier.deviceType() == "AndroidTablet") {
            view.context.resources.getDimensionPixelSize(R.dimen.notification_tablet_max_width)
        } else {
            view.context.resources.displayMetrics.widthPixels -
                view.context.resources.getDimensionPixelSize(R.dimen.ods_size8x) * 2
        }

        // Defaults to 15% of the screen height when no offset is given
        val offset = verticalOffset
            ?: (view.context.resources.displayMetrics.heightPixels * 0.15).toInt()

        val popup = PopupWindow(
            notificationView,
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false,
        ).apply {
            animationStyle = R.style.AnimationStyle

            elevation = view.context.resources.getDimension(R.dimen.ods_fixed_elevation_lvl_2)
        }

        // Posting delays showAtLocation until the anchor view is attached and has a window token.
        view.post {
            popup.showAtLocation(view, Gravity.BOTTOM, 0, offset)
        }

        synchronized(this) {
            windows.add(popup)
        }

        // Only one lifecycle is observed at a time. Switching moves the observer, so destroying an
        // earlier host no longer dismisses these popups.
        this.lifecycle?.removeObserver(this)
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    fun dismissAll() {
        synchronized(this) {
            windows.forEach { it.dismiss() }
            windows.clear()
        }
        this.lifecycle?.removeObserver(this)
        this.lifecycle = null
    }

    /**
     * Dismissing here keeps popups from outliving the window they were shown in.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dismissAll()
    }
}

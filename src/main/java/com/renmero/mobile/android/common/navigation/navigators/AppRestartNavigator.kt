/*
 * Restarts the app for the AppRestart route. It shows a toast right away, then relaunches
 * MainActivity in a new, cleared task after a delay of one second.
 */
package com.renmero.mobile.android.common.navigation.navigators

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.feature.main.ui.MainActivity

internal class AppRestartNavigator : ChildNavigator {

    override fun canNavigate(route: OldNavigationRoute) = route is OldNavigationRoute.AppRestart

    override fun navigate(params: OldNavigator.NavigationParams) {
        val fromFragment = params.fromFragment!!

        fromFragment.requireActivity().run {
            // With CLEAR_TASK combined with NEW_TASK, the existing task's activities are removed,
            // so MainActivity becomes the only one in the task.
            val intent = Intent(this, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
            // The toast is shown before the delay so that it appears while the current screen is
            // still visible.
            Toast.makeText(this, R.string.settings_dark_theme_changed_restart_message, Toast.LENGTH_SHORT).show()
            // On a thread without a Looper, myLooper() is null and the function returns here: the
            // toast has already been shown, but no restart is scheduled.
            Handler(Looper.myLooper() ?: return).postDelayed(
                {
                    // Runs 1000 ms later on the same looper, using the activity captured by run.
                    startActivity(intent)
                },
                1000
            )
        }
    }
}

package com.renmero.mobile.android.core.common.login

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Activity and fragment entry points each have a plain variant and a for-result variant; only the
 * activity variant takes a request code.
 */
interface AuthenticationLauncher {

    /**
     * Launches the authentication UI.
     *
     * @param activity Activity to launch the authentication UI
     */
    fun launch(activity: Activity)

    /**
     * Launches the authentication UI.
     *
     * @param activity Activity to launch the authentication UI
     * @param requestCode request code of the presented activity for the intent
     */
    fun launchForResult(
        activity: Activity,
        requestCode: Int,
    )

    /**
     * Launches the authentication UI.
     *
     * @param fragment Fragment to launch the authentication UI
     */
    fun launchFromFragment(fragment: Fragment)

    /**
     * Launches the authentication UI.
     *
     * @param fragment Fragment to launch the authentication UI
     */
    fun launchFromFragmentForResult(fragment: Fragment)
    /**
     * Takes no arguments; what it resets is left to the implementation.
     */
    fun clear()
}

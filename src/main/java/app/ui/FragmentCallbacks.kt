/*
 * Forwards fragment lifecycle events from a FragmentManager to optional lambdas in a
 * FragmentListeners holder. Only attach, start and stop reach the listeners; resume and pause only
 * call the superclass. Each handler calls the superclass first and then the lambda, if one is set.
 * When a lambda is null, that event is ignored.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentCallbacks(private val listeners: FragmentListeners) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentAttached(fragmentManager: FragmentManager, fragment: Fragment, context: Context) {
        super.onFragmentAttached(fragmentManager, fragment, context)
        // The lambda is read at each event, so reassigning it on the holder after this callback is
        // registered affects later events.
        listeners.onAttached?.invoke(fragment)
    }

    override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentResumed(fragmentManager, fragment)
    }

    override fun onFragmentPaused(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentPaused(fragmentManager, fragment)
    }

    override fun onFragmentStopped(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentStopped(fragmentManager, fragment)
        listeners.onStopped?.invoke(fragment)
    }

    override fun onFragmentStarted(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentStarted(fragmentManager, fragment)
        listeners.onStarted?.invoke(fragment)
    }
}

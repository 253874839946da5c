/*
 * Mutable, nullable lambda slots that FragmentCallbacks reads on each lifecycle event.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentListeners {
    var onAttached: ((Fragment) -> Unit)? = null
    var onStopped: ((Fragment) -> Unit)? = null
    var onStarted: ((Fragment) -> Unit)? = null
}

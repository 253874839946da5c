/*
 * A property delegate that creates a fragment's ViewBinding from its view on first read and caches
 * it. When each view lifecycle is destroyed, the cache is cleared, so a recreated view gets a
 * fresh binding. Fragment.viewBinding builds the delegate for use with "by".
 */
package com.renmero.mobile.android.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) {

    /**
     * Registration happens in the constructor, so the delegate has to exist before the fragment's
     * onCreate to catch the first view.
     */
    init {
        fragment.lifecycle
            .addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    // A destroy hook is added to each new view lifecycle the fragment publishes.
                    fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer {
                        it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                binding = null
                            }
                        })
                    })
                }
            })
    }

    private var binding: T? = null

    operator fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): T = binding ?: run {

        // viewLifecycleOwner itself throws if the fragment has no view yet. Every state except
        // DESTROYED counts as at least INITIALIZED, so the check fails only on a destroyed view.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get bindings when Fragment views are destroyed."
        }

        // requireView() throws when the view is null. The binding is otherwise cached until the
        // view's onDestroy clears it.
        viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }
}

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

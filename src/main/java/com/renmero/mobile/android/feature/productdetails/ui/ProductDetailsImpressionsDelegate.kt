/*
 * Fires each registered impression callback at most once, the first time its view is at least
 * partly visible. Visibility is checked again whenever the tracked scroll view scrolls or lays
 * out. startListeningForScrollUpdates attaches two tree-observer listeners and keeps the scroll
 * view only through a weak reference. stopListeningForScrollUpdates detaches those listeners while
 * the view is still reachable, and cleanup drops the registered listeners and the reference.
 * Callers add ImpressionListener entries directly to impressionListeners.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import java.lang.ref.WeakReference
import java.util.LinkedList

class ProductDetailsImpressionsDelegate {
    var scrollView: WeakReference<ScrollView>? = null
    val impressionListeners: LinkedList<ImpressionListener> = LinkedList()
    val scrollListener: () -> Unit = ScrollListener(this)
    val layoutListener: () -> Unit = LayoutListener(this)
    val visibleRect: Rect = Rect()

    // The tree observer takes its own listener types; these wrap the two listeners above once, so
    // the same instances can be removed again.
    private val onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener { scrollListener() }
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { layoutListener() }

    /**
     * Checks impressions whenever scrollView scrolls or lays out again.
     */
    fun startListeningForScrollUpdates(scrollView: ScrollView) {
        this.scrollView = WeakReference(scrollView)
        scrollView.viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun stopListeningForScrollUpdates() {
        // Call this before cleanup, which clears the reference this method needs. If the view has
        // already been collected or the reference cleared, nothing is removed.
        scrollView?.get()?.viewTreeObserver?.let { observer ->
            observer.removeOnScrollChangedListener(onScrollChangedListener)
            observer.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    /**
     * Drops the registered impression listeners and the scroll view reference.
     */
    fun cleanup() {
        impressionListeners.clear()
        scrollView = null
    }

    fun checkImpressions() {
        scrollView?.get()?.getHitRect(visibleRect)

        for (listener in impressionListeners) {
            if (!listener.impressed) {
                // getLocalVisibleRect returns true when any part of the view is unclipped on
                // screen, so a single visible pixel counts as an impression.
                if (listener.view.getLocalVisibleRect(visibleRect)) {
                    // The flag is set before the callback runs, so later checks skip this entry
                    // even if the callback throws.
                    listener.impressed = true
                    listener.callback.invoke()
                }
            }
        }
    }

    class ImpressionListener(val view: View, val callback: () -> Unit) {
        var impressed: Boolean = false
    }

    private class ScrollListener(private val delegate: ProductDetailsImpressionsDelegate) : () -> Unit {
        override fun invoke() {
            delegate.checkImpressions()
        }
    }

    private class LayoutListener(private val delegate: ProductDetailsImpressionsDelegate) : () -> Unit {
        override fun invoke() {
            delegate.checkImpressions()
        }
    }
}

/*
 * Layout helpers: inflate a layout under this group, and show or hide a view through its
 * visibility.
 */
package app.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Not attached by default, so the caller adds the view, while this group still supplies its layout
 * params.
 */
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
    visibility = View.GONE
}

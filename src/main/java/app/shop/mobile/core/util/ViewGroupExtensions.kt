package app.shop.mobile.core.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates [layoutId] with [parent] as its parent, attached when [attachToRoot] is true.
 */
fun inflateInto(parent: ViewGroup, @LayoutRes layoutId: Int, attachToRoot: Boolean): View =
    LayoutInflater.from(parent.context).inflate(layoutId, parent, attachToRoot)

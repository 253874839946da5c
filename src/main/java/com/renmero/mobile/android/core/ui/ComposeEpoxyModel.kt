/*
 * An Epoxy model that hosts a composable in a ComposeView. buildView creates the view with the
 * given composition strategy, bind sets the composable as its content, and becoming VISIBLE fires
 * the optional callback.
 */
package com.renmero.mobile.android.core.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.VisibilityState

open class ComposeEpoxyModel(
    private val keys: Array<Any>,
    private val viewCompositionStrategy: ViewCompositionStrategy,
    private val composeFunction: @Composable () -> Unit,
    private val callback: (() -> Unit)?,
) : EpoxyModelWithView<ComposeView>() {
    /**
     * Equality adds an element-by-element key comparison to Epoxy's base check. So the keys, not
     * the composable lambda, decide whether Epoxy sees the model as changed and rebinds.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ComposeEpoxyModel) return false
        return super.equals(other) && keys.contentEquals(other.keys)
    }

    final override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds in each key's hash with a multiplier of 31, staying consistent with the
        // content-based equals.
        keys.forEach { result = 31 * result + it.hashCode() }
        return result
    }

    final override fun bind(view: ComposeView) {
        view.setContent(composeFunction)
    }

    final override fun onVisibilityStateChanged(visibilityState: Int, view: ComposeView) {
        // The callback fires on every transition to VISIBLE, not just once.
        if (visibilityState == VisibilityState.VISIBLE) callback?.invoke()
    }

    final override fun buildView(parent: ViewGroup): ComposeView =
        ComposeView(parent.context).apply {
            setViewCompositionStrategy(viewCompositionStrategy)
        }
}

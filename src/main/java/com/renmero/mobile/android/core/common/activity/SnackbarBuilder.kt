/*
 * Builds and shows a styled Material Snackbar on a parent view. The caller sets a message, may
 * change the duration, and then calls build or show. show builds the bar, anchors it above a
 * bottom navigation bar when the parent directly contains one, and displays it. Instances come
 * either from the assisted factory with an explicit view or from an activity.
 */
package com.renmero.mobile.android.core.common.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.renmero.mobile.android.core.util.createAccessibilityDelegate
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@Deprecated(message = "")
@StabilityInferred(parameters = 0)
class SnackbarBuilder @AssistedInject constructor(@Assisted private val parentView: View) {
    /**
     * Uses the view whose id name is coordinator_layout when it is a CoordinatorLayout; otherwise
     * it falls back to the activity's content root view.
     */
    constructor(activity: Activity) : this(
        parentView =
        (
            activity.findViewById(
                activity.resources.getIdentifier("coordinator_layout", "id", activity.packageName),
            ) as? CoordinatorLayout
            ) ?: activity.findViewById(android.R.id.content),
    )

    @AssistedFactory
    @Deprecated(message = "")
    fun interface Factory {
        fun create(parentView: View): SnackbarBuilder
    }

    private var message: CharSequence? = null
    /**
     * Passed straight to Snackbar.make, so either Snackbar's LENGTH constants or a count in
     * milliseconds applies; the default is LENGTH_LONG.
     */
    var duration: Int = Snackbar.LENGTH_LONG

    companion object {}

    fun build(): Snackbar {
        // checkNotNull throws IllegalStateException unless setMessage or setMessageResId was
        // called first.
        val buildResult =
            Snackbar.make(
                parentView,
                checkNotNull(message),
                duration,
            )
        // The text view id is resolved by name at runtime against the app package, not through a
        // compiled R reference.
        val identifier =
            parentView.resources.getIdentifier("snackbar_text", "id", parentView.context.packageName)
        val snackbarTextView =
            buildResult.view.findViewById<TextView>(identifier)
        buildResult.view.setBackgroundColor(ContextCompat.getColor(parentView.context, R.color.black_modal))
        snackbarTextView.setTextColor(ContextCompat.getColor(parentView.context, R.color.white))
        snackbarTextView.maxLines = 5
        snackbarTextView.accessibilityDelegate = createAccessibilityDelegate(checkNotNull(message))
        buildResult.setActionTextColor(ContextCompat.getColor(parentView.context, R.color.iconTheme))
        return buildResult
    }

    fun show() {
        val used = build()
        (parentView as? ViewGroup)?.let { containerView ->
            containerView.children.find {
                it is BottomNavigationView
            }?.also {
                used.anchorView = it
            }
        }
        used.show()
    }

    fun setMessageResId(textResId: Int) {
        // The string is resolved at once from the parent view's context, and the resulting text is
        // what build later uses.
        message = parentView.context.getString(textResId)
    }

    fun setMessage(text: CharSequence) {
        message = text
    }
}

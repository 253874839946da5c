/*
 * Shows a long-duration snackbar with a fixed message on a view when run, and dismisses it when
 * cancelled. The view and message come through the assisted factory, while the builder factory is
 * injected.
 */
package com.renmero.mobile.android.core.ui

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.renmero.mobile.android.core.RunCancel
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@Deprecated(
    "Use deliveryAddressRetry() containerRelativeAddScreen() " +
        "instead if you want to a RunCancel action from a Commander, otherwise " +
        "use ResourceRunError addWhenResourceRunError() instead"
)
class ShowsSnackbar @AssistedInject constructor(
    @Assisted private val view: View,
    private val snackbarBuilderFactory: SnackbarBuilder.Factory,
    @Assisted private val message: CharSequence
) : RunCancel {

    @AssistedFactory
    @Deprecated(
        "Use deliveryAddressRetry() containerRelativeAddScreen() " +
            "instead if you want to a RunCancel action from a Commander, otherwise " +
            "use ResourceRunError addWhenResourceRunError() instead"
    )
    interface Factory {
        fun create(view: View, message: CharSequence): ShowsSnackbar
    }

    /**
     * Holds the last snackbar shown. A second run replaces it, so cancel reaches only the newest
     * one.
     */
    private var snackbar: Snackbar? = null

    override fun run() {
        // The outer apply receives the already shown snackbar that build() returned, so it is
        // stored after show.
        snackbarBuilderFactory.create(view).run {
            setMessage(message)
            duration = Snackbar.LENGTH_LONG

            build().apply {
                show()
            }
        }.apply {
            snackbar = this
        }
    }

    override fun cancel() {
        // Does nothing if run has not been called yet.
        snackbar?.dismiss()
    }
}

/*
 * Handles an empty list of payment methods: running it shows a snackbar with the empty methods
 * error text and smoothly scrolls the nested scroll view to the target view. Cancel only reaches
 * the snackbar and does not undo the scroll. The snackbar is created once, during construction,
 * and shared by all later calls.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import android.view.View
import androidx.core.widget.NestedScrollView
import com.renmero.mobile.android.core.RunCancel
import com.renmero.mobile.android.core.ui.ShowsSnackbar
import com.renmero.mobile.android.feature.checkout.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class NoPaymentMethodsDelegate @AssistedInject constructor(
    @Assisted("snackbarParent") snackbarParent: View,
    showsSnackbarFactory: ShowsSnackbar.Factory,
    @Assisted private val nestedScrollView: NestedScrollView,
    @Assisted("scrollTarget") private val scrollTarget: View
) : RunCancel {

    private val snackbar: RunCancel = snackbarParent.context.getString(R.string.checkout_summary_payment_methods_empty_error_text)
        .let { showsSnackbarFactory.create(snackbarParent, it) }

    override fun run() {
        snackbar.run()
        // Coordinates come from the target's position within its parent, so this matches the
        // scroll content only when that parent is the content view.
        nestedScrollView.smoothScrollTo(scrollTarget.left, scrollTarget.top)
    }

    override fun cancel() {
        snackbar.cancel()
    }

    /**
     * The snackbar parent and the scroll target are both Views, so Dagger binds them by these
     * qualifier names, which must match the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("snackbarParent") snackbarParent: View,
            scrollView: NestedScrollView,
            @Assisted("scrollTarget") scrollTarget: View
        ): NoPaymentMethodsDelegate
    }
}

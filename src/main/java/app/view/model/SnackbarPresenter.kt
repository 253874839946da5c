/*
 * Shows a long-duration snackbar with a given message on a given view as a cancellable task; the
 * view and message come through the assisted factory, while the builder factory is injected.
 */
package app.view.model

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import app.activity.CancellableTask
import app.activity.web.SnackbarBuilder

class SnackbarPresenter @AssistedInject constructor(
    @Assisted private val view: View,
    private val snackbarBuilderFactory: SnackbarBuilder.SnackbarBuilderFactory,
    @Assisted private val message: CharSequence
) : CancellableTask {

    /**
     * Set only once run has shown a snackbar, so cancel before run does nothing.
     */
    private var snackbar: Snackbar? = null

    override fun cancel() {
        snackbar?.dismiss()
    }

    override fun run() {
        val builder = snackbarBuilderFactory.create(view)
        builder.text = message
        builder.duration = Snackbar.LENGTH_LONG
        val snackbar = builder.build()

        snackbar.show()
        this.snackbar = snackbar
    }

    @AssistedInject.Factory
    interface SnackbarFactory {
        fun create(view: View, message: CharSequence): CancellableTask
    }
}

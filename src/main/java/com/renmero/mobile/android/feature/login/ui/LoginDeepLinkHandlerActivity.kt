/*
 * Handles the login redirect deep link. It shows a progress layout and passes the link's URI to
 * the login view model. It then observes the view state: success finishes the activity with
 * RESULT_OK, and an error shows a cancelable dialog. In onCreate, viewModelProvider is assigned
 * before the view model is first used, because the viewModels factory lambda reads that field
 * lazily.
 */
package com.renmero.mobile.android.feature.login.ui

import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.web.LocalizedActivity
import app.ui.binding.ProgressLayoutBinding
import app.di.AppComponent
import app.di.ViewModelFactory
import app.auth.ui.DismissFinisher
import app.auth.ui.LoginViewModel
import app.auth.ui.LoginViewState
import app.core.client.android.getActivityComponent
import com.morrisons.atm.mobile.android.R

class LoginDeepLinkHandlerActivity : LocalizedActivity() {
    private val viewModel: LoginViewModel by viewModels { viewModelProvider }
    /**
     * The binding is built by hand from the inflated layout. It throws with the view's resource
     * name if the progress view is missing. NONE is used because the binding is only accessed on
     * the main thread.
     */
    private val binding: ProgressLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_login_deep_link_handler, null, false)
        val progress = view.findViewById<ProgressBar>(R.id.progress)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progress))
            )
        // This cast assumes the layout's root view is a ConstraintLayout.
        ProgressLayoutBinding(view as ConstraintLayout, progress)
    }
    lateinit var viewModelProvider: ViewModelFactory<LoginViewModel>

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This assignment must come before the first access of viewModel below, or the lateinit
        // read fails.
        viewModelProvider = ViewModelFactory((getActivityComponent() as AppComponent.HomeSubComponent).provider)
        setContentView(binding.root)

        // checkNotNull throws IllegalStateException if the activity was started without a data
        // URI.
        val deepLink = checkNotNull(intent?.data)
        // Sends the authorization code and state from the deep link to complete the login.
        viewModel.start(deepLink)
        // Any other state changes nothing, so the progress layout stays on screen.
        viewModel.viewState.observe(this) { state ->
            if (state == LoginViewState.SuccessState) {
                setResult(RESULT_OK)
                finish()
            } else if (state is LoginViewState.ErrorState) {
                AlertDialog.Builder(this)
                    .setTitle(state.title)
                    .setMessage(state.msg)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener(DismissFinisher(this))
                    .show()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

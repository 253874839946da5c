/*
 * Handles the login deep link. On first creation it hands the intent's data URI to the view model,
 * then watches the state LiveData. It closes itself right away on success, or once the user taps
 * OK on an error dialog.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.renmero.mobile.android.feature.authentication.databinding.ActivityLoginDeepLinkHandlerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginDeepLinkHandlerActivity : Hilt_LoginDeepLinkHandlerActivity() {

    private val viewModel: LoginDeepLinkHandlerViewModel by viewModels()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginDeepLinkHandlerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // checkNotNull throws IllegalStateException when the activity is started without a data
        // URI, so onCreate fails before any login work starts.
        val uri = checkNotNull(intent?.data)

        // Only runs on first creation: the activity-scoped view model outlives a configuration
        // change, so calling again after recreation would start a second login.
        if (savedInstanceState == null) {
            viewModel.handleLoginDeepLink(uri)
        }

        // LiveData gives a new observer the latest value, so a recreated activity still sees a
        // result that was set while it was being rebuilt.
        viewModel.state.observe(this, Observer { state ->
            when (state) {
                is LoginDeepLinkHandlerState.Error -> {
                    AlertDialog.Builder(this)
                        .setTitle(state.title)
                        .setMessage(state.msg)
                        .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                        .show()
                }
                LoginDeepLinkHandlerState.Success -> {
                    finish()
                }
            }
        })
    }
}

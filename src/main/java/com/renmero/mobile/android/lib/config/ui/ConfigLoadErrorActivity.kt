/*
 * Shows the screen for a failed configuration load. onCreate inflates the view binding and sets it
 * as content, and a back-press callback closes the task's activities instead of returning to
 * earlier screens.
 */
package com.renmero.mobile.android.lib.config.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.renmero.mobile.android.core.BuildConfigProvider
import com.renmero.mobile.android.lib.config.databinding.ActivityConfigLoadErrorBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfigLoadErrorActivity : Hilt_ConfigLoadErrorActivity() {

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    lateinit var binding: ActivityConfigLoadErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfigLoadErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.retryButton.setOnClickListener {
        }

        // The callback is registered with this activity as lifecycle owner, so it is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // finishAffinity finishes this activity and those below it in the task that
                    // share its affinity.
                    finishAffinity()
                }
            }
        )

        // Fails if the provider has not been injected
        buildConfigProvider
    }
}

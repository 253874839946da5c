/*
 * Shows the update screen for the UpdateStatus.Available passed in the intent. The view model is
 * built through its assisted factory with that status. Its state sets the message, shows or hides
 * the dismiss button, and copies canDismiss into a field that the back handler reads, so a
 * mandatory update blocks both ways of leaving the screen.
 */
package com.renmero.mobile.android.feature.appupdates.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renmero.mobile.android.core.BuildConfigProvider
import com.renmero.mobile.android.feature.appupdates.databinding.ActivityUpdateBinding
import com.renmero.mobile.android.feature.appupdates.usecase.UpdateStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint internal class UpdateActivity : Hilt_UpdateActivity() {

    @Inject lateinit var viewModelFactory: UpdateViewModel.Factory
    private val viewModel: UpdateViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The "update_type" extra must be an UpdateStatus.Available. If it is missing or
                // of another type, this cast fails when the view model is first accessed.
                return viewModelFactory.create(
                    intent.getParcelableExtra<Parcelable>("update_type") as UpdateStatus.Available
                ) as T
            }
        }
    }
    @Inject lateinit var buildConfigProvider: BuildConfigProvider

    private lateinit var binding: ActivityUpdateBinding
    private var canDismiss = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.updateButton.setOnClickListener {
            tryOpenUrl(viewModel.config.androidStoreUrl)
        }
        binding.dismissButton.setOnClickListener {
            // Finishes this activity and the activities below it in the task that share its
            // affinity.
            finishAffinity()
        }

        viewModel.updateState.observe(this) { state ->
            binding.messageTextView.text = state.updateMessage
            binding.dismissButton.isGone = !state.canDismiss
            canDismiss = state.canDismiss
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (canDismiss) {
                        // The callback is disabled before re-dispatching so that the default back
                        // handling runs instead of this callback again. When dismissal is not
                        // allowed, the back press is swallowed.
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
    }

    companion object
}

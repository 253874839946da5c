/*
 * Shows a dialog that reports whether a given url can be reached. The url comes from the arguments
 * in onCreate, and it is passed to the view model factory when the view model is first built.
 * onStart then binds the title to the url and turns each Resource state into a result message.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.feature.settings.databinding.ServerTestDialogFragmentBinding
import com.renmero.mobile.android.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ServerTestDialogFragment : Hilt_ServerTestDialogFragment() {

    // The view model is built through the assisted factory with the url argument
    private val viewModel: ServerTestViewModel by viewModels {
        // This factory reads url. Because the lazy viewModel is first used in onStart, onCreate
        // has already set url by then.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(url = url) as T
        }
    }
    @Inject
    lateinit var viewModelFactory: ServerTestViewModel.Factory
    private val binding by viewBinding(ServerTestDialogFragmentBinding::bind)

    private lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, the placeholder cannot be parsed as a url, so the test ends
        // in an error.
        url = arguments?.getString(KEY_URL) ?: DEFAULT_URL
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.server_test_dialog_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()

        binding.button.setOnClickListener { dismiss() }

        // The fragment itself is the lifecycle owner, so these observers stop receiving updates
        // when the fragment is destroyed.
        viewModel.url.observe(this) { url ->
            binding.titleText.text = url
        }

        viewModel.resource.observe(this) { resource ->
            binding.resultText.text = when (resource) {
                is Resource.Loading -> "Connecting..."
                is Resource.Success -> "Connected successfully"
                is Resource.Error -> resource.error.message ?: "SSL Handshake problem"
                else -> null
            }
        }
    }

    companion object {
        private const val DEFAULT_URL = "undefined"
        private const val KEY_URL = "url"
    }
}

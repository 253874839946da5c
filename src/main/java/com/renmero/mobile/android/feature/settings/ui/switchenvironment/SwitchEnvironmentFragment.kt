/*
 * Hosts the environment picker by observing the view model's three LiveData streams. Each state
 * replaces the list adapter, and tapping a row asks the view model to publish a new state with
 * that environment selected, which comes back through the state observer. Messages open an
 * AlertDialog kept in dialog; events and view destruction dismiss it, and each new message closes
 * the previous one first, so this fragment keeps at most one dialog open.
 */
package com.renmero.mobile.android.feature.settings.ui.switchenvironment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmero.mobile.android.core.common.navigation.OldShoppingNavigator
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.feature.settings.databinding.FragmentSwitchEnvironmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class SwitchEnvironmentFragment : Hilt_SwitchEnvironmentFragment() {

    val viewModel: SwitchEnvironmentViewModel by viewModels()

    private val binding by viewBinding(FragmentSwitchEnvironmentBinding::bind)

    @Inject
    lateinit var navigator: OldShoppingNavigator

    var dialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            environmentList.layoutManager = context?.let { LinearLayoutManager(it) }
        }
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // the handlers never touch a destroyed binding.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::handleState)
        viewModel.eventLiveData.observe(viewLifecycleOwner, ::handleEvent)
        viewModel.messageLiveData.observe(viewLifecycleOwner, ::handleMessage)
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from staying open after the fragment's view is gone.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    private fun handleState(state: SwitchEnvironmentViewModel.State) {
        // A fresh adapter is set for every state, so the radio buttons always match the latest
        // selection; a tap publishes a state, which runs this method again.
        binding.environmentList.adapter = EnvironmentAdapter(state.environmentList) { item ->
            viewModel.publishState(item.serverEnvironment)
        }
    }

    private fun handleEvent(event: Any) {
        // Any event value only closes the open dialog; its content is ignored.
        dialog?.dismiss()
        dialog = null
    }

    private fun handleMessage(message: Any) {
        // The earlier dialog is closed before the field is overwritten, so it is never left open
        // without a reference.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext())
            .setMessage(message.toString())
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

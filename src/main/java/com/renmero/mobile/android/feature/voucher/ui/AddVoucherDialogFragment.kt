/*
 * A dialog takes a voucher code, sends it with the order's used checks to the view model, and
 * changes its own layout as the view model's resource state changes. Typing clears any error. Done
 * on the keyboard or the submit button runs submitVoucher, which rejects blank input and otherwise
 * launches addVoucher. The observer swaps the controls for a loading view while loading, returns a
 * fragment result and closes on success, and shows the message on error. showError always brings
 * the controls back, so an error or a new keystroke ends the loading display.
 */
package com.renmero.mobile.android.feature.voucher.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.renmero.mobile.android.core.util.hideKeyboard
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.voucher.R
import com.renmero.mobile.android.feature.voucher.databinding.FragmentAddNewVoucherBinding
import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddVoucherDialogFragment : Hilt_AddVoucherDialogFragment() {

    companion object

    private val binding by viewBinding(FragmentAddNewVoucherBinding::bind)

    private val viewModel by viewModels<AddVoucherViewModel>()

    // Optional argument; a value of another type is rejected
    private val usedChecks: ChecksUsedInOrder? by lazy {
        val key = "ARG_USED_CHECKS"
        val value = arguments?.get(key)
        if (value == null || value is ChecksUsedInOrder) {
            // Null also passes the check, so a missing argument yields null rather than an
            // exception.
            return@lazy value as ChecksUsedInOrder?
        }
        throw IllegalArgumentException("Key \"$key\" was found with a value of a different type: \"$key\" = $value")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_add_new_voucher, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            voucherInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Passing null hides the error label and restores the normal input style on
                    // every edit.
                    showError(null)
                }

                override fun afterTextChanged(s: Editable) = Unit
            })

            voucherInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitVoucher()
                }
                // Returning true consumes every editor action, not only Done, so the keyboard's
                // default handling never runs.
                true
            }

            submitButton.setOnClickListener {
                submitVoucher()
            }

            cancelButton.setOnClickListener {
                dismiss()
            }
        }

        viewModel.resource.observe(this) { resource ->
            if (resource is Resource.Loading) {
                // Invisible, not gone, keeps the controls' space so the dialog does not change
                // size while loading.
                binding.controlsViewGroup.isInvisible = true
                binding.loadingView.isVisible = true
            }
            // An added voucher goes back to the summary, which reloads its basket; a refusal shows its message.
            if (resource is Resource.Success) {
                setFragmentResult("add_voucher_success", bundleOf())
                dismiss()
            }
            if (resource is Resource.Error) showError(resource.error)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This opens the keyboard together with the dialog.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the dialog is stretched to full width with a height
        // that fits its content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCancel(dialog: DialogInterface) {
        // This runs on back press or an outside touch. The cancel button calls dismiss(), which
        // does not reach this method.
        viewModel.reportCancel()
    }

    private fun submitVoucher() {
        val id = binding.voucherInput.text.toString()

        // Input such as "   " is blank and never reaches the view model. Other input is sent
        // untrimmed, so " AB1 " goes out with its spaces.
        if (id.isBlank()) {
            showError(getString(R.string.addNewVoucherErrorEmpty))
            return
        }

        // The view lifecycle scope cancels the call if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.addVoucher(id, usedChecks) }
        requireActivity().hideKeyboard()
    }

    private fun showError(errorMessage: String?) {
        binding.run {
            controlsViewGroup.isVisible = true
            loadingView.isGone = true

            val hasError = errorMessage != null
            voucherInput.background = ContextCompat.getDrawable(requireContext(), if (hasError) R.drawable.bg_auth_input_error else R.drawable.bg_auth_input_normal)
            voucherInput.setHintTextColor(ContextCompat.getColor(requireContext(), if (hasError) R.color.cat100 else R.color.hint))
            errorLabel.text = errorMessage
            errorLabel.isVisible = hasError
            // Only a real message is announced, so screen readers hear the error that appears.
            if (hasError) errorLabel.announceForAccessibility(errorMessage)
        }
    }
}

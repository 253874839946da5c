/*
 * Shows a full-width dialog for renaming a shopping list. The field starts with the list name from
 * the navigation arguments, and either the keyboard's Done action or the second button sends the
 * typed text to the view model. The view model's errorMessage shows an inline error, which the
 * next edit clears. Its editState closes the dialog: on Success it posts a true result, and on
 * Error it shows a snackbar. A false result is posted when the view is created, so a listener on
 * "editListDialogResult" receives false unless a save succeeds.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.actions

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.Resource.Error
import com.renmero.mobile.android.core.util.archcomponents.Resource.Success
import com.renmero.mobile.android.feature.shoppinglists.databinding.FragmentEditListBinding
import app.di.ViewModelFactory
import com.renmero.mobile.android.fragmentComponent
import app.activity.web.SnackbarBuilder
import com.renmero.mobile.android.util.viewBinding
import javax.inject.Inject

class EditShoppingListDialogFragment : DialogFragment() {

    private val binding by viewBinding(FragmentEditListBinding::bind)

    private val navArgs by navArgs<EditShoppingListDialogFragmentArgs>()
    /**
     * The view model is created lazily from the navigation page view id and list id, which
     * requires provider to be injected already; onAttach does that before the view exists.
     */
    private val viewModel: EditShoppingListViewModel by viewModels { ViewModelFactory { provider.create(navArgs.pageViewId, navArgs.listId) } }

    @Inject lateinit var provider: EditShoppingListViewModel.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        fragmentComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating with a null parent ignores the root's layout params, so onStart sets the
        // window size instead.
        return FragmentEditListBinding.bind(inflater.inflate(R.layout.fragment_edit_list, null, false)).root
    }

    override fun onStart() {
        super.onStart()

        requireDialog().window?.run {
            // Makes the window as wide as the screen, while its height follows the content.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted first so that closing through the first button or any other path still leaves a
        // false result; a later success overwrites it with true.
        setFragmentResult("editListDialogResult", bundleOf("result" to false))

        binding.nameEditText.setText(navArgs.listName)
        // The watcher is added after setText, so the initial name does not trigger setErrorState.
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = Unit
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setErrorState(false)
            }
        })
        binding.nameEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == IME_ACTION_DONE) {
                saveList()
                true
            } else {
                false
            }
        }

        binding.firstButton.setOnClickListener {
            dismiss()
        }
        binding.secondButton.setOnClickListener {
            saveList()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            setErrorState(true, it)
        }

        viewModel.editState.observe(viewLifecycleOwner, object : Observer<Resource<String, Unit>> {

            override fun onChanged(value: Resource<String, Unit>) {
                val t = value
                if (t is Success) {
                    setFragmentResult("editListDialogResult", bundleOf("result" to true))
                    dismiss()
                }
                // The snackbar uses the activity, so the message outlives the dismissed dialog.
                // Any other Resource value is ignored.
                if (t is Error) {
                    dismiss()
                    SnackbarBuilder(requireActivity()).apply {
                        text = t.error
                        show()
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The field's background and hint color switch together with titleView's visibility. The
     * message is set and announced only when isError is true.
     */
    private fun setErrorState(isError: Boolean, message: String? = null) {
        binding.nameEditText.background = ContextCompat.getDrawable(requireContext(), if (isError) R.drawable.background_border_edittext_error else R.drawable.background_border_edittext)
        binding.nameEditText.setHintTextColor(ContextCompat.getColor(requireContext(), if (isError) R.color.main_error else R.color.main_disabled_text))
        binding.titleView.visibility = if (isError) View.VISIBLE else View.GONE
        if (isError) {
            binding.titleView.text = message
            binding.titleView.announceForAccessibility(message)
        }
    }

    private fun saveList() {
        // The text is sent as typed, with no trimming or checks; the result comes back through
        // errorMessage or editState.
        viewModel.editList(binding.nameEditText.text.toString())
    }
}

/*
 * Asks for a new shopping list's name and passes it to CreateNewListViewModel, which is built from
 * the page view id and the product in the navigation arguments. Save and the keyboard's done
 * action both go through createList, which hides the old error first. Two streams from the view
 * model drive the screen: its name errors and its create result. Loading disables Save, success
 * dismisses, and an error shows its message. The binding exists only between onCreateView and
 * onDestroyView, and every helper returns early without it.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.newlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.di.ViewModelFactory
import app.ui.binding.ShoppingListNameBinding
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.core.util.archcomponents.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks for the name of a new shopping list and creates it, seeded with the product of the
 * arguments when there is one. A name the validator refuses keeps the dialog open with its message;
 * a created list closes it.
 */
@AndroidEntryPoint
class CreateNewListDialogFragment : Hilt_CreateNewListDialogFragment() {

    /**
     * Set by injection when the fragment attaches, before the viewModels lambda first reads it.
     */
    @Inject
    lateinit var viewModelFactory: CreateNewListViewModel.Factory

    val args by navArgs<CreateNewListDialogFragmentArgs>()

    private val viewModel: CreateNewListViewModel by viewModels {
        // Runs only on the first access of viewModel, in onViewCreated, when both the arguments
        // and the injected factory are available.
        ViewModelFactory { viewModelFactory.create(args.pageViewId, args.product) }
    }

    /**
     * Null outside the view's lifetime; callbacks that arrive then find no binding and return
     * early.
     */
    private var binding: ShoppingListNameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ShoppingListNameBinding.bind(inflater.inflate(R.layout.shopping_list_name, container, false))
            .also { binding = it }
            .root

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full width, with its height wrapping the content, each
        // time the dialog starts.
        requireDialog().window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        // Hidden until a name error or an error result arrives.
        binding.errorText.visibility = View.GONE
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.saveButton.setOnClickListener { createList() }
        // Only the done action submits and consumes the event; returning false leaves other
        // actions to their default handling.
        binding.listNameInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == IME_ACTION_DONE) {
                createList()
                true
            } else {
                false
            }
        }

        viewModel.nameError.observe(viewLifecycleOwner) { showError(it) }
        viewModel.createResult.observe(viewLifecycleOwner) { result ->
            binding.saveButton.isEnabled = result !is Resource.Loading
            // Any other state leaves the screen as it is.
            when (result) {
                is Resource.Success -> dismiss()
                is Resource.Error -> showError(result.error)
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun createList() {
        val binding = binding ?: return
        // Clears the previous message so it does not linger over a new attempt.
        binding.errorText.visibility = View.GONE
        viewModel.createNewList(binding.listNameInput.text.toString())
    }

    private fun showError(message: String) {
        val binding = binding ?: return
        binding.errorText.text = message
        binding.errorText.visibility = View.VISIBLE
        // Screen readers hear the message even though focus stays in the input.
        binding.errorText.announceForAccessibility(message)
        // A refused name leaves the request unanswered, so the button is enabled again.
        binding.saveButton.isEnabled = true
    }
}

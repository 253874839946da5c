/*
 * A bottom sheet offers close, edit and delete actions for one shopping list, which it identifies
 * by its navigation arguments. Each button tap sets an event on the view model's events LiveData.
 * The fragment observes those events and, in response, navigates to the edit screen, shows a
 * delete confirmation dialog or closes itself. Confirming the dialog calls deleteList, and the
 * view model's state LiveData later reports whether it succeeded. A finished delete, or a true
 * result from the edit dialog, is passed to the parent under "ShoppingListActionsFragmentResult"
 * before the sheet closes.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.actions

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.activity.web.SnackbarBuilder
import app.di.ViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.shoppinglists.databinding.FragmentShoppingListActionsBinding
import com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsViewModel.ShoppingListActionsEvent
import com.renmero.mobile.android.fragmentComponent
import com.renmero.mobile.android.util.viewBinding
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class ShoppingListActionsFragment : BottomSheetDialogFragment() {
    /**
     * Result is Parcelable so that it can be stored in the result bundle under the key "result".
     */
    @Parcelize
    enum class Result : Parcelable {
        Edit,
        Delete
    }

    private val bindingDelegate = viewBinding(FragmentShoppingListActionsBinding::bind)

    private val args by navArgs<ShoppingListActionsFragmentArgs>()

    @Inject
    lateinit var presenterFactory: ShoppingListActionsViewModel.Factory

    /**
     * The view model is created on first access, with the page view id and list id from the nav
     * args. It must not be read before onAttach has filled presenterFactory.
     */
    private val viewModel by viewModels<ShoppingListActionsViewModel> {
        ViewModelFactory { presenterFactory.create(args.pageViewId, args.listId) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so that presenterFactory is set before onViewCreated first touches
        // viewModel.
        fragmentComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching it to the container, and only its root is
        // returned. The binding property is obtained separately through bindingDelegate.
        return FragmentShoppingListActionsBinding.bind(inflater.inflate(R.layout.fragment_shopping_list_actions, container, false)).root
    }

    private val binding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These indexes match the codes in ActionClickListener: 0 closes the sheet, 1 opens edit
        // and 2 asks to delete.
        binding.iconButton.setOnClickListener(ActionClickListener(0, viewModel))
        binding.firstLabel.setOnClickListener(ActionClickListener(1, viewModel))
        binding.secondLabel.setOnClickListener(ActionClickListener(2, viewModel))

        // Events are tied to the view lifecycle, so they stop arriving after the view is
        // destroyed. The null branch covers the LiveData having no value yet.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                ShoppingListActionsEvent.GoToEditList -> {
                    // The edit screen gets its list id, name and page view id as plain bundle keys
                    // rather than as generated args.
                    val arguments = bundleOf("listId" to args.listId, "listName" to args.listName, "pageViewId" to args.pageViewId)
                    findNavController().navigate(R.id.editShoppingListFragment, arguments)
                }
                ShoppingListActionsEvent.ShowDeleteDialog -> {
                    // The list name fills the placeholder in the delete confirmation message.
                    val message = resources.getString(R.string.shopping_list_actions_delete_message, args.listName)
                    AlertDialog.Builder(requireContext())
                            .setTitle(R.string.shopping_list_actions_delete)
                            .setMessage(message)
                            .setPositiveButton(R.string.shopping_list_action_delete_confirm_button,
                                    ShoppingListActionsClickListener(0, viewModel))
                            .setNegativeButton(android.R.string.cancel,
                                    ShoppingListActionsClickListener(1, viewModel))
                            .show()
                }
                ShoppingListActionsEvent.Dismiss -> this.dismiss()
                null -> Unit
            }
        }

        // Only Success and Error lead to any action; every other Resource state is ignored.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    // Success means the delete has finished, so the parent receives Result.Delete
                    // before the sheet closes.
                    setFragmentResult("ShoppingListActionsFragmentResult", bundleOf("result" to Result.Delete))
                    dismiss()
                }
                is Resource.Error -> {
                    // The snackbar is built on the activity rather than on the sheet's own view,
                    // and its text is the Error's message.
                    dismiss()
                    SnackbarBuilder(requireActivity()).apply {
                        text = it.error
                        show()
                    }
                }
                else -> Unit
            }
        })

        // The edit dialog reports whether the list was edited. A true result is passed up as
        // Result.Edit and closes the sheet; its default false (set as it opens) leaves the sheet.
        setFragmentResultListener("editListDialogResult") { _, bundle ->
            if (bundle.getBoolean("result")) {
                setFragmentResult("ShoppingListActionsFragmentResult", bundleOf("result" to Result.Edit))
                dismiss()
            }
        }
    }

    /**
     * This override adds nothing beyond what the superclass already does.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Handles the delete dialog buttons: 0 = confirm, 1 = cancel. */
    class ShoppingListActionsClickListener(private val buttonId: Int, private val viewModel: ShoppingListActionsViewModel) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (buttonId) {
                // Cancel: the dialog closes itself and the sheet stays open.
                1 -> Unit
                // The outcome of deleteList arrives later through state and is handled by the
                // observer in onViewCreated.
                0 -> viewModel.deleteList()
            }
        }
    }

    /** Handles the sheet buttons: 0 = close, 1 = edit, 2 = delete. */
    class ActionClickListener(private val buttonId: Int, private val viewModel: ShoppingListActionsViewModel) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (buttonId) {
                // Click callbacks run on the main thread, so the event is set directly. Any
                // buttonId other than 0, 1 or 2 does nothing.
                0 -> viewModel.events.value = ShoppingListActionsEvent.Dismiss
                1 -> viewModel.events.value = ShoppingListActionsEvent.GoToEditList
                2 -> viewModel.events.value = ShoppingListActionsEvent.ShowDeleteDialog
            }
        }
    }
}

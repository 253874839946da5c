package com.renmero.mobile.android.feature.shoppinglists.ui.actions

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.delivery.util.DeliveryUtils
import app.activity.web.SnackbarBuilder
import app.analytics.events2.PageEvent
import app.analytics.events2.PageEvent.Attribute.ButtonAction
import app.analytics.events2.PageEvent.Attribute.Key.LIST_ID
import app.analytics.events2.PageEvent.Attribute.Key.USER_ACTION
import app.common.viewmodel.Event
import app.common.viewmodel.EventObserver
import app.common.viewmodel.State
import app.di.AppComponent
import app.di.ViewModelFactory
import app.network.CollectionUtils
import app.shoppinglist.navargs.DeleteListViewModel
import app.shoppinglist.navargs.DeleteListViewModel.DeleteListState
import app.shoppinglist.navargs.EditShoppingListDialogFragmentArgs
import app.shoppinglist.navargs.ShoppingListActionsFactory
import app.shoppinglist.navargs.ShoppingListActionsFragmentArgs
import app.shoppinglist.navargs.ShoppingListActionsViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.databinding.FragmentShoppingListActionsBinding
import com.renmero.mobile.android.util.FragmentViewBindingDelegate
import kotlinx.android.parcel.Parcelize

class ShoppingListActionsFragment : BottomSheetDialogFragment() {
    /**
     * Edit is sent when the edit dialog reports true, and Delete is sent when deletion succeeds.
     */
    @Parcelize
    enum class Result : Parcelable {
        Edit,
        Delete
    }

    private val bindingDelegate: FragmentViewBindingDelegate<FragmentShoppingListActionsBinding> =
            CollectionUtils.viewBinding(this, FragmentShoppingListActionsBinding::bind)

    private val args by navArgs<ShoppingListActionsFragmentArgs>()

    lateinit var presenterFactory: DeleteListViewModel.Factory

    private val viewModel by viewModels<DeleteListViewModel> {
        ViewModelFactory(ShoppingListActionsViewModelProvider(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment component is not a MainSubComponent.
        val appComponent = DeliveryUtils.getFragmentComponent(this) as AppComponent.MainSubComponent
        val appServicesComponent = appComponent.appComponent
        presenterFactory = ShoppingListActionsFactory(
                appServicesComponent.actionsModel,
                appServicesComponent.schedulers,
                appServicesComponent.resources,
                appServicesComponent.analytics
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentShoppingListActionsBinding.inflate(inflater).root
    }

    private val binding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ids 0, 1 and 2 must match the branches in ActionClickListener. An id with no branch
        // does nothing.
        binding.closeButton.setOnClickListener(ActionClickListener(0, viewModel))
        binding.editText.setOnClickListener(ActionClickListener(1, viewModel))
        binding.deleteText.setOnClickListener(ActionClickListener(2, viewModel))

        viewModel.action.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                // The edit button emits Dismiss. It opens the edit dialog, passing the list id,
                // name and page view id from this sheet's arguments.
                DeleteListState.Dismiss -> {
                    val arguments = EditShoppingListDialogFragmentArgs.Builder(args.listId, args.listName, args.pageViewId).build().toBundle()
                    findNavController().navigate(R.id.editShoppingListFragment, arguments)
                }
                // The delete button only opens this confirmation dialog. The list is deleted only
                // when the positive button (id 0) is pressed, and the result comes back through
                // viewModel.message.
                DeleteListState.Delete2 -> {
                    val message = resources.getString(R.string.shopping_list_actions_delete_message, args.listName)
                    // The positive button uses id 0 (confirm) and the negative button uses id 1
                    // (cancel), matching ShoppingListActionsClickListener.
                    AlertDialog.Builder(requireContext())
                            .setTitle(R.string.shopping_list_actions_delete)
                            .setMessage(message)
                            .setPositiveButton(R.string.shopping_list_action_delete_confirm_button,
                                    ShoppingListActionsClickListener(0, viewModel))
                            .setNegativeButton(android.R.string.cancel,
                                    ShoppingListActionsClickListener(1, viewModel))
                            .show()
                }
                // Confirm is emitted only by the close button and just closes the sheet.
                DeleteListState.Confirm -> this.dismiss()
            }
        })

        viewModel.message.observe(viewLifecycleOwner, Observer {
            when (it) {
                is State.Success -> {
                    // The result is set before dismissing so the caller receives Result.Delete
                    // under "ShoppingListActionsFragmentResult".
                    CollectionUtils.setFragmentResult(this, "ShoppingListActionsFragmentResult", Result.Delete)
                    dismiss()
                }
                is State.Error -> {
                    // The snackbar is built on the activity rather than the sheet, so it can still
                    // show after the sheet is dismissed.
                    dismiss()
                    SnackbarBuilder(requireActivity()).apply {
                        message = it.error
                        show()
                    }
                }
            }
        })

        // The edit dialog reports whether the list was edited. A true result is passed up as
        // Result.Edit. The sheet is dismissed either way.
        CollectionUtils.setFragmentResultListener(this, R.id.shoppingListActionsFragment, arrayOf("editListDialogResult")) { result: Boolean ->
            if (result) {
                CollectionUtils.setFragmentResult(this, "ShoppingListActionsFragmentResult", Result.Edit)
            }
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Handles the delete dialog buttons: 0 = confirm, 1 = cancel. */
    class ShoppingListActionsClickListener(private val buttonId: Int, private val viewModel: DeleteListViewModel) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (buttonId) {
                // Cancel only records the event. The dialog closes itself and the sheet stays
                // open.
                1 -> {
                    val pageViewId = viewModel.pageViewId
                    val listId = viewModel.listId
                    viewModel.analyticsManager.trackEvent(PageEvent(pageViewId, PageEvent.PageEventType.LIST_ACTIONS_MODAL_DISPLAYED,
                            listOf(
                                    PageEvent.Attribute(LIST_ID, listId.value),
                                    PageEvent.Attribute(USER_ACTION, ButtonAction.DELETE_LIST_CANCEL.name)
                            )))
                }
                0 -> {
                    val pageViewId = viewModel.pageViewId
                    val listId = viewModel.listId
                    viewModel.analyticsManager.trackEvent(PageEvent(pageViewId, PageEvent.PageEventType.LIST_ACTIONS_MODAL_DISPLAYED,
                            listOf(
                                    PageEvent.Attribute(LIST_ID, listId.value),
                                    PageEvent.Attribute(USER_ACTION, ButtonAction.CONFIRM.name)
                            )))
                    // The confirm event is tracked before the delete starts, so it is recorded
                    // whether the delete succeeds or fails.
                    viewModel.deleteList()
                }
            }
        }
    }

    /** Handles the sheet buttons: 0 = close, 1 = edit, 2 = delete. */
    class ActionClickListener(private val buttonId: Int, private val viewModel: DeleteListViewModel) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (buttonId) {
                0 -> {
                    // Every tracked action uses the same page event type,
                    // LIST_ACTIONS_MODAL_DISPLAYED. They differ only in the USER_ACTION attribute.
                    viewModel.action.value = Event(DeleteListState.Confirm)
                    val pageViewId = viewModel.pageViewId
                    val listId = viewModel.listId
                    viewModel.analyticsManager.trackEvent(PageEvent(pageViewId, PageEvent.PageEventType.LIST_ACTIONS_MODAL_DISPLAYED,
                            listOf(
                                    PageEvent.Attribute(LIST_ID, listId.value),
                                    PageEvent.Attribute(USER_ACTION, ButtonAction.CLOSE.name)
                            )))
                }
                // Edit records no event here.
                1 -> viewModel.action.value = Event(DeleteListState.Dismiss)
                2 -> {
                    viewModel.action.value = Event(DeleteListState.Delete2)
                    val pageViewId = viewModel.pageViewId
                    val listId = viewModel.listId
                    viewModel.analyticsManager.trackEvent(PageEvent(pageViewId, PageEvent.PageEventType.LIST_ACTIONS_MODAL_DISPLAYED,
                            listOf(
                                    PageEvent.Attribute(LIST_ID, listId.value),
                                    PageEvent.Attribute(USER_ACTION, ButtonAction.DELETE_LIST.name)
                            )))
                }
            }
        }
    }
}

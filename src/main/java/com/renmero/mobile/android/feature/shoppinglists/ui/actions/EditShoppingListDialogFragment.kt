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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.morrisons.atm.mobile.android.R
import app.analytics.events2.PageEvent
import app.analytics.events2.PageEvent.Attribute
import app.analytics.events2.PageEvent.Attribute.Type.LIST_ID
import app.analytics.events2.PageEvent.Attribute.Type.USER_ACTION
import app.analytics.events2.PageEvent.Type.EDIT_NAME_MODAL_DISPLAYED
import app.analytics.events2.PageEvent.Type.LIST_ACTIONS_MODAL_DISPLAYED
import app.common.viewmodel.State
import app.common.viewmodel.State.Error
import app.common.viewmodel.State.Loading
import app.common.viewmodel.State.Success
import com.renmero.mobile.android.databinding.FragmentEditListBinding
import app.di.ViewModelFactory
import com.renmero.mobile.android.requireFragmentComponent
import app.activity.web.SnackbarBuilder
import com.renmero.mobile.android.util.setDialogResult
import com.renmero.mobile.android.util.viewBinding
import javax.inject.Inject
import timber.log.Timber

class EditShoppingListDialogFragment : DialogFragment() {

    private val binding by viewBinding(FragmentEditListBinding::bind)

    private val navArgs by navArgs<EditShoppingListDialogFragmentArgs>()
    /**
     * The factory reads provider, which is injected only in onAttach, so the view model must not
     * be touched before the fragment is attached.
     */
    private val viewModel: EditListViewModel by viewModels { ViewModelFactory { provider.create(navArgs.listId) } }

    @Inject lateinit var provider: EditListViewModel.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection has to run before anything reads viewModel, since creating it needs provider.
        requireFragmentComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentEditListBinding.bind(inflater.inflate(R.layout.fragment_edit_list, null, false)).root
    }

    override fun onStart() {
        super.onStart()

        requireDialog().window?.run {
            // Full width, with height wrapping the content.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // This runs on every onStart, so the event is tracked again each time the dialog becomes
        // visible.
        val event = PageEvent(
            pageViewId = viewModel.pageViewId,
            type = LIST_ACTIONS_MODAL_DISPLAYED,
            attributes = listOf(
                Attribute(type = LIST_ID, value = viewModel.listId.value),
                Attribute(type = USER_ACTION, value = PageEvent.Attribute.ButtonAction.EDIT_LIST.name)
            )
        )
        viewModel.analyticsManager.track(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defaults the result to false so that cancel, back or an error all report no change; only
        // a successful save overwrites it with true.
        setDialogResult("editListDialogResult", false)

        binding.listName.setText(navArgs.listName)
        binding.listName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = Unit
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            // Any edit clears the error styling, so the error only stays up until the user types
            // again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setErrorState(false)
            }
        })
        // The keyboard Done action takes the same save path as the button; returning true consumes
        // it.
        binding.listName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == IME_ACTION_DONE) {
                saveList()
                true
            } else {
                false
            }
        }

        binding.cancelButton.setOnClickListener {
            val event = PageEvent(
                pageViewId = viewModel.pageViewId,
                type = EDIT_NAME_MODAL_DISPLAYED,
                attributes = listOf(
                    Attribute(type = LIST_ID, value = viewModel.listId.value),
                    Attribute(type = USER_ACTION, value = PageEvent.Attribute.ButtonAction.CANCEL.name)
                )
            )
            viewModel.analyticsManager.track(event)

            dismiss()
        }
        binding.saveButton.setOnClickListener {
            saveList()
        }

        viewModel.saveEnabled.observe(viewLifecycleOwner) {
            setErrorState(!it)
        }

        viewModel.message.observe(viewLifecycleOwner, object : Observer<State<Unit>> {

            override fun onChanged(t: State<Unit>?) {
                // Loading is ignored here, so the dialog stays open while the request runs.
                if (t is Success) {
                    setDialogResult("editListDialogResult", true)
                    dismiss()
                }
                if (t is Error) {
                    // The snackbar is built on the activity, not this dialog's view, so it is not
                    // tied to the dialog being dismissed.
                    dismiss()
                    SnackbarBuilder(requireActivity()).apply {
                        message = t.error
                        show()
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setErrorState(isError: Boolean) {
        binding.listName.background = ContextCompat.getDrawable(requireContext(), if (isError) R.drawable.background_border_edittext_error else R.drawable.background_border_edittext)
        binding.listName.setHintTextColor(ContextCompat.getColor(requireContext(), if (isError) R.color.main_error else R.color.main_disabled_text))
        binding.error.visibility = if (isError) View.VISIBLE else View.GONE
        if (isError) {
            // The error is also announced, because a visibility change alone may not be read out.
            binding.error.announceForAccessibility(resources.getString(R.string.shopping_lists_new_list_error_empty))
        }
    }

    private fun saveList() {
        val event = PageEvent(
            pageViewId = viewModel.pageViewId,
            type = EDIT_NAME_MODAL_DISPLAYED,
            attributes = listOf(
                Attribute(type = LIST_ID, value = viewModel.listId.value),
                Attribute(type = USER_ACTION, value = PageEvent.Attribute.ButtonAction.SAVE.name)
            )
        )
        viewModel.analyticsManager.track(event)

        val listName = binding.listName.text.toString()
        if (listName.isBlank()) {
            // Blank covers whitespace-only names such as "   ", not just empty text.
            Timber.f("List cannot have a blank name.")
            // Setting this false makes the saveEnabled observer show the error state, and no
            // request is sent.
            viewModel.saveEnabled.value = false
        } else {
            viewModel.message.value = Loading
            viewModel.editList(
                    listId = viewModel.listId,
                    listName = listName
                )
                .observeOn(viewModel.schedulers.mainThread)
                .subscribeOn(viewModel.schedulers.io)
                .subscribe(
                    SaveListAction(viewModel),
                    EditListErrorConsumer(viewModel)
                )
                .let(viewModel::autoClear)
        }
    }
}

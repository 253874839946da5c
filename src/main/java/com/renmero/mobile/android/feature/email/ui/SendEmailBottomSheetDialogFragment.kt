/*
 * Shows a bottom sheet of email types and opens an email for the one the user picks. The view
 * model's state fills a SendEmailEpoxyController, and row clicks go back to the view model through
 * sendEmail. The view model then sends an event with an intent, which the fragment starts before
 * it closes the sheet.
 */
package com.renmero.mobile.android.feature.email.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.util.viewBinding
import com.renmero.mobile.android.feature.email.data.EmailType
import com.renmero.mobile.android.feature.email.databinding.FragmentBottomSheetSendEmailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SendEmailBottomSheetDialogFragment : MainBottomSheetDialogFragment() {

    companion object

    private val viewModelLazy: SendEmailViewModel by viewModels()
    private val binding by viewBinding(FragmentBottomSheetSendEmailBinding::bind)

    private lateinit var controller: SendEmailEpoxyController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns a freshly inflated root, which the viewBinding delegate binds to later;
        // container is not passed as parent.
        return FragmentBottomSheetSendEmailBinding.inflate(inflater).root
    }

    override fun onStart() {
        super.onStart()
        viewModelLazy.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Content states update the list; any other state leaves the rows as they were.
        viewModelLazy.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            if (viewState is SendEmailViewModel.SendEmailViewState.Content) {
                controller.setData(viewState.emailTypes)
            }
        }

        viewModelLazy.eventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            startActivity(event.emailIntent)
            dismiss()
        })

        // The controller is set after the observers are registered, but LiveData delivers only
        // once the view lifecycle is started, so the lateinit controller is set before the first
        // setData.
        controller = SendEmailEpoxyController(
            object : SendEmailEpoxyController.Callbacks {
                override fun onEmailTypeSelected(emailType: EmailType) {
                    viewModelLazy.sendEmail(emailType)
                }
            }
        )
        binding.recyclerView.setController(controller)
    }
}

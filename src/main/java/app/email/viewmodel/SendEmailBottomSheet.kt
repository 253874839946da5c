/*
 * Bottom sheet that lists email categories and opens a mail app for the chosen one. Its view model
 * supplies the list and, after a tap, either a ready email intent or a not-available state. The
 * sheet renders the list through an Epoxy controller, then launches the intent, or shows an error
 * and closes.
 */
package app.email.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.activity.web.SnackbarBuilder
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.common.viewmodel.EventObserver
import app.di.AppComponent
import app.di.ViewModelFactory
import app.getFragmentComponent
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.email.SendEmailEpoxyController
import javax.inject.Inject

class SendEmailBottomSheet : BottomSheetDialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<SendEmailViewModel>
    private lateinit var controller: SendEmailEpoxyController

    /**
     * Created on first use, so it relies on viewModelFactory already being injected; the provider
     * keeps one view model per sheet across configuration changes.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(SendEmailViewModel::class.java) }
    private val viewModel by viewModelLazy

    @StyleRes
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the factory is ready before anything reads viewModel.
        getFragmentComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_bottom_sheet_send_email, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, under the need-help page id.
        viewModel.analyticsManager.trackMenuView(PageViewEvent(PageId.NEED_HELP))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData only delivers once the view lifecycle is started, which is after the controller
        // below is assigned, so the initial Success list reaches a ready controller.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is SendEmailViewModel.ViewState.Success -> controller.setData(it.emailTypes)
                is SendEmailViewModel.ViewState.EmailNotAvailable -> {
                    // Built from the hosting activity rather than this sheet, which closes
                    // straight after.
                    SnackbarBuilder(requireActivity()).setText(R.string.email_us_error_email_not_available).show()
                    dismiss()
                }
            }
        })
        viewModel.emailEvent.observe(viewLifecycleOwner, EventObserver {
            startActivity(it.emailIntent)
            dismiss()
        })
        controller = SendEmailEpoxyController(object : SendEmailEpoxyController.Callbacks {
            override fun onEmailClicked(emailType: EmailType) {
                // The context lets the view model check that some app can handle the intent.
                viewModel.onTypeSelected(requireContext(), emailType)
            }
        })
        val recyclerView = requireView().findViewById<EpoxyRecyclerView>(R.id.send_email_recycler)
        recyclerView.setController(controller)
    }
}

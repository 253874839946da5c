/*
 * A dialog that hosts a web form for a pharmacy product, driven by a PharmacyViewModel shared with
 * the host activity. The view model's state drives the web view: it loads the page while the state
 * is waiting and posts data once the state is ready. The same state also feeds two Compose areas,
 * a title with a loader and a row of bottom buttons. Messages and load errors from the page are
 * turned into WebViewMessage values, then passed to the view model as a ProductAction or a
 * PharmacyError. Info notifications from the view model are shown as bottom-sheet popups.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopup
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.showFromBottomSheet
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.feature.pharmacyform.R
import com.renmero.mobile.android.feature.pharmacyform.databinding.FragmentPharmacyWebviewBinding
import com.renmero.mobile.android.feature.pharmacyform.ui.compose.BottomView
import com.renmero.mobile.android.feature.pharmacyform.ui.compose.TitleWithLoader
import com.renmero.mobile.android.feature.pharmacyform.ui.compose.WebViewError
import com.renmero.mobile.android.feature.pharmacyform.ui.compose.WebViewMessageListener
import com.renmero.mobile.android.feature.pharmacyform.ui.mapper.WebViewMessage
import com.renmero.mobile.android.feature.pharmacyform.ui.mapper.WebViewMessageMapper
import com.renmero.mobile.android.feature.pharmacyform.ui.model.PharmacyError
import com.renmero.mobile.android.feature.pharmacyform.ui.model.PharmacyState
import com.renmero.mobile.android.feature.pharmacyform.ui.model.ProductAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PharmacyWebViewDialogFragment : Hilt_PharmacyWebViewDialogFragment() {

    /**
     * Built from the view that onCreateView inflates, so it can only be used once that view
     * exists.
     */
    private val binding by viewBinding(FragmentPharmacyWebviewBinding::bind)
    /**
     * Scoped to the host activity, so state and notifications outlive this dialog's view and can
     * be shared with the activity's other screens.
     */
    private val viewModel: PharmacyViewModel by activityViewModels()

    @Inject
    lateinit var notificationPopup: NotificationPopup

    @Inject
    lateinit var messageMapper: WebViewMessageMapper

    /**
     * Turns off back-press and outside-tap dismissal, so the dialog closes only through the close
     * action handled by the view model.
     */
    override fun onShow(dialog: Dialog, dialogInterface: DialogInterface) {
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_pharmacy_webview, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The notification controller lives in the activity-scoped view model and outlives this
        // view, so it is cleared when the view goes away.
        viewModel.notificationController.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before the state observer starts loading pages, so the first page's
        // messages already reach handleMessage.
        binding.questionnaireWebView.messageListener = messageListener
        // Each product's form loads when it is waiting; once the page is ready it gets the product's data.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PharmacyState.WaitingForIntegrate -> binding.questionnaireWebView.loadPage(state.url, setOf(state.baseUrl))
                is PharmacyState.ReadyToIntegrate -> binding.questionnaireWebView.postData(state.webViewData)
            }
        }
        with(binding) {
            titleView.setContent {
                // observeAsState gives null until the LiveData has a value, so TitleWithLoader and
                // BottomView must accept a missing state.
                val state by viewModel.state.observeAsState()
                SaltTheme {
                    TitleWithLoader(state = state, onCloseClick = { handleAction(ProductAction.CLOSE) })
                }
            }
            bottomView.setContent {
                val state by viewModel.state.observeAsState()
                SaltTheme {
                    BottomView(
                        state = state,
                        onRetryClick = { handleAction(ProductAction.RETRY) },
                        onContinueClick = { handleAction(ProductAction.SAVE) },
                        onDeleteClick = { handleAction(ProductAction.DELETE_REQUEST) }
                    )
                }
            }
        }
        // flowWithLifecycle collects only while the view is at least started and restarts
        // collection when it becomes started again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.notificationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { notificationData ->
                    notificationData?.let {
                        // Null emissions and any status other than INFO are skipped here.
                        if (it.status == NotificationData.Status.INFO) {
                            // showFromBottomSheet takes the concrete popup type, so the injected
                            // NotificationPopup is cast to NotificationPopupImpl.
                            this@PharmacyWebViewDialogFragment.showFromBottomSheet(
                                notificationPopup as NotificationPopupImpl,
                                it,
                                viewLifecycleOwner.lifecycle
                            )
                        }
                    }
                }
        }
    }

    /**
     * Raw page messages arrive as JSON strings, and load failures arrive as WebViewError values;
     * both go through the mapper.
     */
    private val messageListener = object : WebViewMessageListener {
        override fun onMessage(message: String) {
            handleMessage(messageMapper.mapFromJson(message))
        }

        override fun onWebViewError(error: WebViewError) {
            handleWebViewError(error)
        }
    }

    private fun handleWebViewError(error: WebViewError) {
        handleMessage(messageMapper.mapFromError(error))
    }

    /**
     * When the page sends Ready, for example, READY_TO_INTEGRATE goes to the view model. Once the
     * state becomes ReadyToIntegrate, the observer posts that state's webViewData to the page.
     */
    private fun handleMessage(message: WebViewMessage?) {
        when (message) {
            WebViewMessage.Save -> handleAction(ProductAction.SAVE)
            WebViewMessage.Delete -> handleAction(ProductAction.DELETE_REQUEST)
            WebViewMessage.Ready -> handleAction(ProductAction.READY_TO_INTEGRATE)
            is WebViewMessage.ShipmentDateTooEarly -> handleError(PharmacyError.ShipmentDateToEarly(message.reason))
            is WebViewMessage.TechnicalWebViewError -> handleError(PharmacyError.TechnicalException(message.reason))
            is WebViewMessage.WebViewNotSupported -> handleError(PharmacyError.WebViewNotSupported(message.webViewVersion))
            is WebViewMessage.WebViewLoadFailed -> handleError(PharmacyError.WebViewException(message.data))
            // messages without an action (e.g. pending) are ignored
            null -> Unit
        }
    }

    /**
     * Buttons and page messages both funnel through here, so every action reaches the view model
     * in the same way.
     */
    private fun handleAction(action: ProductAction) {
        viewModel.handleAction(action)
    }

    /**
     * Each page error is wrapped in a PharmacyError that carries the message's reason, version or
     * data.
     */
    private fun handleError(error: PharmacyError) {
        viewModel.handleError(error)
    }

    companion object
}

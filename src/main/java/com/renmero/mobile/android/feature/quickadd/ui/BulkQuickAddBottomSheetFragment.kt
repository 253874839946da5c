/*
 * Hosts the bulk quick-add bottom sheet, whose Compose screen is driven by a shared view model,
 * and turns that view model's events into UI actions: a snackbar, a 3DS web challenge activity, a
 * Braintree payment request or navigation to the basket. Payment outcomes return on two paths: the
 * activity result launcher for the 3DS activity and the Braintree callback registered in onCreate.
 * Both hand the raw result straight back to the view model. Releasing the back key also reports
 * the dismissal to the view model.
 */
package com.renmero.mobile.android.feature.quickadd.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.quickadd.ui.compose.BulkQuickAddScreen
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketParams
import com.renmero.mobile.android.lib.payment.ui.Payment3DSActivity
import com.renmero.mobile.android.service.payment.api.BraintreeLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class BulkQuickAddBottomSheetFragment : Hilt_BulkQuickAddBottomSheetFragment() {

    @Inject
    lateinit var braintreeLauncher: BraintreeLauncher

    @Inject
    lateinit var navigator: Navigator

    private val viewModel: BulkQuickAddBottomSheetViewModel by viewModels()

    /**
     * Registered when the fragment is constructed, because result launchers must be registered
     * before the fragment reaches STARTED. The result code and data intent go to the view model
     * unchanged.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onPspChallengeResult(it.resultCode, it.data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on every creation, including recreation, so each Braintree response is
        // forwarded to the view model.
        braintreeLauncher.launchFromFragment(this) {
            viewModel.onPspChallengeRespond(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener { _, keyCode, event ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Only the key release reports the dismissal, so one back press is
                        // reported once rather than twice. Returning false leaves the event
                        // unhandled, so the dialog still processes back and closes.
                        if (event.action == KeyEvent.ACTION_UP) viewModel.onBottomSheetDismissed()
                        false
                    }
                    else -> false
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(
        requireContext(),
    ).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it lives exactly
        // as long as the fragment view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            // The lambda lets the screen close the sheet itself.
            BulkQuickAddScreen(viewModel) { dismiss() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // handleEvent can call requireView safely.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(this::handleEvent))
    }

    private fun handleEvent(event: BulkQuickAddEvent): Unit = when (event) {
        is BulkQuickAddEvent.ShowSnackBarMessage -> {
            // The snackbar is anchored to the root view, not to the sheet's own view.
            SnackbarBuilder(requireView().rootView).run {
                setMessageResId(event.messageId)
                show()
            }
        }
        is BulkQuickAddEvent.PassPspWeb3DSChallenge -> {
            // The challenge travels as an extra of the intent. The activity's result comes back
            // through activityResultLauncher to onPspChallengeResult.
            Intent(requireContext(), Payment3DSActivity::class.java)
                .apply { putExtra("psp_web_3ds_challenge_key", event.challenge) }
                .let { activityResultLauncher.launch(it) }
        }
        is BulkQuickAddEvent.LaunchBraintreePayment ->
            braintreeLauncher.requestPayment(event.clientToken, event.amount)
        // Opens the basket through the navigator, using the host activity.
        BulkQuickAddEvent.ShowEditFragment -> navigator.navigate(BasketParams(requireActivity()))
    }
}

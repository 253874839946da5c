/*
 * Shows a bottom sheet that opens fully expanded, plays a tinted Lottie animation, and offers
 * close and add-to-basket buttons. Closing, by button or cancel, reports CLOSE to the view model
 * when the args carry a pageViewId. Add-to-basket checks connectivity first: offline it reports
 * NO_NETWORK, shows a toast and dismisses; otherwise it dismisses and opens
 * NorvoLixLoadingActivity. Animation progress goes into the saved bundle and comes back through
 * animationProgress, which onResume plays from.
 */
package com.renmero.mobile.android.feature.norvolix.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.databinding.NorvoLixBottomSheetBinding
import app.analytics.events2.PageEvent
import app.di.ViewModelFactory
import app.norvolix.ui.NorvoLixBottomSheetFragmentArgs
import app.norvolix.ui.NorvoLixBottomSheetViewModel
import app.norvolix.ui.PrimaryColorFilterFactory
import app.network.ConnectivityChecker
import app.network.NetworkType2
import com.renmero.mobile.android.util.viewBinding
import app.getFragmentComponent
import javax.inject.Inject

private const val ANIMATION_KEY = "ANIMATION_KEY"

internal class NorvoLixBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NorvoLixBottomSheetViewModel>

    @Inject
    lateinit var networkTypeProvider: ConnectivityChecker

    /**
     * viewModelFactory is a lateinit field, so the view model must not be touched before injection
     * in onAttach.
     */
    private val viewModel by viewModels<NorvoLixBottomSheetViewModel> { viewModelFactory }
    private val args by navArgs<NorvoLixBottomSheetFragmentArgs>()
    private val binding by viewBinding(NorvoLixBottomSheetBinding::bind)
    /**
     * Playback start point, 0 meaning from the beginning; set in onViewStateRestored and read in
     * onResume.
     */
    private var animationProgress: Float = 0f

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before any later
        // lifecycle step can reach them.
        getFragmentComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        // With a null pageViewId no event is sent, but super.onCancel still runs.
        args.pageViewId?.let {
            viewModel.trackUserAction(it, PageEvent.Attribute.ButtonAction.CLOSE)
        }
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // ExpandBottomSheetListener is a stateless object, so one instance can serve every dialog
        // this fragment creates.
        dialog.setOnShowListener(ExpandBottomSheetListener)

        return dialog
    }

    // Opens the sheet fully expanded as soon as it is shown.
    private object ExpandBottomSheetListener : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface?) {
            // The cast relies on the dialog being a BottomSheetDialog; if the Material sheet
            // container id is not found, the sheet keeps its default state.
            val dialog = di as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.instant_shop_bottom_sheet, container, false)
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // setMinProgress makes playback start at the saved point, e.g. 0.4 resumes from 40%
            // rather than restarting.
            binding.lottieAnimationView.setMinProgress(animationProgress)
            lottieAnimationView.playAnimation()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(binding) {
            // The current progress is saved so a recreated fragment can continue the animation
            // from there.
            binding.lottieAnimationView.progress.let {
                outState.putFloat(ANIMATION_KEY, it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            dismiss.setOnClickListener {
                args.pageViewId?.let {
                    viewModel.trackUserAction(it, PageEvent.Attribute.ButtonAction.CLOSE)
                }
                dismiss()
            }
            addToBasket.setOnClickListener {
                // Only NetworkType2.NONE counts as offline; every other network type takes the
                // add-to-basket path.
                if (networkTypeProvider.getNetworkType() == NetworkType2.NONE) {
                    args.pageViewId?.let {
                        viewModel.trackUserAction(it, PageEvent.Attribute.ButtonAction.NO_NETWORK)
                    }
                    Toast.makeText(context, R.string.error_alert_offline_failure_message, Toast.LENGTH_SHORT).show()
                    dismiss()
                } else {
                    // ADD_TO_CART is tracked only when pageViewId is present. The sheet still
                    // closes and the loading activity, which adds the items, still starts either way.
                    args.pageViewId?.let {
                        viewModel.trackUserAction(it, PageEvent.Attribute.ButtonAction.ADD_TO_CART)
                    }
                    dismiss()
                    with(requireActivity()) {
                        startActivity(Intent(this, NorvoLixLoadingActivity::class.java))
                        // These slide animations replace the default transition for this one
                        // launch.
                        overridePendingTransition(
                            R.anim.activity_bottom_slide_in_long,
                            R.anim.activity_bottom_slide_out_long
                        )
                    }
                }
            }
        }
        // Every layer under the "primary 500 fill" key path, with "**" matching all its children,
        // gets its colour filter from PrimaryColorFilterFactory.
        binding.lottieAnimationView.addValueCallback(
            KeyPath("primary 500 fill", "**"),
            LottieProperty.COLOR_FILTER,
            PrimaryColorFilterFactory(this)
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On first creation the bundle is null, and a missing key reads as 0f, so either case
        // starts the animation from 0.
        animationProgress = savedInstanceState?.getFloat(ANIMATION_KEY) ?: 0f
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * A bottom sheet dialog fragment that reads a MultipleDeliveriesUIState from its arguments under
 * the key "data". It shows that state in MultipleDeliveriesScreen, whose close action dismisses
 * the dialog.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renmero.mobile.android.core.ui.bottomsheet.TabletSupportedBottomSheetDialogFragment
import com.renmero.mobile.android.feature.basket.ui.split.model.MultipleDeliveriesUIState

class MultipleDeliveriesDialog : TabletSupportedBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Missing arguments, a missing "data" entry or a value of another type all yield null
            // here. requireNotNull then throws IllegalArgumentException while the view is being
            // created.
            val screenState = requireNotNull(
                arguments?.let { bundle ->
                    when {
                        // From API 33 the typed getParcelable is used. Older versions use the
                        // untyped call with a safe cast, so a wrong type gives null there too.
                        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU -> {
                            bundle.getParcelable("data", MultipleDeliveriesUIState::class.java)
                        }

                        else -> {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable("data") as? MultipleDeliveriesUIState
                        }
                    }
                },
            ) { "MultipleDeliveriesUIState cannot be null!" }

            setContent {
                MultipleDeliveriesScreen(
                    state = screenState,
                    onClose = ::dismiss,
                )
            }
        }

    companion object
}

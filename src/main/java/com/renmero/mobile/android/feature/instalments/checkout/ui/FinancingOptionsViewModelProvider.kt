/*
 * Builds the financing options view model from the fragment's arguments, reading the option list
 * under "argFinancingOptions" and the selected option under "argSelectedFinancingOption". On
 * TIRAMISU and later it uses the typed Bundle getters, and on older versions the untyped ones. A
 * missing bundle or key throws IllegalStateException with the given message, and both values then
 * go to the fragment's injected factory.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import android.os.Build
import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption
import javax.inject.Provider

class FinancingOptionsViewModelProvider(
    private val fragment: FinancingOptionsFragment
) : Provider<FinancingOptionsViewModel> {

    override fun get(): FinancingOptionsViewModel {
        val financingOptions = checkNotNull(
            fragment.arguments?.let { arguments ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelableArrayList("argFinancingOptions", FinancingOption::class.java)
                } else {
                    arguments.getParcelableArrayList<FinancingOption>("argFinancingOptions")
                }
            }
        ) { "Missing argument: argFinancingOptions" }
        val selectedFinancingOption = checkNotNull(
            fragment.arguments?.let { arguments ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("argSelectedFinancingOption", FinancingOption::class.java)
                } else {
                    // The safe cast turns a parcelable of another type into null, which then fails
                    // the check with the missing-argument message.
                    arguments.getParcelable<Parcelable>("argSelectedFinancingOption") as? FinancingOption
                }
            }
        ) { "Missing argument: argSelectedFinancingOption" }
        // viewModelFactory is lateinit, so this must run after the fragment has been injected.
        return fragment.viewModelFactory.create(financingOptions, selectedFinancingOption)
    }
}

/*
 * Creates a FinancingOptionsViewModel only from the caller's option list and initial selection, so
 * unlike its neighbours it holds no component reference.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption
import com.renmero.mobile.android.feature.instalments.checkout.ui.FinancingOptionsViewModel
import java.util.ArrayList

internal class DaggerShoppingApplication_HiltComponents_SingletonC_FragmentCImpl_SwitchingProvider_4 :
    FinancingOptionsViewModel.Factory {
    /**
     * Both arguments are passed positionally, in the same order, to the view model constructor.
     */
    override fun create(
        mockFinancingOptions: ArrayList<FinancingOption>,
        initialSelection: FinancingOption
    ): FinancingOptionsViewModel = FinancingOptionsViewModel(mockFinancingOptions, initialSelection)
}

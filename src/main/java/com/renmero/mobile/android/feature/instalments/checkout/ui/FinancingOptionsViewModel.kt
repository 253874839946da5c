/*
 * Keeps the financing-option picker's state in one state flow, seeded from the injected list and
 * initial choice. Selecting replaces only the choice. submit and dismiss set result to Confirmed
 * with the current choice or to Canceled, and a later call overwrites an earlier result.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.lib.instalments.ui.ShowFinancingOptions
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FinancingOptionsViewModel @AssistedInject constructor(
    @Assisted financingOptions: ArrayList<FinancingOption>,
    @Assisted selectedFinancingOption: FinancingOption,
) : AutoClearViewModel() {

    lateinit var options: List<FinancingOption>

    private val uiStateFlow = MutableStateFlow(
        FinancingOptionsUiState(
            financingOptions = financingOptions,
            selectedFinancingOption = selectedFinancingOption,
        ),
    )
    val uiState = uiStateFlow.asStateFlow()

    fun selectFinancingOption(financingOption: FinancingOption) = uiStateFlow.update {
        it.copy(
            selectedFinancingOption = financingOption,
        )
    }

    fun submit() {
        // update applies the copy atomically, and Confirmed takes its option from the same
        // snapshot it replaces, so a concurrent selection is not mixed in halfway.
        uiStateFlow.update {
            it.copy(
                result = ShowFinancingOptions.Result.Confirmed(it.selectedFinancingOption),
            )
        }
    }

    fun dismiss() {
        uiStateFlow.update {
            it.copy(
                result = ShowFinancingOptions.Result.Canceled,
            )
        }
    }

    /**
     * Dagger builds instances through this factory because the list and the initial choice are
     * supplied by the caller at runtime.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            financingOptions: ArrayList<FinancingOption>,
            selectedFinancingOption: FinancingOption,
        ): FinancingOptionsViewModel
    }
}

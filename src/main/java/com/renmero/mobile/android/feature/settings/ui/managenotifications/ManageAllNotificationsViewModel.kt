/*
 * Loads marketing preferences through the use case when asked and exposes them as a read-only
 * state flow for the screen. getMarketingPreferences sets the loading flag, runs the use case in
 * viewModelScope, maps the result to UI sections and picks out two of them by id. The state starts
 * as loading with no sections, so nothing is fetched until getMarketingPreferences is called.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSectionUI
import com.renmero.mobile.android.feature.settings.domain.usecase.GetMarketingPreferencesUseCase
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ManageAllNotificationsViewModel @Inject constructor(
    private val getMarketingPreferencesUseCase: GetMarketingPreferencesUseCase,
    private val mapper: MarketingPreferencesUIMapper,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
) : ViewModel() {
    /**
     * Only this class writes the mutable flow; callers read it through state. It starts with
     * isLoading true and both sections null.
     */
    private val uiState = MutableStateFlow(ManageAllNotificationsState(true, null, null))
    val state = uiState.asStateFlow()

    /**
     * Each call launches a new coroutine and nothing cancels or merges earlier ones, so
     * overlapping calls each write their result when they finish.
     */
    fun getMarketingPreferences() {
        uiState.update {
            it.copy(
                isLoading = true
            )
        }
        viewModelScope.launch {
            val result = getMarketingPreferencesUseCase()
            // A Success result fills in the sections. Any other result only clears isLoading and
            // keeps the sections as they were.
            if (result is Result.Success) {
                uiState.update {
                    // Mapping runs inside the update lambda, which MutableStateFlow.update may run
                    // again if another write races it.
                    val mappedSection = mapper.toUI(result.data)
                    // Sections are matched by exact id. A missing id gives null, and for a
                    // duplicate id the first match wins; for example, ids [marketing, marketing]
                    // set marketingSection to the first entry.
                    it.copy(
                        isLoading = false,
                        marketingSection = mappedSection.firstOrNull { marketingPreferencesSection -> marketingPreferencesSection.id == "marketing" },
                        communicationSection = mappedSection.firstOrNull { marketingPreferencesSection -> marketingPreferencesSection.id == "communication" }
                    )
                }
            } else {
                uiState.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Both sections are nullable because either id may be missing from the mapped list.
     */
    data class ManageAllNotificationsState(
        val isLoading: Boolean,
        val marketingSection: MarketingSectionUI?,
        val communicationSection: MarketingSectionUI?,
    )
}

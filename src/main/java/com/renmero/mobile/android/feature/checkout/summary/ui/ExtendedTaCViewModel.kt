package com.renmero.mobile.android.feature.checkout.summary.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.feature.checkout.summary.ui.mapper.ExtendedTaCPresentationMapper
import com.renmero.mobile.android.feature.checkout.summary.ui.model.ExtendedTaCState
import com.renmero.mobile.android.lib.checkout.domain.model.ExtendedTermsAndConditions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class ExtendedTaCViewModel @Inject constructor(
    extendedTaCPresentationMapper: ExtendedTaCPresentationMapper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableEventState: MutableStateFlow<EventState<Nothing?>> = MutableStateFlow(EventState(null))
    val eventState: StateFlow<EventState<Nothing?>> = mutableEventState.asStateFlow()

    val state: MutableState<ExtendedTaCState>

    init {
        // Construction fails with IllegalArgumentException if no value is saved under
        // "termsAncConditions". The key must match exactly as spelled.
        val termsAndConditions: ExtendedTermsAndConditions = requireNotNull(
            value = savedStateHandle.get<ExtendedTermsAndConditions?>(
                "termsAncConditions"
            )
        ) { "terms and conditions cannot be null!" }
        val mappedTermsAndConditions = extendedTaCPresentationMapper.mapTermsAndConditions(
            extendedTermsAndConditions = termsAndConditions
        )
        // The mapping runs once, at construction. After that, updates go through state.value.
        state = mutableStateOf(mappedTermsAndConditions)
    }
}

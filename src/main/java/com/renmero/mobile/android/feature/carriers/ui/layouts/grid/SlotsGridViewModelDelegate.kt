/*
 * Builds the standard-slot UI model from values stored on this delegate. A caller first assigns
 * the stored fields and then calls getStandardSlotsState. That call moves to the computation
 * dispatcher and passes the slots, dates, shipping group, display variant and eco-slot flag to the
 * presentation mapper. Every field is read again on each call, so later assignments affect the
 * next result.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.grid

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.StandardSlotsUI
import com.renmero.mobile.android.feature.slot.ui.mapper.StandardSlotsPresentationMapper
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.slot.domain.DisplayVariant
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import javax.inject.Inject
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate

internal class SlotsGridViewModelDelegate @Inject constructor(
    val config: Config,
    private val coroutineDispatchers: AppCoroutinesDispatchers,
    private val standardSlotsPresentationMapper: StandardSlotsPresentationMapper,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {
    /**
     * These lateinit fields must be assigned before getStandardSlotsState; reading one earlier
     * throws UninitializedPropertyAccessException. storedEndDate and storedFirstAvailabilityDate
     * are not read by that method.
     */
    lateinit var storedAllSlots: List<PricedSlot>
    lateinit var storedStartDate: LocalDate
    private lateinit var storedEndDate: LocalDate
    lateinit var storedFirstAvailabilityDate: LocalDate
    lateinit var storedLastAvailabilityDate: LocalDate
    /**
     * Stays null unless assigned, and is passed through as the mapper's footer message.
     */
    var storedShippingGroup: String? = null

    // Maps the stored slots off the caller's thread
    suspend fun getStandardSlotsState(
        isEcoSlotsRequested: Boolean?,
        displayVariant: DisplayVariant,
    ): StandardSlotsUI = withContext(coroutineDispatchers.computationDispatcher) {
        // filterIsInstance drops every slot that is not Standard: a stored list of two Standard
        // slots and one other gives the mapper two. A null isEcoSlotsRequested counts as false,
        // and the feature flag is checked again on every call.
        standardSlotsPresentationMapper.toStandardSlots(
            slots = storedAllSlots.filterIsInstance<PricedSlot.Standard>(),
            footerMessage = storedShippingGroup,
            startDate = storedStartDate,
            lastAvailabilityDate = storedLastAvailabilityDate,
            displayVariant = displayVariant,
            isSaverSlotDisplayed = isEcoSlotsRequested ?: false,
            isGreenVanEnabled = isFeatureEnabled(FeatureFlag.ECO_SLOTS),
        )
    }
}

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
    private val config: Config,
    private val coroutineDispatchers: AppCoroutinesDispatchers,
    private val standardSlotsPresentationMapper: StandardSlotsPresentationMapper,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {
    /**
     * These lateinit fields must be assigned before getStandardSlotsState; reading one earlier
     * throws UninitializedPropertyAccessException. storedEndDate is not read by that method.
     */
    private lateinit var storedAllSlots: List<PricedSlot>
    private lateinit var storedStartDate: LocalDate
    private lateinit var storedEndDate: LocalDate
    private lateinit var storedLastAvailabilityDate: LocalDate
    private var storedShippingGroup: String? = null

    // Maps the stored slots off the caller's thread
    suspend fun getStandardSlotsState(
        isEcoSlotsRequested: Boolean?,
        displayVariant: DisplayVariant,
    ): StandardSlotsUI? = withContext(coroutineDispatchers.default) {
        // A null isEcoSlotsRequested counts as false. The eco-slots flag is read again on every
        // call rather than cached.
        standardSlotsPresentationMapper.toStandardSlots(
            allSlots = storedAllSlots,
            shippingGroup = storedShippingGroup,
            startDate = storedStartDate,
            lastAvailabilityDate = storedLastAvailabilityDate,
            displayVariant = displayVariant,
            isEcoSlotsRequested = isEcoSlotsRequested ?: false,
            ecoSlotsEnabled = isFeatureEnabled(FeatureFlag.ECO_SLOTS),
        )
    }
}

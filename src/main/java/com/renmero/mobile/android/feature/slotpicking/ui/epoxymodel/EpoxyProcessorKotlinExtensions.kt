/*
 * Kotlin builder helpers for the slot-picking Epoxy models, one per model, so a controller's build
 * code can create, configure and add each model in a single call.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import com.airbnb.epoxy.EpoxyController

/**
 * Each builds its model with the given setters and adds it to this controller.
 */
internal inline fun EpoxyController.gridContentSwitcher(modelInitializer: GridContentSwitcherModel_.() -> Unit) {
    // The initializer runs fully before addTo, so the id and attributes have to be set inside the
    // lambda rather than afterwards.
    GridContentSwitcherModel_().apply { modelInitializer() }.addTo(this)
}

internal inline fun EpoxyController.threeDaySectionHeaderDay(modelInitializer: ThreeDaySectionHeaderDayModel_.() -> Unit) {
    // The header day model implements SlotGridModel, so a model added here counts as a grid cell
    // for the divider decorator.
    ThreeDaySectionHeaderDayModel_().apply { modelInitializer() }.addTo(this)
}

internal inline fun EpoxyController.threeDaysAddressCard(modelInitializer: ThreeDaysAddressCardModel_.() -> Unit) {
    ThreeDaysAddressCardModel_().apply { modelInitializer() }.addTo(this)
}

internal inline fun EpoxyController.threeDaysAvailableSlot(modelInitializer: ThreeDaysAvailableSlotModel_.() -> Unit) {
    ThreeDaysAvailableSlotModel_().apply { modelInitializer() }.addTo(this)
}

internal inline fun EpoxyController.threeDaysSlotsFlipper(modelInitializer: ThreeDaysSlotsFlipperModel_.() -> Unit) {
    ThreeDaysSlotsFlipperModel_().apply { modelInitializer() }.addTo(this)
}

internal inline fun EpoxyController.threeDaysTimeSpan(modelInitializer: ThreeDaysTimeSpanModel_.() -> Unit) {
    ThreeDaysTimeSpanModel_().apply { modelInitializer() }.addTo(this)
}

internal inline fun EpoxyController.threeDaysUnavailableSlot(modelInitializer: ThreeDaysUnavailableSlotModel_.() -> Unit) {
    ThreeDaysUnavailableSlotModel_().apply { modelInitializer() }.addTo(this)
}

internal inline fun EpoxyController.timezonesDifferentAlertBanner(modelInitializer: TimezonesDifferentAlertBannerModel_.() -> Unit) {
    TimezonesDifferentAlertBannerModel_().apply { modelInitializer() }.addTo(this)
}

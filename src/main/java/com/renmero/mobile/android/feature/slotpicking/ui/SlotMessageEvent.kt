package com.renmero.mobile.android.feature.slotpicking.ui

/**
 * One-off message from the slot picker's view model: the loading state of the screen's buttons
 * or a message to show.
 */
internal data class SlotMessageEvent(
    val loadingButtonState: ButtonState? = null,
    val screenMessage: ScreenMessage? = null,
)

internal data class ButtonState(val text: String?, val isLoading: Boolean)

internal data class ScreenMessage(val message: String)

/*
 * Stores preview lambdas for the standard slot list pieces, using sample strings and no-op
 * trailing lambdas.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.slot.R

/**
 * Unlike the others, this lambda has a LazyItemScope receiver, so it can only be invoked where
 * such a receiver is available.
 */
val dividerPreviewContent: @Composable LazyItemScope.() -> Unit = @Composable { divider() }

val messagePreviewContent: @Composable () -> Unit =
    @Composable {
        message("Neque porro quisquam est qui dolorem ipsum quia dolor sit amet, consectetur, adipisci velit...")
    }

val headerPreviewContent: @Composable () -> Unit =
    @Composable {
        header("Monday")
    }

val timeTextPreviewContent: @Composable () -> Unit =
    @Composable {
        timeText("10:00 - 12:00", "")
    }

val availableSlotPreviewContent: @Composable () -> Unit =
    @Composable {
        // Passes a null icon, while the next preview passes R.drawable.ic_slot_selected_tick, so
        // the pair covers both icon cases.
        availableSlot("150 EUR", null, "") { }
    }

val availableSlotWithIconPreviewContent: @Composable () -> Unit =
    @Composable {
        availableSlot(
            price = "150 EUR",
            icon = R.drawable.ic_slot_selected_tick,
            "",
        ) { }
    }

val placeholderPreviewContent: @Composable () -> Unit =
    @Composable {
        placeholder()
    }

val sectionListPreviewContent: @Composable () -> Unit =
    @Composable {
        LazyColumn {
            // Lists morningSection before afternoonSection inside a LazyColumn, with an empty
            // trailing lambda.
            SectionListContent(
                sections = listOf(morningSection, afternoonSection),
            ) { }
        }
    }

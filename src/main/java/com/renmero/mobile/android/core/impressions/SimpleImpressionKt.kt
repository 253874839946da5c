package com.renmero.mobile.android.core.impressions

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.debugInspectorInfo

fun Modifier.simpleImpression(
    key: String,
    simpleImpressionState: SimpleImpressionState,
    onImpression: (String) -> Unit,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo { properties["key"] = key },
) {
    // Read during composition, because the layout callback below cannot read composition locals.
    val view = LocalView.current

    // Runs after layout whenever global position or size may change, so visibility is rechecked as
    // the element moves.
    onGloballyPositioned { coordinates ->
        coordinates.onVisibilityChanged(
            view = view,
            state = simpleImpressionState,
            key = key,
            onImpression = onImpression,
        )
    }
}

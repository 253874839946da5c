/*
 * Reports a camera position only when the camera comes to rest somewhere other than where its last
 * move began. The position at the start of each move is kept in remembered state across
 * recompositions. An effect keyed on the moving flag restarts each time the flag flips and calls
 * the start or finish handler.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.map.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

@Composable
fun TrackMapInteraction(
    cameraPositionState: CameraPositionState,
    onNewPosition: (CameraPosition) -> Unit,
) {

    // Seeded with the position at first composition, so a stop with no recorded start is compared
    // against that initial position.
    val lastPosition = remember { mutableStateOf(cameraPositionState.position) }
    // Remembers where the camera was when a move started
    val onMoveStarted: (CameraPosition) -> Unit = remember {
        { position -> lastPosition.value = position }
    }
    // Reports the camera position once a move has finished
    val onMoveFinished: (CameraPosition) -> Unit = remember(onNewPosition) {
        { position ->
            if (position != lastPosition.value) {
                // For example, if a drag begins at zoom 10 and ends at zoom 12, the positions
                // differ and the new one is sent; a move that ends where it began sends nothing.
                onNewPosition(position)
            }
        }
    }

    // This also runs once on first composition while the flag is false, but the position then
    // equals the seeded value, so nothing is reported.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (cameraPositionState.isMoving) {
            onMoveStarted(cameraPositionState.position)
        } else {
            onMoveFinished(cameraPositionState.position)
        }
    }
}

package com.renmero.mobile.android.feature.address.map.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyColumn
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberMarkerState
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress

@Composable
fun AddAddressConfirmationScreen(
    address: GeocodedAddress,
    fields: List<FormState<*>>,
    submitBtnText: String,
    onSubmit: SubmitHandler,
    onValueChange: ValueChangeHandler,
    onEditBtnClick: EditClickHandler,
) {
    // The marker's position is read only when it is first remembered. It is created here and
    // passed down, so the map item shares this one state.
    val markerState: MarkerState = rememberMarkerState(
        position = LatLng(address.location.latitude, address.location.longitude),
    )

    LazyColumn(
        modifier = Modifier.padding(horizontal = Spacing.spacing6),
        content = ConfirmationFieldsContent(
            address = address,
            fields = fields,
            submitBtnText = submitBtnText,
            onValueChange = onValueChange,
            onSubmit = onSubmit,
            markerState = markerState,
            onEditClick = onEditBtnClick,
        ),
    )
}

package com.renmero.mobile.android.core.ui.salt.legacy.inputfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import com.renmero.mobile.android.core.ui.Spacing

/**
 * Decoration box of the outline text field: wraps the inner text field in the material
 * text field decoration, padded by [Spacing.spacing1] on every side.
 */
internal class OutlineTextFieldLambda2(
    private val value: String,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: InteractionSource,
    private val colors: TextFieldColors,
) {
    /**
     * Needed because TextFieldDecorationBox is marked experimental in material.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        val isPressed = interactionSource.collectIsPressedAsState().value

        // enabled is always true and isError always false here, so the decoration draws the colors'
        // enabled, non-error variants whatever the inner field's state.
        TextFieldDefaults.TextFieldDecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = false,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = false,
            colors = colors,
            contentPadding =
                PaddingValues(
                    start = Spacing.spacing1,
                    top = Spacing.spacing1,
                    end = Spacing.spacing1,
                    bottom = Spacing.spacing1,
                ),
        )
    }
}

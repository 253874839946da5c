/*
 * Renders a labelled, outlined Material text field stretched to full width, with an optional error
 * message stacked beneath it. The caller owns the text: value comes in, and every edit is handed
 * back through onValueChange. isError recolours the typed text and placeholder with saltColor04
 * and adds a warning icon. errorText is drawn on its own whenever it is non-null, whatever isError
 * says.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle

import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.SaltColors
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * modifier and placeholder have no defaults, so every call must pass them, though placeholder may
 * be null. The two test tags let UI tests find the field and the error line separately.
 */
@Composable
public fun OutlinedInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: String? = null,
    errorText: String? = null,
    placeholder: String?,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    singleLine: Boolean = false,
    isResource: Boolean = false,
    testTag: String = "OutlinedInputField_OutlinedTextField",
    errorTestTag: String = "OutlinedInputField_ErrorText",
) {
    // The spacing only shows up when errorText adds a second child; a lone field gets no extra
    // gap.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing3),
    ) {
        // The placeholder style is resolved even when no placeholder is shown
        val caption = if (isError) {
            // Only the placeholder uses this recoloured caption; the label always keeps plain
            // SaltTypography.caption.
            SaltTypography.caption.copy(color = SaltTheme.colors.saltColor04)
        } else {
            SaltTypography.caption
        }
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .testTag(testTag)
                .fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = if (isError) textStyle.copy(color = SaltTheme.colors.saltColor04) else textStyle,
            label = if (label != null) {
                {
                    // With isResource true, label is not shown as it is but passed as the format
                    // argument to R.string.oct_native_label.
                    Text(
                        text = if (isResource) stringResource(R.string.oct_native_label, label) else label,
                        style = SaltTypography.caption,
                    )
                }
            } else null,
            placeholder = if (placeholder != null) {
                {
                    Text(
                        text = placeholder,
                        style = caption,
                    )
                }
            } else null,
            trailingIcon = if (isError) {
                {
                    // contentDescription is null, so accessibility services get no spoken text for
                    // the icon.
                    Icon(painter = painterResource(id = R.drawable.icon_warning_s), contentDescription = null)
                }
            } else null,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
        )
        // Passing errorText with isError false shows the red message under a field that is
        // otherwise styled normally.
        if (errorText != null) {
            Text(
                text = errorText,
                modifier = Modifier.testTag(errorTestTag),
                color = SaltTheme.colors.saltColor04,
                fontStyle = FontStyle.Italic,
                style = SaltTypography.subtitle,
            )
        }
    }
}

/*
 * Shows a single-line text field in a full-width column, with an optional error caption beneath
 * it. The caller owns the text: the field shows value, and edits reach onValueChange only when
 * they fit maxLength. The caller must pass accepted text back as value for it to appear. A
 * non-null errorMessage both switches the field to its error colours and adds the message below
 * it.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun TextInput(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLength: Int = 0,
    errorMessage: String?,
    isRequired: Boolean,
    editable: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // When isRequired is set, label is passed as the format argument of the mandatory hint
        // string resource, so any required marker comes from that resource rather than from this
        // code.
        val resolvedLabel =
            if (isRequired) {
                stringResource(R.string.input_mandatory_hint_text, label)
            } else {
                label
            }
        TextField(
            value = value,
            onValueChange = {
                // A maxLength of 0 means no length limit
                if (maxLength == 0 || it.length <= maxLength) {
                    onValueChange(it)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            readOnly = !editable,
            label = { Text(text = resolvedLabel) },
            isError = errorMessage != null,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            colors =
                TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = colorResource(R.color.color_salt_inputfield),
                    focusedLabelColor = colorResource(R.color.color_salt_inputfield),
                    focusedIndicatorColor = colorResource(R.color.color_salt_inputfield),
                    errorCursorColor = colorResource(R.color.color_salt_inputfield_negative),
                    errorIndicatorColor = colorResource(R.color.color_salt_inputfield_negative),
                    errorLabelColor = colorResource(R.color.color_salt_inputfield_negative),
                ),
        )
        // Any non-null message, even an empty one, marks the field as an error and adds this
        // caption, indented and spaced from the field by the salt dimensions.
        errorMessage?.let {
            Text(
                text = it,
                modifier =
                    Modifier
                        .padding(
                            start = dimensionResource(R.dimen.dimen_salt_default),
                            top = dimensionResource(R.dimen.dimen_salt_small_half),
                        )
                        .fillMaxWidth(),
                color = colorResource(id = R.color.color_salt_inputfield_negative),
                style = SaltTypography.subtitle,
            )
        }
    }
}

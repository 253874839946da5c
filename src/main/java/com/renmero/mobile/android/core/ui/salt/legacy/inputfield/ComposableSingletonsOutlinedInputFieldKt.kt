/*
 * Keeps composable lambdas as single shared instances in an object, so each can be passed wherever
 * a content slot is expected. The icon lambda paints a drawable resource with a null content
 * description, which marks it as decorative for accessibility. Each field lambda remembers its own
 * string state, starting empty, and gives OutlinedInputField a remembered setter, so the text
 * survives recomposition but is lost when the lambda leaves the composition. The fields differ
 * only in label and in whether they are set to show an error.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.inputfield

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Shared composable lambdas for the outlined input field: a drawable icon and
 * sample numeric input fields backed by a remembered text state.
 */
object ComposableSingletonsOutlinedInputFieldKt {

    @JvmField
    val iconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231043),
            contentDescription = null,
        )
    }

    /**
     * The Number keyboard type only picks the soft keyboard, so the state can still receive any
     * string, such as pasted letters.
     */
    @JvmField
    val pointsToUseFieldContent: @Composable () -> Unit = {
        val state = remember { mutableStateOf("") }
        OutlinedInputField(
            value = state.value,
            onValueChange = remember { { newValue: String -> state.value = newValue } },
            modifier = Modifier.padding(8.dp),
            label = "Points to use",
            placeholder = "Enter an amount",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }

    /**
     * Set up the same way as pointsToUseFieldContent apart from the label, including the amount
     * placeholder.
     */
    @JvmField
    val labelFieldContent: @Composable () -> Unit = {
        val state = remember { mutableStateOf("") }
        OutlinedInputField(
            value = state.value,
            onValueChange = remember { { newValue: String -> state.value = newValue } },
            modifier = Modifier.padding(8.dp),
            label = "Label",
            placeholder = "Enter an amount",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }

    /**
     * isError is fixed to true and never checked against the value, so the field is marked in
     * error even while empty.
     */
    @JvmField
    val errorFieldContent: @Composable () -> Unit = {
        val state = remember { mutableStateOf("") }
        OutlinedInputField(
            value = state.value,
            modifier = Modifier.padding(8.dp),
            label = "Label",
            errorText = "Something went wrong",
            placeholder = "Enter an amount",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            isError = true,
            onValueChange = remember { { newValue: String -> state.value = newValue } },
        )
    }

    /**
     * Passes the same arguments as errorFieldContent, so the two render alike, but each keeps its
     * own separately remembered state.
     */
    @JvmField
    val secondErrorFieldContent: @Composable () -> Unit = {
        val state = remember { mutableStateOf("") }
        OutlinedInputField(
            value = state.value,
            modifier = Modifier.padding(8.dp),
            label = "Label",
            errorText = "Something went wrong",
            placeholder = "Enter an amount",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            isError = true,
            onValueChange = remember { { newValue: String -> state.value = newValue } },
        )
    }
}

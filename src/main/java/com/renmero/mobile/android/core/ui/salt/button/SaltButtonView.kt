/*
 * Hosts the Compose SaltButton inside a classic Android view. Each setter writes a Compose state
 * property, and Content reads all of them, so the button recomposes with the new value without the
 * view being rebuilt. The width and margin setters also change the view's own layout params, which
 * must already exist for those changes to apply.
 */
package com.renmero.mobile.android.core.ui.salt.button

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType

/**
 * View wrapper of [SaltButton] for XML layouts and Epoxy: each setter updates state that the
 * composed button reads. A leading icon of 0 means no icon; a width of MATCH_PARENT stretches the
 * button across the view.
 */
class SaltButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * All of these are snapshot state, so setter writes made before or after the view is attached
     * are picked up by Content on the next composition.
     */
    private var typeState: SaltButtonType by mutableStateOf(SaltButtonType.Primary)
    private var sizeState: SaltButtonSize by mutableStateOf(SaltButtonSize.M)
    private var altTextState: String? by mutableStateOf(null)
    /**
     * A value of 0 stands for no icon, and Content passes null in that case.
     */
    private var iconState: Int by mutableStateOf(0)
    private var disabledState: Boolean by mutableStateOf(false)
    private var loadingState: Boolean by mutableStateOf(false)
    private var fillWidthState: Boolean by mutableStateOf(false)
    private var listenerState: OnClickListener? by mutableStateOf(null)

    private var label: CharSequence? by mutableStateOf(null)

    init {
        // A layout gives the label as android:text.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text), defStyleAttr, 0).apply {
            // Index 0 is android.R.attr.text, the only attribute requested. If the layout omits
            // it, label stays null. The TypedArray is recycled right after reading.
            label = getText(0)
            recycle()
        }
    }

    var text: CharSequence?
        get() = label
        /**
         * The JvmName keeps this setter from clashing on the JVM with setText below, which has the
         * same signature. Both paths write label.
         */
        @JvmName("assignText")
        set(value) {
            label = value
        }

    fun setText(text: CharSequence?) {
        label = text
    }

    /**
     * A null type keeps the current one.
     */
    fun setButtonType(type: SaltButtonType?) {
        if (type != null) typeState = type
    }

    fun setButtonSize(size: SaltButtonSize) {
        sizeState = size
    }

    fun setAltText(altText: CharSequence?) {
        // The value is stored as a String, so any spans in the CharSequence are dropped.
        altTextState = altText?.toString()
    }

    fun setLeadingIcon(@DrawableRes icon: Int) {
        iconState = icon
    }

    fun setDisable(disable: Boolean) {
        disabledState = disable
    }

    fun setLoading(loading: Boolean) {
        loadingState = loading
    }

    fun setClickListener(listener: OnClickListener?) {
        listenerState = listener
    }

    /**
     * The listener is kept in state rather than handed to the View, so taps reach it only through
     * the composed button's onClick.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        listenerState = l
    }

    /**
     * Sets the width of this view's layout params (MATCH_PARENT, WRAP_CONTENT or pixels).
     */
    fun setButtonWidth(width: Int) {
        // The fill flag is set even when the view has no layout params yet. The width itself is
        // applied only to existing params, and reassigning them makes the view lay out again.
        fillWidthState = width == ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.let {
            it.width = width
            layoutParams = it
        }
    }

    /**
     * Applies the horizontal and vertical margin dimensions; null clears the margins.
     */
    fun setMargins(margins: Margins?) {
        // Without margin-capable params, which includes a view that has no params yet, the call
        // does nothing.
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Null margins give 0 on every side. Otherwise left and right take the horizontal
        // dimension and top and bottom take the vertical one.
        val horizontal = margins?.let { resources.getDimensionPixelSize(it.horizontalResId) } ?: 0
        val vertical = margins?.let { resources.getDimensionPixelSize(it.verticalResId) } ?: 0
        params.setMargins(horizontal, vertical, horizontal, vertical)
        layoutParams = params
    }

    @Composable
    override fun Content() {
        // onClick passes this view to the listener, and does nothing while no listener is set.
        SaltButton(
            modifier = if (fillWidthState) Modifier.fillMaxWidth() else Modifier,
            text = label?.toString(),
            contentDescription = altTextState,
            type = typeState,
            size = sizeState,
            isLoading = loadingState,
            isDisabled = disabledState,
            iconRes = iconState.takeIf { it != 0 },
            onClick = { listenerState?.onClick(this) },
        )
    }
}

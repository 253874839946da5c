/*
 * Shows an empty or error state inside a FrameLayout: a title with an optional icon, optional
 * content text and up to two buttons. It can be set up from XML attributes in init, through
 * updateState and the companion extensions, or by an Epoxy model through the annotated setters.
 * The title, icon, vertical padding and existingTopMargin setters only store values in fields.
 * applyTitleText and applyVerticalMargin must then run to put those values on screen. The content
 * and button setters act at once and hide their view when given null.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.emptystate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View.OnClickListener
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.databinding.EmptyOrErrorStateBinding
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.model.EmptyOrErrorScreenVerticalPadding
import com.renmero.mobile.android.core.util.buildIconTextWithDefaults
import com.renmero.mobile.android.util.getResourceIdOrNull

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EmptyOrErrorStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout is added under this FrameLayout. Property
     * initializers run before init, so the binding is ready when init reads the attributes.
     */
    val binding = EmptyOrErrorStateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stored only; it reaches the screen when applyTitleText is called with this field and icon,
     * as the model's post-bind step does.
     */
    @JvmField
    var title: CharSequence? = null

    @JvmField
    var icon: Int? = null

    /**
     * Subtracted from the desired vertical margin in applyVerticalMargin, so it must be set before
     * that call.
     */
    @JvmField
    var existingTopMargin: Int = 0

    @JvmField
    var verticalPadding: EmptyOrErrorScreenVerticalPadding = EmptyOrErrorScreenVerticalPadding.DEFAULT

    init {
        // Attributes are read by index within the EmptyOrErrorStateView styleable; a missing
        // resource gives null, which hides the matching button or content.
        context.theme.obtainStyledAttributes(attrs, R.styleable.EmptyOrErrorStateView, 0, 0).run {
            try {
                setButtonText(getResourceIdOrNull(0))
                setSecondButtonText(getResourceIdOrNull(5))

                // The title is drawn only when attribute 3 is present, with attribute 2 as its
                // optional icon.
                getResourceIdOrNull(3)?.let {
                    val iconResId = getResourceIdOrNull(2)
                    applyTitleText(context.getString(it), iconResId)
                }

                setContent(getResourceIdOrNull(1)?.let(context::getString))

                // An absent attribute reads as -1 and falls to DEFAULT, as does any value above 2.
                verticalPadding = when (getInt(4, -1)) {
                    0 -> EmptyOrErrorScreenVerticalPadding.SPACE_2
                    1 -> EmptyOrErrorScreenVerticalPadding.SPACE_4
                    2 -> EmptyOrErrorScreenVerticalPadding.SPACE_16
                    else -> EmptyOrErrorScreenVerticalPadding.DEFAULT
                }
                // Needed because verticalPadding was just assigned directly, and assigning it does
                // not apply any margin.
                applyVerticalMargin()
            } finally {
                // The finally block recycles the TypedArray even if a resource lookup throws.
                recycle()
            }
        }
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        this.title = title
    }

    @ModelProp
    fun setIcon(@DrawableRes icon: Int?) {
        this.icon = icon
    }

    fun setVerticalMargin(verticalPadding: EmptyOrErrorScreenVerticalPadding) {
        this.verticalPadding = verticalPadding
    }

    @CallbackProp
    fun setButtonClickListener(clickListener: OnClickListener?) {
        // A non-null listener goes through the button's setClickListener, while null clears it
        // with the platform setOnClickListener.
        if (clickListener != null) {
            binding.emptyOrErrorStateButton.setClickListener(clickListener)
        } else {
            binding.emptyOrErrorStateButton.setOnClickListener(null)
        }
    }

    @ModelProp
    fun setButtonText(@StringRes buttonTextRes: Int?) {
        // Visibility follows nullness, and on null the old text stays in the hidden button.
        binding.emptyOrErrorStateButton.isVisible = buttonTextRes != null
        if (buttonTextRes != null) binding.emptyOrErrorStateButton.text = resources.getString(buttonTextRes)
    }

    fun setButtonVisibility(isVisible: Boolean) {
        binding.emptyOrErrorStateButton.isVisible = isVisible
    }

    @TextProp
    fun setContent(content: CharSequence?) {
        // Same rule as the buttons: null hides the content and leaves its old text in place.
        binding.emptyOrErrorStateContent.isVisible = content != null
        if (content != null) binding.emptyOrErrorStateContent.text = content
    }

    @CallbackProp
    fun setSecondButtonClickListener(clickListener: OnClickListener?) {
        if (clickListener != null) {
            binding.secondEmptyOrErrorStateButton.setClickListener(clickListener)
        } else {
            binding.secondEmptyOrErrorStateButton.setOnClickListener(null)
        }
    }

    @ModelProp
    fun setSecondButtonText(@StringRes secondButtonTextRes: Int?) {
        binding.secondEmptyOrErrorStateButton.isVisible = secondButtonTextRes != null
        if (secondButtonTextRes != null) binding.secondEmptyOrErrorStateButton.text = resources.getString(secondButtonTextRes)
    }

    // Padding entries are matched by their declaration order
    private fun getDesiredVerticalMargin(): Int =
        when (verticalPadding.ordinal) {
            // Ordinals 0 and 3 resolve to the same dimension, so those two entries give equal
            // margins.
            0 -> resources.getDimensionPixelSize(2131166354)
            1 -> resources.getDimensionPixelSize(2131166355)
            2 -> resources.getDimensionPixelSize(2131166357)
            3 -> resources.getDimensionPixelSize(2131166354)
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Sets only the side margins and writes 0 to top and bottom, which wipes any vertical margin,
     * so applyVerticalMargin must run afterwards. The cast throws if the container's params are
     * not MarginLayoutParams.
     */
    fun setMargin(@DimenRes marginRes: Int?) {
        val margin = marginRes?.let(resources::getDimensionPixelSize) ?: 0
        (binding.container.layoutParams as MarginLayoutParams).setMargins(margin, 0, margin, 0)
    }

    /**
     * Applies every part in one call; a null resource or listener hides that content or button and
     * clears its click handling, so no old state is left behind.
     */
    fun updateState(
        title: CharSequence,
        @StringRes descriptionRes: Int?,
        @DrawableRes iconRes: Int?,
        @StringRes primaryButtonTextRes: Int?,
        onPrimaryButtonClickListener: OnClickListener?,
        @StringRes secondaryButtonTextRes: Int?,
        onSecondaryButtonClickListener: OnClickListener?,
    ) {
        applyTitleText(title, iconRes)
        setContent(descriptionRes?.let(context::getString))
        setButtonText(primaryButtonTextRes)
        setButtonClickListener(onPrimaryButtonClickListener)
        setSecondButtonText(secondaryButtonTextRes)
        setSecondButtonClickListener(onSecondaryButtonClickListener)
    }

    /**
     * Does nothing when the container's params are not MarginLayoutParams.
     */
    fun applyVerticalMargin() {
        val containerLayoutParams = binding.container.layoutParams
        val marginLayoutParams = containerLayoutParams as? MarginLayoutParams
        if (marginLayoutParams != null) {
            var margin = getDesiredVerticalMargin()
            // Example: a desired 16px with existingTopMargin 10 gives 6px; an existingTopMargin of
            // 16 or more gives 0; a value of 0 leaves 16.
            if (existingTopMargin > 0) {
                margin = if (existingTopMargin >= margin) 0 else margin - existingTopMargin
            }
            // The same value goes to top and bottom, so existingTopMargin also reduces the bottom
            // margin; the side margins are kept.
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, margin, marginLayoutParams.rightMargin, margin)
        }
    }

    fun applyTitleText(text: CharSequence, @DrawableRes iconRes: Int?) {
        // buildIconTextWithDefaults combines the icon and text using fixed resource ids, and the
        // result replaces the whole title text.
        binding.title.text = context.buildIconTextWithDefaults(iconRes, 2131165427, 2131099864, text = text)
    }

    companion object {
        /**
         * Declared inside the companion, so callers must import it. It passes null for the icon
         * and the second button, which hides that button and clears its listener.
         */
        fun EmptyOrErrorStateView.showTitle(
            title: CharSequence,
            @StringRes descriptionRes: Int? = null,
            @StringRes primaryButtonTextRes: Int? = null,
            onPrimaryButtonClickListener: OnClickListener? = null,
        ) = updateState(
            title = title,
            descriptionRes = descriptionRes,
            iconRes = null,
            primaryButtonTextRes = primaryButtonTextRes,
            onPrimaryButtonClickListener = onPrimaryButtonClickListener,
            secondaryButtonTextRes = null,
            onSecondaryButtonClickListener = null
        )

        /**
         * Resolves titleRes with the view's context; as in showTitle, the second button is always
         * hidden.
         */
        fun EmptyOrErrorStateView.showTitleRes(
            @StringRes titleRes: Int,
            @StringRes descriptionRes: Int? = null,
            @DrawableRes iconRes: Int? = null,
            @StringRes primaryButtonTextRes: Int? = null,
            onPrimaryButtonClickListener: OnClickListener? = null,
        ) = updateState(
            title = context.getString(titleRes),
            descriptionRes = descriptionRes,
            iconRes = iconRes,
            primaryButtonTextRes = primaryButtonTextRes,
            onPrimaryButtonClickListener = onPrimaryButtonClickListener,
            secondaryButtonTextRes = null,
            onSecondaryButtonClickListener = null
        )
    }
}

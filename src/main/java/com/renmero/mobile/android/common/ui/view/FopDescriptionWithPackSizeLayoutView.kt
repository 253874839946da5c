/*
 * Shows a product description followed by its pack size in one text view, and tries to keep the
 * pack size visible when the text is cut short. Each setter trims its input, joins both parts into
 * fullText and requests a new layout. onMeasure then lays fullText out at 99% of the last positive
 * width. When that layout's text holds an ellipsis, it rebuilds the text as a shortened
 * description, an ellipsis and the pack size, then measures again for the new text.
 */
package com.renmero.mobile.android.common.ui.view

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FopDescriptionWithPackSizeLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Each assignment is trimmed before it is stored, and then rebuilds the displayed text through
     * refreshText.
     */
    var description = ""
        set(value) {
            field = value.trim()
            this.refreshText()
        }

    var packSize = ""
        set(value) {
            field = value.trim()
            this.refreshText()
        }

    /**
     * Holds the uncut description and pack size joined by one space; onMeasure always starts from
     * this rather than from the possibly shortened text on screen.
     */
    private var fullText = ""

    /**
     * Each view keeps its own value. The width from this view's last positive measurement is used
     * until a different positive width replaces it.
     */
    private var lastMeasuredWidth = 0

    private fun refreshText() {
        this.fullText = this.description + " " + this.packSize
        this.setText(this.fullText)
        if (!this.isInLayout) this.requestLayout()

        this.invalidate()
    }

    /**
     * On API 23 and up the layout cuts off at the end and uses the view's maxLines and line
     * spacing; older versions get a plain layout with none of these.
     */
    private fun buildLayout(text: CharSequence, width: Int): StaticLayout {
        var layout: StaticLayout? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val builder = StaticLayout.Builder.obtain(
                text,
                0,
                text.length,
                this.paint,
                width
            )
            builder.setEllipsize(TextUtils.TruncateAt.END)
            builder.setMaxLines(this.maxLines)
            builder.setLineSpacing(this.lineSpacingExtra, this.lineSpacingMultiplier)
            layout = builder.build()
        } else {
            layout = StaticLayout(
                text,
                this.paint,
                width,
                Layout.Alignment.ALIGN_NORMAL,
                0.0f,
                0.0f,
                false
            )
        }
        return layout!!
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Stops after the plain measurement when super.onMeasure left no text layout.
        if (this.layout == null) return

        if ((lastMeasuredWidth != this.width) && (this.width > 0)) {
            lastMeasuredWidth = this.width
        }

        if (lastMeasuredWidth > 0) {
            // Example: a last width of 400 gives a layout width of 396.
            val reducedLayoutWidth = (lastMeasuredWidth.toFloat() * 0.99f).toInt()
            var layout = this.buildLayout(this.fullText, reducedLayoutWidth)
            val quickDirtyCheck = layout.text.indexOf('\u2026');
            if (quickDirtyCheck > 0) {
                var shortenedLayout: StaticLayout? = null
                val builder = SpannableStringBuilder().append(layout.text)

                val ellipsisIndex = builder.indexOf('\u2026')

                // Example: an ellipsis at index 20 and a 5-character pack size delete indexes 15
                // to 20, append a space and the pack size, and start trimming at 14; both starts
                // are clamped to 0.
                var startDeletePackSize = ellipsisIndex - (this.packSize.length + 1)
                if (startDeletePackSize < 0) startDeletePackSize = 0

                builder.delete(
                    if (ellipsisIndex - this.packSize.length >= 0) (ellipsisIndex - this.packSize.length) else 0,
                    if (ellipsisIndex + 1 >= 0) (ellipsisIndex + 1) else 0
                )
                builder.append(" " + this.packSize)

                // Remove characters until the layout text no longer contains an ellipsis
                do {
                    // The do-while removes at least one character per pass, one index earlier each
                    // time, and stays at 0 once it gets there; each candidate is laid out at the
                    // first test layout's width.
                    shortenedLayout = this.buildLayout(builder.toString(), layout.width)
                    builder.delete(startDeletePackSize, startDeletePackSize + 1)
                    if (startDeletePackSize > 0) startDeletePackSize--
                } while (shortenedLayout.text.indexOf('\u2026') != -1)

                // After the loop one more character is removed, and the ellipsis goes one place
                // after the trim point.
                builder.delete(startDeletePackSize, startDeletePackSize + 1)
                builder.insert(startDeletePackSize + 1, "\u2026")

                this.setText(builder.trim())
            } else {
                this.setText(this.fullText.trim())
            }

            if (!this.isInLayout) this.requestLayout()

            this.invalidate()
        }

        // Measures again because the setText calls above replaced the text that the first
        // measurement used.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}

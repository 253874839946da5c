package app.shop.mobile.core.util

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.renmero.mobile.android.R

/**
 * Gives a text view built in code the app's primary text appearance.
 */
fun TextView.applyDefaults() {
    TextViewCompat.setTextAppearance(this, R.style.TextPrimary)
}

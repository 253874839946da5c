/*
 * Tints a Lottie animation layer with the app's primary colour. Each getValue call builds a new
 * SRC_ATOP filter, which keeps the layer's shape and replaces its colour.
 */
package app.norvolix.ui

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.norvolix.ui.NorvoLixBottomSheetFragment
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback

internal class PrimaryColorFilterFactory(private val fragment: NorvoLixBottomSheetFragment) :
    SimpleLottieValueCallback<ColorFilter> {
    override fun getValue(options: LottieFrameInfo<ColorFilter>): ColorFilter =
        PorterDuffColorFilter(
            ContextCompat.getColor(fragment.requireContext(), R.color.primary_500),
            PorterDuff.Mode.SRC_ATOP
        )
}

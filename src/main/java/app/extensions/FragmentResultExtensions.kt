package app.extensions

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Hands the "result" that a screen above sets under key to onResult, while the destination's entry
 * is on the back stack and started.
 */
fun <T : Parcelable> Fragment.observeFragmentResult(destinationId: Int, key: String, onResult: (T) -> Unit) {
    parentFragmentManager.setFragmentResultListener(key, findNavController().getBackStackEntry(destinationId)) { _, bundle ->
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (bundle.getParcelable<Parcelable>("result") as T?)?.let(onResult)
    }
}

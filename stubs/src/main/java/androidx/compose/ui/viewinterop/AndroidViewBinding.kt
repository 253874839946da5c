// Stand-in for androidx.compose.ui:ui-viewbinding: inflates a ViewBinding through its inflate factory and hosts its root with AndroidView.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/** [update] runs after inflation and again on each recomposition. */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val holder = remember { ViewBindingHolder<T>() }
    AndroidView(
        factory = { context ->
            // The throwaway parent only gives the root the layout params its XML asks for.
            val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
            holder.binding = binding
            binding.root
        },
        modifier = modifier,
        update = { holder.binding?.update() },
    )
}

private class ViewBindingHolder<T : ViewBinding> {
    var binding: T? = null
}

package shop.mobile.android.app.util

/**
 * How many whole items of itemWidth fit in availableWidth after padding, with itemSpacing between
 * neighbouring items.
 */
fun visibleItemCount(availableWidth: Int, itemWidth: Int, padding: Int, itemSpacing: Int): Int =
    (availableWidth - padding + itemSpacing) / (itemWidth + itemSpacing)

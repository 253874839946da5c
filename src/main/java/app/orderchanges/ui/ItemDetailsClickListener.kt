/*
 * Click handler that opens a popup with details of an unavailable item over the tapped
 * UnavailableItemView. It reads the image URL, title, price, reason and callbacks stored on the
 * view. It then sizes the popup to its content, centers it on the item and shifts it to stay
 * inside the item's parent.
 */
package app.orderchanges.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.PopupWindow
import app.network.CollectionUtils
import com.bumptech.glide.Glide
import com.morrisons.atm.mobile.android.R
import kotlinx.android.synthetic.main.order_changes_unavailable_item.view.item_image
import kotlinx.android.synthetic.main.order_changes_unavailable_item_details.view.details_item_image
import kotlinx.android.synthetic.main.order_changes_unavailable_item_details.view.text_price
import kotlinx.android.synthetic.main.order_changes_unavailable_item_details.view.text_reason
import kotlinx.android.synthetic.main.order_changes_unavailable_item_details.view.text_title

class ItemDetailsClickListener(val owner: UnavailableItemView, val context: Context) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clicks made while offline are ignored, so no popup opens and onShown is not called.
        if (!CollectionUtils.isOnline(context)) return
        val gravity: Int = UnavailableItemView.DEFAULT_GRAVITY

        val detailsView =
            LayoutInflater.from(owner.context).inflate(R.layout.order_changes_unavailable_item_details, null)

        val imageLayoutParams = detailsView.details_item_image.layoutParams
        // Copies the item image's current on-screen size so the popup image matches it.
        imageLayoutParams.height = owner.item_image.height
        imageLayoutParams.width = owner.item_image.width
        detailsView.details_item_image.layoutParams = imageLayoutParams
        Glide.with(owner.context)
            .load(owner.imageUrl)
            .placeholder(R.drawable.product_loading)
            .error(R.drawable.product_loading)
            .into(detailsView.details_item_image)

        detailsView.text_title.text = owner.title
        detailsView.text_price.text = owner.price
        detailsView.text_reason.text = owner.reason

        // UNSPECIFIED specs let the content take its natural size, which then becomes the popup's
        // fixed width and height.
        detailsView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val popupWindow = PopupWindow(detailsView, detailsView.measuredWidth, detailsView.measuredHeight)

        popupWindow.animationStyle = android.R.style.Animation_Dialog
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With a background set, a touch outside the popup dismisses it.
        popupWindow.isOutsideTouchable = true
        owner.onDismiss?.let { popupWindow.setOnDismissListener(DismissActionListener(it)) }

        // Center the popup over the item, then shift it back inside the parent's bounds
        val pos = IntArray(2)
        owner.getLocationInWindow(pos)
        val anchorCenterX = pos[0] + owner.width / 2
        val anchorCenterY = pos[1] + owner.height / 2

        var startX = anchorCenterX - popupWindow.width / 2
        var startY = anchorCenterY - popupWindow.height / 2
        var endX = startX + popupWindow.width
        var endY = startY + popupWindow.height
        // The item must sit directly inside a parent View, whose window bounds are the area the
        // popup is kept within. This reuses pos, which now holds the parent's position.
        val rootLayout: View = owner.parent as View
        rootLayout.getLocationInWindow(pos)
        val minX = pos[0]
        val maxX = pos[0] + rootLayout.width
        val minY = pos[1]
        val maxY = pos[1] + rootLayout.height
        var offsetX = 0
        var offsetY = 0

        // Each axis is handled on its own. A popup wider than the parent is centered on it;
        // otherwise it is pushed just far enough to fit. Example: the parent is at x 0 with width
        // 400, the popup is 300 wide and the item center is at 50. Then startX is -100, which is
        // below minX, so offsetX = 100 and the popup starts at 0. With a popup width of 500,
        // startX ends at 200-250 = -50.
        if (popupWindow.width > rootLayout.width) {
            offsetX = minX + rootLayout.width / 2 - popupWindow.width / 2 - startX
        } else if (startX < minX) {
            offsetX = minX - startX
        } else if (endX > maxX) {
            offsetX = maxX - endX
        }

        if (popupWindow.height > rootLayout.height) {
            offsetY = minY + rootLayout.height / 2 - popupWindow.height / 2 - startY
        } else if (startY < minY) {
            offsetY = minY - startY
        } else if (endY > maxY) {
            offsetY = maxY - endY
        }

        startX += offsetX
        startY += offsetY

        popupWindow.showAtLocation(owner, Gravity.NO_GRAVITY, startX, startY)
        owner.onShown?.invoke(popupWindow)
    }
}

/*
 * Shows one combo promotion item group as a row of up to four product thumbnails, plus a label
 * that counts the items that do not fit. The constructor injects the image loader through the view
 * component, inflates and binds the layout, and attaches a ComboPromotionClickListener. That
 * listener reads comboPromotion and promotion only when a click happens, so callers must set both
 * fields before clicks have any effect. setupItems fills the image slots by turning each item into
 * a request with createItemModel and handing it to imageLoader.
 */
package app.ui.promotion.combo.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.domain.model.ProductItem;
import com.renmero.mobile.android.common.reference.ImageReference;
import com.renmero.mobile.android.common.reference.RetailerProductReference;

import java.util.Arrays;
import java.util.List;

import app.delivery.util.DeliveryUtils;
import app.image.glide.ProductImageLoader;
import app.browse.promotion.combo.ComboPromotionViewHolder;
import app.ui.binding.ComboPromotionBinding;
import app.di.AppComponent;
import app.product.image.ProductImageRequest;
import app.prefs.user.CataloguePromotionItemGroup;

public class ComboPromotionGroupView extends FrameLayout {
    public final ComboPromotionBinding binding;
    /**
     * Its view supplies the presenter and listener the click handler needs; while this field is
     * null, clicks do nothing.
     */
    public ComboPromotionViewHolder comboPromotion;
    /**
     * The click listener looks this group up by reference in the presenter's group list to compute
     * the reported index.
     */
    public CataloguePromotionItemGroup promotion;

    /**
     * Set by component.inject in the constructor; setupItems needs it to be non-null.
     */
    public ProductImageLoader imageLoader;

    public ComboPromotionGroupView(Context context) {
        super(context);

        // sets imageLoader
        AppComponent.ViewComponentImpl component = (AppComponent.ViewComponentImpl) DeliveryUtils.getViewComponent(this);
        // Must run before any setupItems call, because imageLoader is null until injection.
        component.inject(this);

        // Inflated with attachToRoot false and then added explicitly, so the binding receives the
        // layout's own root view rather than this FrameLayout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.combo_promotion_group, this, false);
        addView(rootView);

        binding = ComboPromotionBinding.bind(rootView);
        setOnClickListener(new ComboPromotionClickListener(ComboPromotionGroupView.this));
    }



    public final ProductImageRequest createItemModel(ProductItem productItem) {
        RetailerProductReference productId = productItem.getRetailerProductId();

        List<ImageReference> imageUrls = productItem.getImageIds();
        // Images are requested at the front-of-pack dimension, converted to whole pixels for the
        // current screen density.
        final int frontOfPackSize = getResources().getDimensionPixelSize(R.dimen.image_size_front_of_pack);
        return new ProductImageRequest(0, productId, imageUrls, frontOfPackSize);
    }

    public void setupItems(List<ProductItem> productItems) {
        List<ImageView> imageViews = Arrays.asList(binding.itemImage1,
                                                   binding.itemImage2,
                                                   binding.itemImage3,
                                                   binding.itemImage4);
        // With four slots, up to four items fill the first slots and hide the rest. Five or more
        // items fill three slots and put the remainder in the label.
        if (productItems.size() <= imageViews.size()) {
            for (int i = 0; i < productItems.size(); i++) {
                // Visibility is set on each call because an earlier call may have hidden this
                // slot.
                imageViews.get(i).setVisibility(VISIBLE);
                imageLoader.load(createItemModel(productItems.get(i)), imageViews.get(i));
            }

            int diff = imageViews.size() - productItems.size();
            // Starts at productItems.size(). For example, with 2 items diff is 2, so slots 2 and 3
            // become INVISIBLE and keep their space in the layout.
            for (int i = imageViews.size() - diff; i < imageViews.size(); i++) {
                imageViews.get(i).setVisibility(INVISIBLE);
            }

            binding.extraItemsLabel.setVisibility(GONE);
        } else { // if we have more items than slots to fill
            if (!imageViews.isEmpty()) {
                for (int i = 0; i < imageViews.size() - 1; i++) {
                    imageViews.get(i).setVisibility(VISIBLE);
                    imageLoader.load(createItemModel(productItems.get(i)), imageViews.get(i));
                }
                // The last slot becomes GONE and gives up its space, unlike the INVISIBLE slots in
                // the other branch.
                imageViews.get(imageViews.size() - 1).setVisibility(GONE);
            }

            binding.extraItemsLabel.setVisibility(VISIBLE);
            // Counts the items not shown: with 6 items, 6 - (4 - 1) = 3 goes into the format
            // string.
            String extraItems = getContext().getString(R.string.combo_promotion_extra_items,
                                                       productItems.size() - (imageViews.size() - 1));
            binding.extraItemsLabel.setText(extraItems);
        }
    }
}

/*
 * A frame layout that inflates the combo promotion page and fills it from a
 * CataloguePromotionWithItems. The constructor finds three required child views and wraps them,
 * together with the inflated root, in a ScrollTextBinding. setup then sets the texts and adds one
 * ComboPromotionGroupView per item group. setup needs the binding, so it must run after
 * construction, and it may run again because it clears the group container first.
 */
package com.renmero.mobile.android.feature.browse.ui.promotion.combo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import app.ui.binding.ScrollTextBinding;
import app.browse.promotion.combo.ComboPromotionViewHolder;
import app.prefs.user.CataloguePromotionItemGroup;
import app.prefs.user.CataloguePromotionWithItems;
import app.ui.promotion.combo.view.ComboPromotionGroupView;
import app.progress.listener.ProgressListener;

public final class ComboPromotionView extends FrameLayout {
    @Nullable
    public CataloguePromotionWithItems presenter;
    @Nullable
    public ProgressListener listener;

    public ScrollTextBinding binding;

    public ComboPromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The page is inflated with attachToRoot false and then added by hand. Its root is later
        // cast to ScrollView, so the layout's root must be one.
        View view = LayoutInflater.from(context).inflate(R.layout.combo_promotion_page, this, false);
        addView(view);

        // id always holds the ID of the lookup just made, and the lookups stop at the first null,
        // so the exception below names the first missing view.
        int id;
        id = R.id.combo_promotion_description;
        TextView comboPromotionDescription = view.findViewById(id);
        if (comboPromotionDescription != null) {
            id = R.id.combo_promotion_groups_container;
            LinearLayout comboPromotionGroupsContainer = view.findViewById(id);
            if (comboPromotionGroupsContainer != null) {
                id = R.id.combo_promotion_title;
                TextView comboPromotionTitle = view.findViewById(id);
                if (comboPromotionTitle != null) {
                    binding = new ScrollTextBinding(
                        (ScrollView) view,
                        comboPromotionDescription,
                        comboPromotionGroupsContainer,
                        comboPromotionTitle
                    );
                    return;
                }
            }
        }
        // This is reached only when a lookup returned null. For example, a missing title view
        // gives "Missing required view with ID: " followed by the title's resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public void setup(CataloguePromotionWithItems presenter, ProgressListener listener) {
        this.presenter = presenter;
        this.listener = listener;
        binding.salaryRecommendationDescription.setText(presenter.getTitle());
        binding.deliveryPassTitle.setText(presenter.getPromotion().getData().getLongDescription());
        // Clearing first means that a repeated setup call replaces the group views instead of
        // adding a second set.
        binding.deliveryPassTour.removeAllViews();
        for (CataloguePromotionItemGroup group : presenter.getPromotionItems().getItemGroups()) {
            // Each group gets a new view built from this view's context, and its holder and group
            // are set before setupItems runs.
            ComboPromotionGroupView groupView = new ComboPromotionGroupView(getContext());
            groupView.comboPromotion = new ComboPromotionViewHolder(this);
            groupView.promotion = group;
            groupView.setupItems(group.getItems());
            binding.deliveryPassTour.addView(groupView);
        }
    }
}

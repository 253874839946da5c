package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.reference.RetailerProductReference;
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences;
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragment;

import app.analytics.events.EventReporter;
import app.analytics.events2.PageEvent;
import app.common.viewmodel.Event;
import app.shopping.factories.FavoritesUseCase;
import app.shoppinglists.productbottomsheet.ProductInterestViewModel;
import app.shoppinglists.productbottomsheet.ShoppingListsModelBuilder;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom-sheet clicks: branch 0 closes the sheet, branch 1 toggles the product's favourite status.
 * The owner must be a ShoppingListsModelBuilder.
 */
public final class ProductFavoriteClickListener implements View.OnClickListener {
    public final int branch;
    public final Object owner;

    public ProductFavoriteClickListener(int i, Object obj) {
        this.branch = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductInterestViewModel.NavigationEvent.BackEvent backEvent = ProductInterestViewModel.NavigationEvent.BackEvent.INSTANCE;
        switch (this.branch) {
            case 0: {
                ShoppingListsProductBottomSheetFragment fragment = ((ShoppingListsModelBuilder) this.owner).fragment;
                ProductInterestViewModel viewModel = fragment.getViewModel();
                // Signed-in users get a dismiss event and signed-out users get a back event.
                if (viewModel.getPreferenceStore().isUserLoggedIn()) {
                    viewModel.getNavigationEvents().setValue(new Event<>(ProductInterestViewModel.NavigationEvent.DismissEvent.INSTANCE));
                } else {
                    viewModel.getNavigationEvents().setValue(new Event<>(backEvent));
                }
                return;
            }
            case 1: {
                Boolean bool = null;
                ShoppingListsProductBottomSheetFragment shoppingListsProductBottomSheetFragment = ((ShoppingListsModelBuilder) this.owner).fragment;
                ProductInterestViewModel viewModel3 = shoppingListsProductBottomSheetFragment.getViewModel();
                if (viewModel3.getPreferenceStore().isUserLoggedIn()) {
                    // A missing state counts as not favourite, so the first tap adds.
                    ProductInterestViewModel.ProductInterestState value2 = viewModel3.getState().getValue();
                    boolean contains;
                    if (value2 != null) {
                        contains = value2.isFavorite();
                    } else {
                        contains = false;
                    }
                    MutableLiveData<ProductInterestViewModel.ProductInterestState> mutableLiveData = viewModel3.getState();
                    ProductInterestViewModel.ProductInterestState value3 = mutableLiveData.getValue();
                    // The state flips before the repository call, so the screen updates at once.
                    // Keeps the lists, sets isFavorite to the inverse and the toggled flag to true. A
                    // null state stays null.
                    mutableLiveData.setValue(value3 != null ? value3.copy(value3.getShoppingLists(), !contains, true) : null);
                    FavoritesUseCase favoritesUseCase = viewModel3.getChangeFavouriteStatus();
                    RetailerProductReference retailerProductReference = viewModel3.getProductReferences().getRetailerProductId();
                    Objects.requireNonNull(favoritesUseCase);
                    Intrinsics.checkNotNullParameter(retailerProductReference, "productId");
                    // contains holds the value from before the flip: false adds the product, true
                    // removes it.
                    if (!contains) {
                        favoritesUseCase.getFavoritesRepository().addFavorite(retailerProductReference);
                    } else {
                        favoritesUseCase.getFavoritesRepository().removeFavorite(retailerProductReference);
                    }
                } else {
                    // Signed-out users change nothing and go back. The announcement and analytics
                    // below still run.
                    viewModel3.getNavigationEvents().setValue(new Event<>(backEvent));
                }
                ProductInterestViewModel.ProductInterestState value4 = viewModel3.getState().getValue();
                if (value4 != null) {
                    bool = value4.isFavorite();
                }
                if (bool != null) {
                    boolean isFavorite = bool;
                    ShoppingListsProductBottomSheetFragment bottomSheetFragment = ((ShoppingListsModelBuilder) this.owner).fragment;
                    String string = bottomSheetFragment.getResources().getString(R.string.grocerylist_section_header_favourites);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ection_header_favourites)");
                    bottomSheetFragment.announceIncluded(string, isFavorite);
                }
                UUID pageViewId2 = ((ShoppingListsModelBuilder) this.owner).fragment.getArgs().getPageViewId();
                // Analytics are sent only when the fragment arguments carry a page view id. The
                // event type is read after the flip. For example, a product that was a favourite
                // is now false, which gives MANUAL_REMOVE_FROM_FAVORITES.
                if (pageViewId2 != null) {
                    ProductInterestViewModel viewModel4 = ((ShoppingListsModelBuilder) this.owner).fragment.getViewModel();
                    Intrinsics.checkNotNullExpressionValue(pageViewId2, "it");
                    Objects.requireNonNull(viewModel4);
                    Intrinsics.checkNotNullParameter(pageViewId2, "pageViewId");
                    ProductInterestViewModel.ProductInterestState value5 = viewModel4.getState().getValue();
                    boolean added = value5 != null ? value5.isFavorite() : false;
                    EventReporter analyticsManager = viewModel4.getAnalyticsManager();
                    ProductReferences productReferences = viewModel4.getProductReferences();
                    Intrinsics.checkNotNullParameter(pageViewId2, "pageViewId");
                    Intrinsics.checkNotNullParameter(productReferences, "productReferences");
                    analyticsManager.trackSessionSettings(new PageEvent(pageViewId2,
                            added ? PageEvent.PageEventType.MANUAL_ADD_TO_FAVORITES
                            : PageEvent.PageEventType.MANUAL_REMOVE_FROM_FAVORITES,
                            kotlin.collections.CollectionsKt.listOf(new PageEvent.Attribute[]{new PageEvent.Attribute(PageEvent.Attribute.AttributeType.PRODUCT_ID, productReferences.getProductId()),
                            new PageEvent.Attribute(PageEvent.Attribute.AttributeType.RETAILER_PRODUCT_ID, productReferences.getRetailerProductId().getValue())})));
                }
                return;
            }
            default:
                throw null;
        }
    }
}

/*
 * Handles two clicks in the shopping-lists product bottom sheet, reached through the
 * ShoppingListsModelBuilder's fragment and its ProductInterestViewModel. Branch 0 emits a dismiss
 * navigation event for a logged-in user and a back event otherwise. Branch 1 toggles the product's
 * favourite status for a logged-in user, updating view state first and then calling add or remove
 * on the favourites repository. A logged-out user gets a back event instead. In either case branch
 * 1 then reads the state again to announce whether the product is in favourites. When the fragment
 * has a page view id, it also reports a manual add or remove page event with the product and
 * retailer product ids.
 */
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

public final class ProductFavoriteClickListener implements View.OnClickListener {
    /**
     * 0 handles the close action and 1 the favourite toggle. Other values throw a
     * NullPointerException.
     */
    public final int branch;
    public final Object owner;

    public ProductFavoriteClickListener(int branch, Object owner) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches send this back event to a logged-out user.
        ProductInterestViewModel.NavigationEvent.BackEvent backEvent = ProductInterestViewModel.NavigationEvent.BackEvent.INSTANCE;
        switch (this.branch) {
            case 0: {
                ShoppingListsProductBottomSheetFragment fragment = ((ShoppingListsModelBuilder) this.owner).fragment;
                ProductInterestViewModel viewModel = fragment.getViewModel();
                if (viewModel.getPreferenceStore().isUserLoggedIn()) {
                    viewModel.getNavigationEvents().setValue(new Event<>(ProductInterestViewModel.NavigationEvent.DismissEvent.INSTANCE));
                } else {
                    viewModel.getNavigationEvents().setValue(new Event<>(backEvent));
                }
                return;
            }
            case 1: {
                Boolean favorite = null;
                ShoppingListsProductBottomSheetFragment shoppingListsProductBottomSheetFragment = ((ShoppingListsModelBuilder) this.owner).fragment;
                ProductInterestViewModel viewModel = shoppingListsProductBottomSheetFragment.getViewModel();
                if (viewModel.getPreferenceStore().isUserLoggedIn()) {
                    ProductInterestViewModel.ProductInterestState state = viewModel.getState().getValue();
                    boolean wasFavorite;
                    // A null state counts as not favourite, so the toggle below then takes the add
                    // path.
                    if (state != null) {
                        wasFavorite = state.isFavorite();
                    } else {
                        wasFavorite = false;
                    }
                    MutableLiveData<ProductInterestViewModel.ProductInterestState> stateLiveData = viewModel.getState();
                    ProductInterestViewModel.ProductInterestState oldState = stateLiveData.getValue();
                    // The state flips before the repository call, so the screen updates at once.
                    // Keeps the lists, sets isFavorite to the inverse and the toggled flag to true. A
                    // null state stays null.
                    stateLiveData.setValue(oldState != null ? oldState.copy(oldState.getShoppingLists(), !wasFavorite, true) : null);
                    FavoritesUseCase favoritesUseCase = viewModel.getChangeFavouriteStatus();
                    RetailerProductReference retailerProductReference = viewModel.getProductReferences().getRetailerProductId();
                    Objects.requireNonNull(favoritesUseCase);
                    Intrinsics.checkNotNullParameter(retailerProductReference, "productId");
                    // wasFavorite holds the value from before the flip: false adds the product, true
                    // removes it.
                    if (!wasFavorite) {
                        favoritesUseCase.getFavoritesRepository().addFavorite(retailerProductReference);
                    } else {
                        favoritesUseCase.getFavoritesRepository().removeFavorite(retailerProductReference);
                    }
                } else {
                    viewModel.getNavigationEvents().setValue(new Event<>(backEvent));
                }
                // The state is read again after the toggle. For a logged-out user it is unchanged,
                // so the announcement and event below still run with the old favourite value.
                ProductInterestViewModel.ProductInterestState newState = viewModel.getState().getValue();
                if (newState != null) {
                    favorite = newState.isFavorite();
                }
                if (favorite != null) {
                    boolean isFavorite = favorite;
                    ShoppingListsProductBottomSheetFragment bottomSheetFragment = ((ShoppingListsModelBuilder) this.owner).fragment;
                    String favouritesLabel = bottomSheetFragment.getResources().getString(R.string.grocerylist_section_header_favourites);
                    Intrinsics.checkNotNullExpressionValue(favouritesLabel, "resources.getString(R.st…ection_header_favourites)");
                    // Receives the favourites label and the current status, for example true right
                    // after a product has been added.
                    bottomSheetFragment.announceIncluded(favouritesLabel, isFavorite);
                }
                UUID pageViewId = ((ShoppingListsModelBuilder) this.owner).fragment.getArgs().getPageViewId();
                // Without a page view id in the fragment arguments, no analytics event is sent,
                // but the toggle and announcement above still happen.
                if (pageViewId != null) {
                    ProductInterestViewModel eventViewModel = ((ShoppingListsModelBuilder) this.owner).fragment.getViewModel();
                    Intrinsics.checkNotNullExpressionValue(pageViewId, "it");
                    Objects.requireNonNull(eventViewModel);
                    Intrinsics.checkNotNullParameter(pageViewId, "pageViewId");
                    ProductInterestViewModel.ProductInterestState latestState = eventViewModel.getState().getValue();
                    // A null state is reported as a removal, because added then defaults to false.
                    boolean added = latestState != null ? latestState.isFavorite() : false;
                    EventReporter analyticsManager = eventViewModel.getAnalyticsManager();
                    ProductReferences productReferences = eventViewModel.getProductReferences();
                    Intrinsics.checkNotNullParameter(pageViewId, "pageViewId");
                    Intrinsics.checkNotNullParameter(productReferences, "productReferences");
                    // The event carries two attributes: the product id and the value of the
                    // retailer product reference.
                    analyticsManager.trackSessionSettings(new PageEvent(pageViewId,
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

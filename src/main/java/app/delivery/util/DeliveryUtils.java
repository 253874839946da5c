/*
 * Static helpers for a shopping app's delivery and product screens: Android view measuring,
 * analytics bundles built from product keys, restarting the app, delivery slot text, mapping a
 * delivery-pass state to its link, button text, message and banner kind, and fetching dependency
 * components from the application object. The methods share no state. The product-list updaters
 * return new lists in which matching items are replaced by copies with one flag changed. The
 * component getters cast the application context to ShoppingApplication, so they need that
 * application class to be running.
 */
package app.delivery.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.impression.ProductInteractionListener;
import app.activity.web.ActivityHolder;
import app.activity.web.ProductListMarker;
import app.analytics.events.ProductKey;
import app.di.AppComponent;
import app.di.FragmentGuard;
import app.di.MarkerInterface;
import app.di.ModuleBase;
import app.di.TaggedInterface;
import app.di.ViewHolder;
import app.favorites.event.FavoriteUpdateEvent;
import app.order.model.PlacedOrder;
import app.orders.ui.OrdersToOrderDetailsDirections;
import app.feature.settings.developer.RestartRunnable;
import app.shoppinglists.event.ListUpdateEvent;
import app.browse.passes.PassState;
import app.network.CollectionUtils;
import app.ui.RelativeDateFormatter;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.ShoppingApplication;
import com.renmero.mobile.android.common.domain.model.ProductItem;
import com.renmero.mobile.android.common.reference.OrderReference;
import com.renmero.mobile.android.feature.main.ui.MainActivity;
import com.renmero.mobile.android.feature.subscriptions.commons.DeliveryPassBanner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import org.joda.time.DateTime;

import org.joda.money.Money;

public class DeliveryUtils {

    /**
     * Picks a measured size from a wanted size and a parent MeasureSpec. For example, wanting 300
     * gives 200 under AT_MOST 200, gives 150 under EXACTLY 150, and stays 300 under UNSPECIFIED.
     */
    public static final int resolveMeasureSize(int desiredSize, int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        if (mode == View.MeasureSpec.AT_MOST) {
            int allowedSize = View.MeasureSpec.getSize(measureSpec);
            // Under AT_MOST a smaller wanted size is kept as it is; only a larger one is cut down
            // to the limit.
            if (desiredSize > allowedSize) {
                return allowedSize;
            }
        } else if (mode == View.MeasureSpec.EXACTLY) {
            return View.MeasureSpec.getSize(measureSpec);
        }
        return desiredSize;
    }

    @NonNull
    public static OrdersToOrderDetailsDirections newOrderDetails(@NonNull OrderReference orderReference, boolean disableButton, @NonNull UUID shoppingListId) {
        return new OrdersToOrderDetailsDirections(orderReference, disableButton, shoppingListId);
    }

    /**
     * Turns one product key into an analytics item bundle; a null name, brand or size is stored as
     * an empty string so those keys are always present.
     */
    public static final Bundle itemToBundle(ProductKey productKey) {
        Bundle item = new Bundle();
        item.putString("item_id", productKey.reference.getValue());
        String productName = productKey.productName;
        if (productName == null) productName = "";
        item.putString("item_name", productName);
        String brand = productKey.brand;
        if (brand == null) brand = "";
        item.putString("item_brand", brand);
        // The "quantity" key gets the key's sequence field.
        item.putLong("quantity", productKey.sequence);
        String size = productKey.size;
        if (size == null) size = "";
        item.putString("item_variant", size);
        Money money = productKey.addedAt;
        // Currency and price are written only when addedAt is set, so a bundle may lack both keys;
        // the price goes through double and can lose exact decimal precision.
        if (money != null) {
            item.putString("currency", money.getCurrencyUnit().getCode());
            item.putDouble("price", money.getAmount().doubleValue());
        }
        return item;
    }

    /**
     * Maps each key through itemToBundle in list order; an empty list gives an empty result.
     */
    public static final ArrayList<Bundle> itemsToBundles(List<? extends ProductKey> productKeys) {
        // The starting capacity comes from CollectionUtils.collectionSizeOrDefault, with 10 as the
        // fallback value.
        Collection bundles = new ArrayList(CollectionUtils.collectionSizeOrDefault(productKeys, 10));
        for (Object productKey : productKeys) {
            bundles.add(itemToBundle((ProductKey) productKey));
        }
        return new ArrayList(bundles);
    }

    /**
     * Builds the checkout-step event bundle; the category is always "order" and the action is
     * taken from the caller.
     */
    public static final Bundle checkoutStepBundle(long step, String actionName) {
        Bundle bundle = new Bundle();
        bundle.putLong("checkout_step", step);
        bundle.putString("eventCategory", "order");
        bundle.putString("eventAction", actionName);
        return bundle;
    }

    public static final void restartApp(Activity context) {
        // NEW_TASK together with CLEAR_TASK makes the relaunched MainActivity start in a new task
        // with the old activity stack cleared.
        Intent intent = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Toast.makeText(context, R.string.dev_settings_restarting, Toast.LENGTH_SHORT).show();
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread; the activity and intent go to RestartRunnable one second
        // after the toast is shown.
        new Handler().postDelayed(new RestartRunnable(context, intent), 1000);
    }

    /**
     * Returns null when the order lacks a slot start or a slot end.
     */
    public static final String formatDeliveryDateRange(PlacedOrder order, RelativeDateFormatter dateTimeFormatter) {
        DateTime startDate = order.getSlotStart();
        DateTime endDate = order.getSlotEnd();
        if (startDate != null && endDate != null) {
            // Only the slot start decides past or future, measured against the formatter's own
            // time provider. A slot that has started but not yet ended therefore counts as past.
            boolean isPastDate = startDate.getMillis() < dateTimeFormatter.getTimeProvider().currentTimeMillis();
            // Past slots use a short past direction with absolute style; future slots use a short
            // future direction with relative style in the same zone; both use the delivery
            // timezone.
            return isPastDate
                    ? dateTimeFormatter.formatRange(startDate, endDate, RelativeDateFormatter.Direction.PAST_SHORT, RelativeDateFormatter.DisplayStyle.ABSOLUTE, RelativeDateFormatter.TimezoneUsage.DELIVERY)
                    : dateTimeFormatter.formatRange(startDate, endDate, RelativeDateFormatter.Direction.FUTURE_SHORT, RelativeDateFormatter.DisplayStyle.RELATIVE_IN_SAME_ZONE, RelativeDateFormatter.TimezoneUsage.DELIVERY);
        }
        return null;
    }

    public static final long hashProductKey(String retailerProductId, int sequence, boolean isFavourite, boolean isAdded, int quantity) {
        // Objects.hash returns an int, so the long holds only int values; equal inputs give equal
        // keys, but different inputs can still collide.
        return Objects.hash(retailerProductId, sequence, isFavourite, isAdded, quantity);
    }

    /**
     * Returns a link string from the pass state: the all-subscriptions link for NoPass and the
     * manage link for both pass kinds. Any other subtype, or null (instanceof is false for null),
     * throws NoWhenBranchMatchedException.
     */
    public static final String getSubscriptionId(PassState subscription) {
        if (subscription instanceof PassState.NoPass) {
            return ((PassState.NoPass) subscription).getAllSubscriptionsLink();
        }
        if (subscription instanceof PassState.ExpiringPass) {
            return ((PassState.ExpiringPass) subscription).getManageSubscriptionLink();
        }
        if (subscription instanceof PassState.AutoRenewablePass) {
            return ((PassState.AutoRenewablePass) subscription).getManageSubscriptionLink();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Expiring and auto-renewing passes share the manage-pass text; NoPass gets see-more text;
     * anything else throws as in getSubscriptionId.
     */
    public static final String getSubscriptionActionText(PassState subscription, Resources resources) {
        if (subscription instanceof PassState.NoPass) {
            return resources.getString(R.string.delivery_subscription_see_more);
        }
        if (subscription instanceof PassState.ExpiringPass) {
            return resources.getString(R.string.delivery_subscription_manage_pass);
        }
        if (subscription instanceof PassState.AutoRenewablePass) {
            return resources.getString(R.string.delivery_subscription_manage_pass);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Deprecated
    @NonNull
    public static ProductListMarker getActivityComponent(AppCompatActivity activity) {
        // A ClassCastException is thrown if the application is not a ShoppingApplication, or if
        // its component is not an AppComponent.
        ModuleBase moduleBase = ((ShoppingApplication) activity.getApplicationContext()).getAppComponent();
        ActivityHolder activityHolder = new ActivityHolder(activity);
        AppComponent appComponent = (AppComponent) moduleBase;
        // ActivityComponentImpl is an inner class, so it needs the AppComponent instance to be
        // created; the second argument is passed as null.
        return appComponent.new ActivityComponentImpl(activityHolder, null);
    }

    @Deprecated
    @NonNull
    public static TaggedInterface getFragmentComponent(Fragment fragment) {
        Context context = fragment.getContext();
        // getContext() is null while the fragment is detached, so this throws rather than failing
        // later in a cast.
        if (context == null) {
            throw new IllegalStateException("You cannot get component from fragment when it is not attached.");
        }
        ModuleBase moduleBase = ((ShoppingApplication) context.getApplicationContext()).getAppComponent();
        FragmentGuard fragmentGuard = new FragmentGuard(fragment);
        AppComponent appComponent = (AppComponent) moduleBase;
        return appComponent.new FragmentComponentImpl(fragmentGuard, null);
    }

    @Deprecated
    @NonNull
    public static MarkerInterface getViewComponent(View view) {
        // Reaches the application through the view's context via getAppComponent, with the same
        // cast rules as the other getters.
        ModuleBase moduleBase = getAppComponent(view.getContext());
        ViewHolder viewHolder = new ViewHolder(view);
        AppComponent appComponent = (AppComponent) moduleBase;
        return appComponent.new ViewComponentImpl(viewHolder, null);
    }

    /**
     * NoPass uses the advertising message carried in the state itself. The pass kinds format
     * string resources: auto-renewal with benefit name and description, expiring with the expiry
     * added as well. Any other state throws.
     */
    public static final String getSubscriptionMessage(PassState subscription, Resources resources) {
        String message;
        if (subscription instanceof PassState.NoPass) {
            message = ((PassState.NoPass) subscription).getAdvertisingMessage();
        } else {
            if (subscription instanceof PassState.AutoRenewablePass) {
                PassState.AutoRenewablePass autoRenewablePass = (PassState.AutoRenewablePass) subscription;
                message = resources.getString(R.string.delivery_subscription_auto_renewal_message,
                        autoRenewablePass.getBenefitName(),
                        autoRenewablePass.getBenefitDescription());
                return message;
            }
            if (subscription instanceof PassState.ExpiringPass) {
                PassState.ExpiringPass expiringPass = (PassState.ExpiringPass) subscription;
                message = resources.getString(R.string.delivery_subscription_expiring_message, expiringPass.getBenefitName(), expiringPass.getBenefitDescription(), expiringPass.getExpiry());
                return message;
            }
            throw new NoWhenBranchMatchedException();
        }
        return message;
    }

    @NonNull
    public static ModuleBase getAppComponent(Context context) {
        // Casts the application context, not the given context, so any context from the running
        // app resolves to the same component.
        return ((ShoppingApplication) context.getApplicationContext()).getAppComponent();
    }

    /**
     * Maps the backend delivery type code to an analytics label: null and unknown codes give
     * "unknown". Matching is case-sensitive, so "c_n_c" gives "unknown".
     */
    public static final String mapDeliveryType(String deliveryType) {
        if (deliveryType == null) {
            return "unknown";
        }
        int hashCode = deliveryType.hashCode();
        // The hash check is only a fast switch; equals() confirms the exact string, so a different
        // string with the same hash still falls through to "unknown".
        if (hashCode != 64784022) {
            if (hashCode == 1967719818 && deliveryType.equals("BRANDED_VAN")) {
                return "homeDelivery";
            }
        } else if (deliveryType.equals("C_N_C")) {
            return "click&collect";
        }
        return "unknown";
    }

    /**
     * Maps each pass state one-to-one to a banner state; an unmatched or null state throws.
     */
    public static final DeliveryPassBanner.BannerState getPassBannerType(PassState subscription) {
        if (subscription instanceof PassState.NoPass) {
            return DeliveryPassBanner.BannerState.NO_PASS;
        }
        if (subscription instanceof PassState.ExpiringPass) {
            return DeliveryPassBanner.BannerState.EXPIRING_PASS;
        }
        if (subscription instanceof PassState.AutoRenewablePass) {
            return DeliveryPassBanner.BannerState.AUTO_RENEWABLE_PASS;
        }
        throw new NoWhenBranchMatchedException();
    }

    // Default-argument bridge: the container id is always passed on as null.
    public static void toggleFavorite(ProductInteractionListener listener, ProductItem product, final String containerId, int mask, Object ignore) {
        int containerIdBit = mask &2;
        listener.onProductFavouriteToggled(product, null);
    }

    // Default-argument bridge: the container id is always passed on as null.
    public static void updateItemAt(ProductInteractionListener listener, final int pos, ProductItem product, final String containerId, int mask, Object ignore) {
        int containerIdBit = mask &4;
        // The position is forwarded unchanged to the listener.
        listener.onProductQuantityChanged(pos, product, null);
    }

    // Default-argument bridge: the container id is always passed on as null.
    public static void updateItemStatus(ProductInteractionListener listener, ProductItem product, final String containerId, int mask, Object ignore) {
        int containerIdBit = mask &2;
        listener.onProductAddRequested(product, null);
    }

    /**
     * Returns a new list in the original order; the input list is left as it is. Items whose
     * retailer product id equals the event's are replaced by copies; all other items are the same
     * instances.
     */
    public static final List<ProductItem> updateFavoriteStatus(List<ProductItem> products, FavoriteUpdateEvent favoriteUpdateEvent) {
        ArrayList<ProductItem> updatedProducts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(products, 10));
        Iterator iterator = products.iterator();
        while (iterator.hasNext()) {
            ProductItem product = (ProductItem) iterator.next();
            // Every item with a matching id is updated, not only the first; Objects.equals also
            // makes a null event id match items that have a null id.
            if (Objects.equals(favoriteUpdateEvent.getRetailerProductId(), product.getRetailerProductId())) {
                // Copy with only the favourite flag replaced.
                product = product.copy(product.getProductId(), product.getRetailerProductId(), product.getDescription(), product.getProductSize(), product.isFeatured(), product.getPrice(), favoriteUpdateEvent.isFavorite(), product.isInList(), product.getIconAttributes(), product.getQuantityRestrictionGroup(), product.getBrand(), product.getLeadPromotion(), product.getTimeRestricted(), product.getTimeRestriction(), product.getInCurrentCatalog(), product.getImageIds(), product.getGuaranteedProductLife(), product.getAvailable(), product.getPromotedCampaign(), product.getBasketInfo(), product.isCatchWeightItem(), product.getPromotions(), product.getDepositPrice(), product.getAgeRestriction(), product.getCatchweightProductDetailsInfo());
            }
            // Each input item yields exactly one output item, so the size never changes.
            updatedProducts.add(product);
        }
        return updatedProducts;
    }

    /**
     * Same pattern as updateFavoriteStatus, but it sets the in-list flag from the event's isAdded
     * value.
     */
    public static final List<ProductItem> updateListStatus(List<ProductItem> products, ListUpdateEvent listUpdateEvent) {
        ArrayList<ProductItem> updatedProducts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(products, 10));
        Iterator iterator = products.iterator();
        while (iterator.hasNext()) {
            ProductItem product = (ProductItem) iterator.next();
            // The event's getProductId is compared with each item's retailer product id, not with
            // getProductId.
            if (Objects.equals(listUpdateEvent.getProductId(), product.getRetailerProductId())) {
                // Copy with only the shopping-list flag replaced.
                product = product.copy(product.getProductId(), product.getRetailerProductId(), product.getDescription(), product.getProductSize(), product.isFeatured(), product.getPrice(), product.isFavorite(), listUpdateEvent.isAdded(), product.getIconAttributes(), product.getQuantityRestrictionGroup(), product.getBrand(), product.getLeadPromotion(), product.getTimeRestricted(), product.getTimeRestriction(), product.getInCurrentCatalog(), product.getImageIds(), product.getGuaranteedProductLife(), product.getAvailable(), product.getPromotedCampaign(), product.getBasketInfo(), product.isCatchWeightItem(), product.getPromotions(), product.getDepositPrice(), product.getAgeRestriction(), product.getCatchweightProductDetailsInfo());
            }
            // Unmatched items are kept as the same instances, so the list keeps its length and
            // order.
            updatedProducts.add(product);
        }
        return updatedProducts;
    }
}

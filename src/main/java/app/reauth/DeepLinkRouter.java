/*
 * Routes an incoming Uri to an in-app screen, an external app or the home tab. routePath
 * normalises the Uri to a "/host/path" or plain path key. route first checks whether that key is
 * the register link and, if so, starts a login flow. Otherwise it looks the key up in a table of
 * UriHandler objects, each of which starts an Activity or a MainActivity tab. Handlers keep a
 * reference to this router to use its context and tag helper. UriResolver implementations return a
 * Destination that DelegatingUriHandler turns into navigation.
 */
package app.reauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriActivity;
import com.renmero.mobile.android.common.reference.OrderReference;
import com.renmero.mobile.android.feature.main.ui.MainActivity;
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity;

import java.io.Serializable;
import java.util.HashMap;

import app.auth.login.LoginManager;
import app.browse.promotion.OfferNavigator;
import app.di.context.ContextHolder;
import app.di.context.TaskRootUriHandler;
import app.di.rx.SchedulerProvider;
import app.orders.ui.OrdersFragmentArgs;

public class DeepLinkRouter {
    public final Context context;
    /**
     * Holds the register-flow subscriptions so they are kept reachable and can be disposed
     * together.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final OfferNavigator catalogue;
    public final LoginManager settings;
    public final SchedulerProvider store;
    public final ContextHolder tagsHelper;

    public DeepLinkRouter(OfferNavigator catalogue,
                          Context context,
                          LoginManager settings,
                          SchedulerProvider store) {
        this.catalogue = catalogue;
        this.context = context;
        // Built from the same context; ShopTagsUriHandler reads its resource strings through it.
        this.tagsHelper = new ContextHolder(context);
        this.settings = settings;
        this.store = store;
    }

    /**
     * For the app's custom scheme the host is treated as the first path segment, so a
     * custom-scheme Uri and a web Uri can produce the same key.
     */
    public final String routePath(Uri uri) {
        // Compares against the scheme returned by Uri; a null scheme does not match and falls
        // through to the plain-path branch.
        if (context.getString(R.string.uri_custom_scheme).equals(uri.getScheme())) {
            String uriPath = uri.getPath();
            // Example: host "basket" with path "/x" gives "/basket/x"; host "basket" with a null
            // or empty path gives "/basket".
            if (uriPath != null && uriPath.length() != 0) {
                return new StringBuilder("/").append(uri.getHost()).append(uriPath).toString();
            } else {
                return new StringBuilder("/").append(uri.getHost()).toString();
            }
        } else {
            // May return null for a Uri without a path, in which case no table key matches and
            // route uses the fallback.
            return uri.getPath();
        }
    }

    public void route(Activity activity, Uri uri) {
        // The register resource string is compared with a leading "/" added, while the table keys
        // below are compared as they stand.
        if (new StringBuilder("/").append(context.getString(R.string.uri_register)).toString().equals(routePath(uri))) {
            // The login flow runs on the io scheduler and reports on the main thread; completion
            // does nothing, and errors are only logged at debug level.
            disposables.add(this.settings.start(false)
                    .subscribeOn(this.store.getIo())
                    .observeOn(this.store.getMainThread())
                    .subscribe(EmptyAction.INSTANCE, timber.log.Timber::d)
            );
        } else {
            // The table is rebuilt on every call from string resources. If two resources had the
            // same value, the later put would replace the earlier handler.
            HashMap destinations = new HashMap<>();
            destinations.put(context.getString(R.string.uri_prefix_home), new MainTabNoArgsUriHandler(this, com.lokalise.sdk.R.id.home));
            destinations.put(context.getString(R.string.uri_prefix_basket), new MainTabNoArgsUriHandler(this, R.id.basket));
            destinations.put(context.getString(R.string.uri_prefix_favorites), new MainTabNoArgsUriHandler(this, R.id.favorites_container_nav));
            destinations.put(context.getString(R.string.uri_prefix_shop_tags), new DelegatingUriHandler(this, new ShopTagsUriHandler(this)));
            destinations.put(context.getString(R.string.uri_prefix_product_details), new ActivityClassUriHandler(this, ProductDetailsActivity.class));
            destinations.put(context.getString(R.string.uri_prefix_promotion), catalogue.getNavigator());
            // getQueryParameter throws on non-hierarchical Uris, which is why opaque Uris skip it
            // and get a null orderId.
            String orderId = uri.isHierarchical() ? uri.getQueryParameter("orderId") : null;
            Bundle args = new Bundle();
            // Without an orderId the orders tab receives an empty Bundle. The order arguments are
            // computed for every non-register Uri, even when it does not route to orders.
            if (orderId != null) {
                OrderReference orderReference = OrderReference.CREATOR.fromString(orderId);
                HashMap orderArguments = new HashMap<>();
                orderArguments.put("orderRef", orderReference);
                OrdersFragmentArgs ordersArgs = new OrdersFragmentArgs(orderArguments);
                args = new Bundle();
                // Writes the reference as Parcelable when the type is Parcelable or the value is
                // null; otherwise it is written as Serializable, and a type that is neither throws
                // UnsupportedOperationException.
                if (ordersArgs.arguments.containsKey("orderRef")) {
                    OrderReference orderRef = (OrderReference) ordersArgs.arguments.get("orderRef");
                    if (!Parcelable.class.isAssignableFrom(OrderReference.class) && orderRef != null) {
                        if (!Serializable.class.isAssignableFrom(OrderReference.class)) {
                            throw new UnsupportedOperationException(OrderReference.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        args.putSerializable("orderRef", Serializable.class.cast(orderRef));
                    } else {
                        args.putParcelable("orderRef", Parcelable.class.cast(orderRef));
                    }
                } else {
                    // Keeps the "orderRef" key present with a null value when it was not supplied.
                    args.putSerializable("orderRef", null);
                }
            }
            // This handler carries the Bundle built above, so the orders tab receives the parsed
            // order reference.
            destinations.put(context.getString(R.string.uri_prefix_orders), new MainTabUriHandler(this, R.id.orders, args));
            destinations.put(context.getString(R.string.uri_prefix_products), new ActivityClassUriHandler(this, ProductListFromUriActivity.class));
            destinations.put(context.getString(R.string.uri_prefix_search), new DelegatingUriHandler(this, SearchUriHandler.INSTANCE));
            destinations.put(context.getString(R.string.uri_prefix_settings), new MainTabNoArgsUriHandler(this, R.id.settings));
            destinations.put(context.getString(R.string.uri_webshop_path_get_mobile_app), new TaskRootUriHandler(new ActivityClassUriHandler(this, MainActivity.class)));
            destinations.put(context.getString(R.string.uri_prefix_static_content), StaticContentUriHandler.INSTANCE);
            destinations.put(context.getString(R.string.uri_prefix_delivery), CheckoutUriHandler.INSTANCE);
            destinations.put(context.getString(R.string.uri_prefix_skulist), new ActivityClassUriHandler(this, ProductListFromUriActivity.class));
            // The lookup is an exact match on the whole normalised key, not a prefix match, so any
            // extra path segment misses the table.
            UriHandler handler = (UriHandler) destinations.get(routePath(uri));
            if (handler != null) {
                handler.handle(uri, activity);
                timber.log.Timber.i("Launching internal Uri: %s", new Object[]{uri});
            } else {
                // An unmatched Uri is offered to other apps through a plain ACTION_VIEW Intent.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                // resolveActivity is checked first, because startActivity with no matching app
                // would throw ActivityNotFoundException.
                if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                    activity.startActivity(intent);
                    timber.log.Timber.i("Launching external Uri: %s", new Object[]{uri});
                } else {
                    // Last resort when no app can open the Uri: navigate to the home tab using the
                    // router's context rather than the activity.
                    MainActivity.Companion.startNavigation(context, com.lokalise.sdk.R.id.home);
                    timber.log.Timber.e("Launching home as no app can handle uri: %s", new Object[]{uri});
                }
            }
        }
    }

    /**
     * Performs navigation for a matched Uri, starting from the activity that received the link.
     */
    public interface UriHandler {
        void handle(Uri uri, Activity activity);
    }

    /**
     * Maps a Uri to a Destination without navigating; DelegatingUriHandler carries out the
     * navigation.
     */
    public interface UriResolver {
        @NonNull
        Destination resolve(@NonNull Uri uri);
    }

    /**
     * Each constructor fills either activityClass, or tabId together with an optional bundle, and
     * leaves the other fields null.
     */
    public static class Destination {
        @Nullable
        public Class<? extends Activity> activityClass;
        @IdRes
        @Nullable
        public Integer tabId;
        @Nullable
        public Bundle bundle;

        public Destination(@NonNull Class<? extends Activity> activityClass) {
            this.activityClass = activityClass;
        }

        /**
         * tabId is boxed so that null can mean the destination is an Activity, not a tab.
         */
        public Destination(@IdRes int tabId, @Nullable Bundle bundle) {
            this.tabId = Integer.valueOf(tabId);
            this.bundle = bundle;
        }
    }
}

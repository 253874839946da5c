/*
 * Supplies, on request, the handler that routes a deep-link URI.
 */
package app.browse.promotion;

import app.reauth.DeepLinkRouter;

public interface OfferNavigator {
    DeepLinkRouter.UriHandler getNavigator();
}

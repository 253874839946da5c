/*
 * Handles errors from two ProductDetailsViewModel requests, chosen by id. It posts an Error State
 * with a fixed message to productState and logs the throwable through Timber with the same
 * message. Id 0 covers combining product details with the basket, and id 1 covers loading product
 * details. Any other id throws a NullPointerException.
 */
package unnamed;

import app.common.viewmodel.State;
import app.productdetails.epoxy.ProductDetailsViewModel;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ProductDetailsErrorConsumer<T> implements Consumer {
    // Selects which of the merged consumer bodies this instance runs.
    public final int id;
    public final Object target;

    public ProductDetailsErrorConsumer(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.id;
        if (i == 0) {
            Throwable th = (Throwable) obj;
            ((ProductDetailsViewModel) this.target).productState.setValue(new State.Error("An error occurred while calling combineProductDetailsAndBasket"));
            Timber.e(th, "An error occurred while calling combineProductDetailsAndBasket");
        } else if (i == 1) {
            Throwable th2 = (Throwable) obj;
            ((ProductDetailsViewModel) this.target).productState.setValue(new State.Error("An error occurred while calling getProductDetails"));
            Timber.e(th2, "An error occurred while calling getProductDetails");
        } else {
            throw null;
        }
    }
}

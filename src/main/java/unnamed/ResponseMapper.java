/*
 * Maps a Retrofit Response to a checkout result through CheckoutResponseHandler.toCheckoutResult,
 * using the handler held in target, for use as an RxJava map function. Ids 0 and 1 run the same
 * code. Any other id throws a NullPointerException.
 */
package unnamed;

import retrofit2.Response;

import app.checkout.payment.CheckoutResponseHandler;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper<T, R> implements Function {
    // Selects which of the merged function bodies this instance runs.
    public final int id;
    /**
     * The CheckoutResponseHandler passed to toCheckoutResult.
     */
    public final Object target;

    public ResponseMapper(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.id;
        if (i == 0) {
            Response response = (Response) obj;
            Intrinsics.e(response, "it");
            return CheckoutResponseHandler.toCheckoutResult((CheckoutResponseHandler) this.target, response);
        } else if (i == 1) {
            Response response2 = (Response) obj;
            Intrinsics.e(response2, "it");
            return CheckoutResponseHandler.toCheckoutResult((CheckoutResponseHandler) this.target, response2);
        } else {
            throw null;
        }
    }
}

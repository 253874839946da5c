/*
 * Error handler for the overview request: a NotFoundError becomes a successful empty overview, and
 * any other throwable is emitted again as a failed Single so subscribers still see it.
 */
package availability;

import com.renmero.mobile.android.feature.booking.slots.domain.model.AvailabilityOverview;

import java.util.Objects;

import app.net.retrofit.errors.NotFoundError;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleError;

public final class OverviewErrorMapper implements Function {
    public final AvailabilityOverviewFetcher fetcher;

    @Override
    public final Object apply(Object o) {
        AvailabilityOverviewFetcher fetcher = this.fetcher;
        Throwable error = (Throwable) o;
        Objects.requireNonNull(fetcher);
        Single result;
        if (error instanceof NotFoundError) {
            // A missing overview is reported as an empty one.
            result = Single.just(AvailabilityOverview.empty());
        } else {
            // Also reached when the throwable is null, since null is no NotFoundError; this then
            // throws a NullPointerException with this message instead of building a Single.
            Objects.requireNonNull(error, "exception is null");
            // justCallable returns the same throwable instance on each subscription.
            result = new SingleError<>(Functions.justCallable(error));
        }
        return result;
    }

    public OverviewErrorMapper(AvailabilityOverviewFetcher fetcher) {
        this.fetcher = fetcher;
    }
}

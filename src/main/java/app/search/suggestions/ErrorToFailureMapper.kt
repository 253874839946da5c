/*
 * Turns any stream error into a Left value, so a failed request still emits a result.
 */
package app.search.suggestions

import app.common.viewmodel.Either
import io.reactivex.functions.Function

object ErrorToFailureMapper :
    Function<Throwable, Either<Throwable, SearchSuggestionsResult>> {

    override fun apply(error: Throwable): Either<Throwable, SearchSuggestionsResult> = Either.Left(error)
}

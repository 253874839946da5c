/*
 * Wraps a thrown error in an RxJava CompletableError. For an HttpException, the error resolver
 * first tries to turn the response into a more specific throwable; any other error is wrapped as
 * it is.
 */
package app.download.receipt

import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableError
import retrofit2.HttpException

class ErrorToResultMapper(
    private val dependencies: OrderApiDependencies
) : Function<Any, Any> {

    override fun apply(wholeResult: Any): Any =
        (wholeResult as Throwable).let { error ->
            if (error is HttpException) {
                dependencies.restErrorHandler.resolve(error.response())
                    ?.let { CompletableError(it) }
                    ?: CompletableError(error)
            } else CompletableError(error)
        }
}

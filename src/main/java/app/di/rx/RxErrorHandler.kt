package app.di.rx

import app.ui.CrashReporter

class RxErrorHandler(private val crashlyticsUtil: CrashReporter) : io.reactivex.functions.Consumer<Throwable>
{
  override fun accept(e1: Throwable)
  {
    var e = e1

    // Unwrap the wrapper exception to its cause, so that everything is handled in a uniform way
    if (e is io.reactivex.exceptions.UndeliverableException)
    {
      // A wrapper without a cause is handled as itself.
      if (e.cause != null)
      {
        e = e.cause as Throwable
      }
    }

    // These types go to the thread's uncaught exception handler; every other type is only logged
    // and reported.
    if (e is NullPointerException || e is IllegalArgumentException || e is IllegalStateException || e is io.reactivex.exceptions.MissingBackpressureException)
    {
      // Hand the error over to the thread's uncaught exception handler
      val thread = Thread.currentThread()
      val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
      uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
    }
    else
    {
      timber.log.Timber.e(e, "Undeliverable exception. Not sure what to do")
      crashlyticsUtil.recordException(e)
    }
  }
}

package app.perf

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Starts and stops Firebase Performance traces by name.
 */

open class PerformanceTracer(private val firebasePerformance: FirebasePerformance)
{
  private val traces = HashMap<String, Trace>()

  /**
   * Start a trace unless one with this name is already known
   * @param traceName name of the trace
   */
  open fun startTrace(traceName: String)
  {
    // A name already present is ignored; entries are never removed, so each name starts at most
    // once per instance.
    if (!traces.containsKey(traceName))
    {
      traces[traceName] = firebasePerformance.newTrace(traceName)
      traces[traceName]?.start()

      timber.log.Timber.d("Starting new trace for %s", traceName)
    }
  }

  /**
   * Stop a trace
   * @param traceName name of the trace
   */
  open fun stopTrace(traceName: String)
  {
    stopTraceWithAttributes(traceName, HashMap<String, String>())
  }

  /**
   * Stop a trace
   * This method adds the given attributes to the trace before stopping it
   * @param traceName name of the trace
   * @param attributes to log for the trace
   */
  open fun stopTraceWithAttributes(traceName: String, attributes: HashMap<String, String>)
  {
    if (traces.containsKey(traceName))
    {
      // Attributes are put on the trace before it is stopped.
      attributes.entries.map { traces[traceName]?.putAttribute(it.key, it.value) }
      traces[traceName]?.stop()
    }

    // Logged even when no trace with this name was ever started.
    timber.log.Timber.d("Stopping trace for %s", traceName)
  }
}

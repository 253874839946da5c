/*
 * Converts EmbraceLogRecordData to and from a JSON object with snake_case keys using Moshi. Child
 * adapters for each field type are resolved once from the given Moshi instance, and both
 * directions pass each value to them. fromJson reads keys in any order, records in a bit mask
 * whether attributes was present, and then builds the object either through the normal constructor
 * or through a cached reflective constructor that fills in defaults. toJson writes all seven keys
 * in a fixed order.
 */
package io.embrace.android.embracesdk.internal.logs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EmbraceLogRecordDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmbraceLogRecordData>() {
  /**
   * The order matters because selectName returns the index of the matched name in this list, and
   * the when branches in fromJson map indexes 0 to 6 to fields in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trace_id", "span_id",
      "time_unix_nano", "severity_number", "severity_text", "body", "attributes")

  /**
   * This single String adapter is shared by trace_id and span_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "traceId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "timeUnixNanos")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "severityNumber")

  /**
   * This uses the same String type as stringAdapter but is typed nullable, so severity_text can
   * hold null without raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "severityText")

  private val embraceLogBodyAdapter: JsonAdapter<EmbraceLogBody> =
      moshi.adapter(EmbraceLogBody::class.java, emptySet(), "body")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "attributes")

  @Volatile
  private var constructorRef: Constructor<EmbraceLogRecordData>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EmbraceLogRecordData").append(')')
  }

  override fun fromJson(reader: JsonReader): EmbraceLogRecordData {
      var traceId: String? = null
      var spanId: String? = null
      var timeUnixNanos: Long? = null
      var severityNumber: Int? = null
      var severityText: String? = null
      var body: EmbraceLogBody? = null
      var attributes: Map<String, Any>? = null
      // Every bit starts set, meaning "use the default"; clearing a bit marks that constructor
      // parameter as supplied.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns -1 for any key not listed in options.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // An explicit JSON null for a required field throws at once, naming both the
                  // Kotlin property and the JSON key.
                  traceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traceId", "trace_id", reader)
              }
              1 -> {
                  spanId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spanId", "span_id", reader)
              }
              2 -> {
                  timeUnixNanos = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeUnixNanos",
                      "time_unix_nano", reader)
              }
              3 -> {
                  severityNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("severityNumber",
                      "severity_number", reader)
              }
              4 -> {
                  severityText = nullableStringAdapter.fromJson(reader)
                  // This is a nullable type, we don't throw parse error
              }
              5 -> {
                  body = embraceLogBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                      reader)
              }
              6 -> {
                  attributes = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
                      "attributes", reader)
                  // The mask 0xffffffbf clears bit 6 (value 64), which stands for the seventh
                  // constructor parameter, attributes.
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
          }
      }
      reader.endObject()
      // The values match only when attributes was read. For JSON without "attributes", mask0 stays
      // -1 and the else branch runs, leaving attributes null so its default applies. Required keys
      // that are absent throw missingProperty only after the whole object has been consumed.
      if (mask0 == 0xffffffbf.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly.
          @Suppress("UNCHECKED_CAST")
          return EmbraceLogRecordData(
              traceId = traceId ?: throw Util.missingProperty("traceId", "trace_id", reader),
              spanId = spanId ?: throw Util.missingProperty("spanId", "span_id", reader),
              timeUnixNanos = timeUnixNanos ?: throw Util.missingProperty("timeUnixNanos", "time_unix_nano",
                  reader),
              severityNumber = severityNumber ?: throw Util.missingProperty("severityNumber", "severity_number",
                  reader),
              severityText = severityText,
              body = body ?: throw Util.missingProperty("body", "body", reader),
              attributes = attributes as kotlin.collections.Map<kotlin.String, kotlin.Any>,
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor.
          @Suppress("DEPRECATION")
          val localConstructor: Constructor<EmbraceLogRecordData> =
              this.constructorRef ?: EmbraceLogRecordData::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, EmbraceLogBody::class.java,
              Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Caching the constructor here lets later calls without attributes skip the
              // reflective lookup.
              this.constructorRef = it
          }
          // The defaults constructor takes the seven fields, then the int mask telling it which
          // parameters to default, then a marker argument passed as null.
          return localConstructor.newInstance(
              traceId ?: throw Util.missingProperty("traceId", "trace_id", reader),
              spanId ?: throw Util.missingProperty("spanId", "span_id", reader),
              timeUnixNanos ?: throw Util.missingProperty("timeUnixNanos", "time_unix_nano", reader),
              severityNumber ?: throw Util.missingProperty("severityNumber", "severity_number", reader),
              severityText,
              body ?: throw Util.missingProperty("body", "body", reader),
              attributes,
              // java.lang.Integer.TYPE
              mask0,
              null,
          )
      }
  }

  /**
   * This adapter does not accept a null record itself; the message points callers to nullSafe()
   * for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: EmbraceLogRecordData?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // Keys are written in the same order as options, and every field is written, including
      // severity_text when it is null.
      writer.beginObject()
      writer.name("trace_id")
      stringAdapter.toJson(writer, value_.traceId)
      writer.name("span_id")
      stringAdapter.toJson(writer, value_.spanId)
      writer.name("time_unix_nano")
      longAdapter.toJson(writer, value_.timeUnixNanos)
      writer.name("severity_number")
      intAdapter.toJson(writer, value_.severityNumber)
      writer.name("severity_text")
      nullableStringAdapter.toJson(writer, value_.severityText)
      writer.name("body")
      embraceLogBodyAdapter.toJson(writer, value_.body)
      writer.name("attributes")
      mapOfStringAnyAdapter.toJson(writer, value_.attributes)
      writer.endObject()
  }
}

/*
 * Turns a base64 payload holding rich-text JSON into an HTML string with a style block in front.
 * mapToHtml decodes the payload to UTF-8 text, unwraps or unescapes it into a JSON object string,
 * parses it with Gson into a map, resolves that map into a CDARichDocument and renders it with
 * HtmlProcessor. The output of buildStyleBlock is placed before the rendered body. Any exception
 * on this path makes the result null.
 */
package com.renmero.mobile.android.feature.shopinshop.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.contentful.java.cda.rich.CDARichDocument
import com.contentful.java.cda.rich.RichTextFactory
import com.contentful.rich.html.HtmlContext
import com.contentful.rich.html.HtmlProcessor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.shopinshop.RichTextStringToHtmlMapper
import java.io.StringReader
import java.nio.charset.Charset
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import org.json.JSONTokener

@StabilityInferred(parameters = 1)
internal class RichTextStringToHtmlMapperImpl : RichTextStringToHtmlMapper {

    /**
     * A null color leaves out the link rule; any other value is inserted as is as the link color.
     */
    private fun buildStyleBlock(color: String?): String =
        """
            <style type='text/css'>${color?.let { "a:link { color: $it; background-color: transparent;}".trimIndent() } ?: ""}
                    h1 {font-size: 24px;}
                    h2 {font-size: 20px;}
                    p {
                        margin-top: 4px;
                        margin-bottom: 4px;
                        line-height: 1.25;
                    }  
            </style> 
        """.trimIndent()

    @OptIn(ExperimentalEncodingApi::class)
    @Suppress("TooGenericExceptionCaught")
    override fun mapToHtml(base64String: String, color: String?): String? {
        return try {
            val jsonString = String(Base64.decode(base64String), Charset.forName("UTF-8"))

            // Check if the string is a JSON string and unescape it
            var parsedJson: String
            // isUnescaped is true only when the fallback below ran; literal backslash-r and
            // backslash-n sequences are then rewritten in the rendered HTML.
            val isUnescaped = try {
                // For a JSON string literal, nextValue returns its unescaped content; for an
                // object, the cast to String throws and control moves to the catch.
                parsedJson = JSONTokener(jsonString).nextValue() as String
                false
            } catch (e: Exception) {
                // Drops the first and last characters and turns escaped quotes into plain quotes;
                // text shorter than two characters makes substring throw, which the outer catch
                // turns into null.
                parsedJson = jsonString.substring(1, jsonString.length - 1).replace("\\\"", "\"")
                true
            }

            // Convert to Map of Any and create CDARichDocument
            val gson = Gson()
            val mapType = object : TypeToken<Map<String, Any>>() {}.type
            val map = gson.fromJson<Map<String, Any>>(StringReader(parsedJson), mapType)
            val document = RichTextFactory.BlockResolver { CDARichDocument() }.resolve(map) as CDARichDocument

            // Process the document to basic html body
            val htmlContext = HtmlContext()
            val htmlProcessor = HtmlProcessor()
            val htmlBody = htmlProcessor.process(htmlContext, document) as String?

            val styles = buildStyleBlock(color)

            // A literal backslash-n becomes a br tag and a literal backslash-r becomes a carriage
            // return.
            val h = if (isUnescaped) {
                htmlBody
                    ?.replace("\\r", "\r")
                    ?.replace("\\n", "<br/>")
                    ?.trimIndent()
            } else {
                htmlBody?.trimIndent()
            }

            styles + h
        } catch (e: Exception) {
            // Failures in decoding, parsing, casting or rendering all end here.
            null
        }
    }
}

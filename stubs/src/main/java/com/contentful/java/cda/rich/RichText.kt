// Stand-in for the rich text model of Contentful's Java SDK (com.contentful.java.cda.rich): builds the node tree of a rich text field from its raw map.
package com.contentful.java.cda.rich

/** One node of a rich text tree. */
open class CDARichNode

/** A node that holds other nodes. */
open class CDARichBlock : CDARichNode() {
    val content: MutableList<CDARichNode> = mutableListOf()
}

class CDARichDocument : CDARichBlock()

class CDARichParagraph : CDARichBlock()

class CDARichHeading(val level: Int) : CDARichBlock()

class CDARichOrderedList : CDARichBlock()

class CDARichUnorderedList : CDARichBlock()

class CDARichListItem : CDARichBlock()

class CDARichQuote : CDARichBlock()

class CDARichHorizontalRule : CDARichBlock()

/** A link; data is the link target. */
class CDARichHyperLink(val data: Any?) : CDARichBlock()

/** A run of text with its marks (bold, italic, underline, code). */
class CDARichText(val text: CharSequence, val marks: List<String>) : CDARichNode()

class RichTextFactory {

    /**
     * Builds the block that supplier gives and fills it with the resolved children of the raw
     * node ("content"). Children of an unknown node type are left out.
     */
    class BlockResolver<T : CDARichBlock>(private val supplier: () -> T) {
        fun resolve(raw: Map<String, Any?>): CDARichNode {
            val block = supplier()
            (raw["content"] as? List<*>)?.forEach { child ->
                (child as? Map<*, *>)?.let { resolveNode(it) }?.let(block.content::add)
            }
            return block
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        internal fun resolveNode(raw: Map<*, *>): CDARichNode? {
            val node = raw as Map<String, Any?>
            return when (val type = node["nodeType"]) {
                "text" -> CDARichText(
                    text = node["value"] as? String ?: "",
                    marks = (node["marks"] as? List<*>)?.mapNotNull { (it as? Map<*, *>)?.get("type") as? String }.orEmpty(),
                )
                "document" -> BlockResolver(::CDARichDocument).resolve(node)
                "paragraph" -> BlockResolver(::CDARichParagraph).resolve(node)
                "ordered-list" -> BlockResolver(::CDARichOrderedList).resolve(node)
                "unordered-list" -> BlockResolver(::CDARichUnorderedList).resolve(node)
                "list-item" -> BlockResolver(::CDARichListItem).resolve(node)
                "blockquote" -> BlockResolver(::CDARichQuote).resolve(node)
                "hr" -> BlockResolver(::CDARichHorizontalRule).resolve(node)
                "hyperlink" -> BlockResolver { CDARichHyperLink((node["data"] as? Map<*, *>)?.get("uri")) }.resolve(node)
                is String -> type.removePrefix("heading-").toIntOrNull()
                    ?.takeIf { type.startsWith("heading-") && it in 1..6 }
                    ?.let { level -> BlockResolver { CDARichHeading(level) }.resolve(node) }
                else -> null
            }
        }
    }
}

/*
 * Holds one cell's content and style text, both private, with value equality over the pair.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class CellDto {
    @SerializedName("content")
    private var content: String? = null

    @SerializedName("style")
    private var style: String? = null

    override fun toString(): String {
        return "CellDto(" +
               "content=" + content + ", " +
               "style=" + style + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CellDto) return false

        return content == other.content &&
               style == other.style
    }

    /**
     * Field order matters here. Content "a" with style "b" hashes to 97 * 31 + 98 = 3105, while
     * the swapped pair gives 98 * 31 + 97 = 3135.
     */
    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }
}

package com.garvevia.base.data.bean

/** An item with a stable identity, so list diffs can tell an edited item from a new one. */
interface Id {
    /**
     * Must stay the same for an item across edits of its content.
     */
    fun id(): Any
}

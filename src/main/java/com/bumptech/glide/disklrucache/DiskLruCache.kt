package com.bumptech.glide.disklrucache

import com.gartatra.tickets.data.RewardVideoAutoLoader
import java.io.File
import java.io.IOException

/**
 * A small cache of files in [directory], [valueCount] files per key. An edit is a
 * [RewardVideoAutoLoader] in its cache-editor role: [edit] hands it out, its newFile() gives the
 * file to write and its commit() ends the edit through [completeEdit].
 */
class DiskLruCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    private val entries = HashMap<String, DiskLruCacheEntry>()

    /** Starts an edit of [key]; null while another edit of that key is open. */
    @Synchronized
    fun edit(key: String): RewardVideoAutoLoader? {
        // The entry is created on the first edit, so a key exists before it is readable.
        val entry = entries.getOrPut(key) { DiskLruCacheEntry(directory, key, valueCount) }
        // One editor per key at a time.
        if (entry.currentEditor != null) return null
        val editor = RewardVideoAutoLoader(this, entry)
        entry.currentEditor = editor
        return editor
    }

    /** The entry of [key] once it is readable, else null. */
    @Synchronized
    fun get(key: String): DiskLruCacheEntry? = entries[key]?.takeIf { it.readable }

    companion object {
        /**
         * Ends [editor]'s edit. Staged values are moved into place when [success], else deleted.
         * An entry written for the first time becomes readable when every value has been written
         * and is in place; otherwise its files are deleted and the key is forgotten.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun completeEdit(cache: DiskLruCache, editor: RewardVideoAutoLoader, success: Boolean) {
            synchronized(cache) {
                val entry = editor.entry as DiskLruCacheEntry
                // An editor whose edit has already ended cannot complete it again.
                check(entry.currentEditor === editor) { "editor is not the entry's current editor" }
                // With no state array, completeness rests on the clean files alone.
                val written = editor.state as BooleanArray?
                for (i in 0 until cache.valueCount) {
                    val dirty = entry.dirtyFiles[i]
                    if (!dirty.exists()) continue
                    if (success) {
                        val clean = entry.cleanFiles[i]
                        // A failed delete or rename throws before currentEditor is cleared.
                        if (clean.exists() && !clean.delete() || !dirty.renameTo(clean)) {
                            throw IOException("cannot move $dirty to $clean")
                        }
                        written?.set(i, true)
                    } else {
                        dirty.delete()
                    }
                }
                entry.currentEditor = null
                // An entry that is already readable stays readable, even after a failed edit.
                if (!entry.readable) {
                    val complete = (0 until cache.valueCount).all {
                        (written == null || written[it]) && entry.cleanFiles[it].exists()
                    }
                    if (complete) {
                        entry.readable = true
                    } else {
                        entry.cleanFiles.forEach { it.delete() }
                        // A later edit of the key then starts from a new entry.
                        cache.entries.remove(entry.key)
                    }
                }
            }
        }
    }
}

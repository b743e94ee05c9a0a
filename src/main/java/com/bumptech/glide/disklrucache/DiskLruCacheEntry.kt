package com.bumptech.glide.disklrucache

import com.gartatra.tickets.data.RewardVideoAutoLoader
import java.io.File

/**
 * One key of a [DiskLruCache]: value i lives in "key.i" ([cleanFiles]); an edit may stage it in
 * "key.i.tmp" ([dirtyFiles]) until the edit completes.
 */
class DiskLruCacheEntry(directory: File, @JvmField val key: String, valueCount: Int) {
    /** Every value has been written once, so the entry may be read. */
    @JvmField
    var readable = false

    /** The editor that may write the entry now, or null. */
    @JvmField
    var currentEditor: RewardVideoAutoLoader? = null

    /**
     * With key "a" and two values: a.0 and a.1, staged as a.0.tmp and a.1.tmp.
     */
    @JvmField
    val cleanFiles: Array<File> = Array(valueCount) { File(directory, "$key.$it") }

    @JvmField
    val dirtyFiles: Array<File> = Array(valueCount) { File(directory, "$key.$it.tmp") }
}

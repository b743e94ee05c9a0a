package com.bumptech.glide.manager

/** A connectivity monitor: [a] registers for network changes (false when that failed), [b] unregisters. */
interface o_2 {
    fun a(): Boolean

    fun b()
}

package com.garvevia.base.base

/** An application that starts its consent-gated services once the user agrees to the privacy policy. */
interface HaveAgreedPrivacy {
    /**
     * Services that need consent must not start before this is called.
     */
    fun onPrivacyAgreed()
}

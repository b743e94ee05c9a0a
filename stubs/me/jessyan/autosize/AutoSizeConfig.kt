// Stand-in for the AndroidAutoSize library's settings (me.jessyan.autosize.AutoSizeConfig): the
// design size the screens were drawn for and the per-activity exceptions.
package me.jessyan.autosize

import me.jessyan.autosize.external.ExternalAdaptManager

class AutoSizeConfig private constructor() {
    /** The design width every screen is scaled to, in dp. */
    val designWidthInDp = 375

    /** The design height, used by activities adapted on their height. */
    val designHeightInDp = 667

    private val externalAdaptManager = ExternalAdaptManager()

    fun getExternalAdaptManager(): ExternalAdaptManager = externalAdaptManager

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}

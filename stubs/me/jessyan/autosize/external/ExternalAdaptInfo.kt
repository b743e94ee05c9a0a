// Stand-in for the AndroidAutoSize library's adapt settings of one activity
// (me.jessyan.autosize.external.ExternalAdaptInfo).
package me.jessyan.autosize.external

/** Adapt on the width ([isBaseOnWidth]) or the height, to [sizeInDp] dp (0: the design size). */
class ExternalAdaptInfo(val isBaseOnWidth: Boolean, val sizeInDp: Float = 0f)

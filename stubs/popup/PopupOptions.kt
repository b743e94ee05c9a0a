// Stand-in for the XPopup library's popup settings (popup.PopupOptions): what may close a popup
// and how it is drawn.
package popup

/**
 * Options of one popup; [popupType] is the caller's popup kind code (7 for the loading popup),
 * kept as given.
 */
class PopupOptions(@JvmField val popupType: Int) {
    /** The back key dismisses the popup. */
    @JvmField
    var dismissOnBackPressed = true

    /** A tap outside the popup's box dismisses it. */
    @JvmField
    var dismissOnTouchOutside = true

    /** A translucent dark shade covers the window behind the box. */
    @JvmField
    var hasShadowBg = true

    /** Dismissing tears the popup down, so it cannot be shown again. */
    @JvmField
    var destroyOnDismiss = false
}

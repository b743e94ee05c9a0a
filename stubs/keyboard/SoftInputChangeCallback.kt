// Stand-in for the XPopup library's soft-input listener interface (keyboard.SoftInputChangeCallback).
package keyboard

/** Told the new soft-input height each time it changes. */
fun interface SoftInputChangeCallback {
    fun onSoftInputChanged(height: Int)
}

/*
 * Copies a fixed contact email address to the clipboard on click and confirms with a toast.
 */
package com.gartatra.tickets.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import com.gartatra.tickets.module.main.MineFragment

class EmailCopyClickListener : View.OnClickListener {

    lateinit var fragment: MineFragment
    override fun onClick(v: View?) {
        // requireContext throws when the fragment is detached, and fragment must be assigned
        // before any click.
        val clipboardManager = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("email", "contact@mail.example")
        clipboardManager.setPrimaryClip(clip)
        com.bumptech.glide.ToastUtils.showToast(fragment, "邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系")
    }
}

/*
 * Builds a feedback form in code: a multi-line text field above a submit button. On submit, the
 * trimmed text is handed to a mail app through a chooser. Empty input shows a toast instead.
 */
package com.garvevia.base.page

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.garvevia.base.base.BaseFragment

/** The feedback page: the text typed is handed to the mail app, addressed to the contact e-mail. */
class FeedbackActivity : BaseFragment() {
    /**
     * Set in onCreateView and read by send, so send must not run before the view exists.
     */
    lateinit var input: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        input = EditText(context).apply { hint = "请输入您的意见或建议"; minLines = 5 }
        val send = Button(context).apply { text = "提交"; setOnClickListener { send() } }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(send)
        }
    }

    fun send() {
        // Trimming means input made only of spaces counts as empty.
        val text = input.text.toString().trim()
        if (text.isEmpty()) {
            com.bumptech.glide.ToastUtils.showToast(this, "请输入反馈内容")
            return
        }
        // ACTION_SENDTO with a mailto URI limits the targets to mail apps, and the subject and
        // body travel as extras.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@mail.example"))
            .putExtra(Intent.EXTRA_SUBJECT, "意见反馈")
            .putExtra(Intent.EXTRA_TEXT, text)
        // The chooser asks the user which mail app to use each time.
        startActivity(Intent.createChooser(intent, "发送反馈"))
    }
}

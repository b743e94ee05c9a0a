/*
 * Shows a WebView that loads the page's url when there is one, and stays blank when the url is
 * null.
 */
package com.garvevia.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gartatra.tickets.module.city.LazyFactoryProvider
import com.garvevia.base.base.BaseFragment

/** A page showing the web address given as the "url" extra. */
class WebActivity : BaseFragment() {
    /**
     * Lazy, so the value is read on first use in onCreateView and kept for this fragment instance.
     */
    val url by lazy { LazyFactoryProvider(this, 6).invoke() as String? }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            // A plain WebViewClient makes the WebView load followed links itself instead of
            // handing them to another app.
            webViewClient = WebViewClient()
            this@WebActivity.url?.let { loadUrl(it) }
        }
}

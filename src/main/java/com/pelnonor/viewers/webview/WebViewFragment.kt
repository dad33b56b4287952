package com.pelnonor.viewers.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import app.databinding.WebViewBindingBase
import com.pelnonor.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the page whose address the opener passes as INTENT_DATA_1 (the menu's website links),
 * inside the home screen.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(R.layout.fragment_webview) {

    lateinit var binding: WebViewBindingBase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebViewBindingBase.bind(view)
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(arguments?.getString("INTENT_DATA_1").orEmpty())
    }
}

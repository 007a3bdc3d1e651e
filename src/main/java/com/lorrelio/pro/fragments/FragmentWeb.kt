/*
 * Shows one web page of the station (its site or a menu page) in a WebView, with the progress bar
 * on screen until the page has loaded.
 */
package com.lorrelio.pro.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.lorrelio.pro.databinding.FragmentWebBinding

class FragmentWeb : Fragment() {

    companion object {
        private const val URL = "URL"

        /**
         * Every caller passes false as the second argument and nothing in the app reads it back,
         * so it changes nothing here.
         */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(url: String?, option: Boolean): FragmentWeb {
            val args = Bundle()
            args.putString(URL, url)
            val fragment = FragmentWeb()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWebBinding.inflate(inflater, container, false)
        val url = arguments?.getString(URL)

        binding.webviewMenu.settings.javaScriptEnabled = true
        // Links open inside the WebView; the progress bar shows while a page loads.
        binding.webviewMenu.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressMenu.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressMenu.visibility = View.GONE
            }
        }

        // A station without this page has nothing to load.
        if (url.isNullOrEmpty()) {
            binding.progressMenu.visibility = View.GONE
        } else {
            binding.webviewMenu.loadUrl(url)
        }
        return binding.root
    }
}

package com.hi.happy.privacy

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.hi.happy.databinding.ActivityWebAppBinding

/**
 * Shows a page with its title (extras "title" and "url"): the privacy policy and user licence in
 * assets, from PrivacyDialog's links and the route /main/WebView.
 */
class WebAppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topBar.titleName.text = intent.getStringExtra("title")
        binding.topBar.titleLeftBtn.setOnClickListener { finish() }
        binding.pageContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.pageLoading.visibility = View.GONE
            }
        }
        binding.pageContent.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}

/*
 * Opens a fixed privacy policy page in a data-bound WebView with JavaScript enabled, and keeps
 * links tapped on that page loading inside the same WebView rather than handing them to another
 * app.
 */
package com.quarinia.phototune.module.policy

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.quarinia.phototune.R
import com.quarinia.phototune.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicy : AppCompatActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)
        supportActionBar?.setHomeButtonEnabled(true)
        binding.faqWeb.settings.javaScriptEnabled = true
        binding.faqWeb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
                // Returning true marks the navigation as handled by the app; the loadUrl call
                // above is what actually shows the target page.
                return true
            }
        }
        binding.faqWeb.loadUrl("https://phototune-policy.example/privacy-policy.html")
    }
}

/*
 * Checks under Robolectric that the privacy policy screen loads its policy page into the faqWeb
 * view at setup and keeps tapped links inside that view.
 */
package com.quarinia.phototune

import android.webkit.WebView
import com.quarinia.phototune.module.policy.PrivacyPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {

    @Test
    fun loadsPolicyAndKeepsLinksInside() {
        val policy = Robolectric.buildActivity(PrivacyPolicy::class.java).setup().get()
        val web = policy.findViewById<WebView>(R.id.faqWeb)!!
        assertEquals("https://phototune-policy.example/privacy-policy.html", shadowOf(web).lastLoadedUrl)
        val link = "https://phototune-policy.example/terms.html"
        // True means the client handles the link itself, and the next assert shows it loads the
        // link in place.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        assertEquals(link, shadowOf(web).lastLoadedUrl)
    }
}

/*
 * Start screen that lets the user pick an image from the gallery and opens CanvasActivity with the
 * picked image's Uri. It also runs a navigation drawer whose actions open the privacy policy, the
 * store page, a share chooser and an email draft. The layout gets the activity as a binding
 * variable, which lets it call these public methods. The only state kept across calls is the
 * binding and the request code that links openGallery to onActivityResult.
 */
package com.quarinia.phototune.module.canvas

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import com.quarinia.phototune.R
import com.quarinia.phototune.custom.CustomTypefaceSpan
import com.quarinia.phototune.databinding.ActivityAddImageBinding
import com.quarinia.phototune.module.policy.PrivacyPolicy

class AddImageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddImageBinding

    /**
     * Ties the pick started in openGallery to the check in onActivityResult, so results for other
     * request codes are ignored.
     */
    private val REQUEST_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_image)
        // This must come after setContentView has created the binding, because the layout's calls
        // into this activity go through this variable.
        binding.addImageActivity = this
        binding.versionName.text = "v1.0"
        setLogoText()
    }

    /**
     * Gives "PHOTOTUNE" two fonts: characters 0 to 5 ("PHOTO") in Lato and 5 to 9 ("TUNE") in
     * Bungee Shade. The end index is exclusive, so 9 is the string's full length. The same
     * spannable is set on both the logo and the drawer text.
     */
    fun setLogoText() {
        // The !! throws if the font resource cannot be loaded, which would make onCreate fail.
        val lato = ResourcesCompat.getFont(this, R.font.lato)!!
        val bungeeShade = ResourcesCompat.getFont(this, R.font.bungee_shade)!!
        val logoText = "PHOTOTUNE"
        val spannableString = SpannableStringBuilder(logoText)
        spannableString.setSpan(
            CustomTypefaceSpan("", lato),
            0,
            5,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            CustomTypefaceSpan("", bungeeShade),
            5,
            9,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.logoText.text = spannableString
        binding.phototuneNaviation.text = spannableString
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns no RESULT_OK and is dropped. If data is null, data?.data is
        // null and CanvasActivity still starts, but with no Uri.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val intent = Intent(this, CanvasActivity::class.java)
            intent.data = data?.data
            startActivity(intent)
        }
    }


    //navigation view
    fun showNavigation() {
        binding.apply {
            drawerLayout.openDrawer(GravityCompat.START)

        }
    }

    fun closeNavigation() {
        binding.drawerLayout.closeDrawers()
    }

    fun showPrivacyPolicy() {
        val intent= Intent(this,PrivacyPolicy::class.java)
        startActivity(intent)
    }
    fun navigateToReview() {
        val intent=Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.quarinia.phototune"))
        // Restricts the view intent to the package named here, so it does not open in a browser.
        intent.setPackage("com.android.vending")
        startActivity(intent)
    }

    fun shareApp() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Introducing Premium Editing App https://share.example/app")
        shareIntent.type = "text/plain"

        startActivity(Intent.createChooser(shareIntent,"Introducing Premium Editing App"))

    }

    fun connect() {
        // ACTION_SENDTO with a mailto Uri resolves only to apps that handle mailto links, with the
        // subject filled in.
        val i = Intent(Intent.ACTION_SENDTO)
        i.data = Uri.parse("mailto:support@mail.example")
        i.putExtra(Intent.EXTRA_SUBJECT, "Hey")
        startActivity(i)
    }
    fun openGallery() {
        val intent= Intent(Intent.ACTION_PICK)
        intent.type="image/*"
        // The picked image comes back in onActivityResult under REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE)
    }
}

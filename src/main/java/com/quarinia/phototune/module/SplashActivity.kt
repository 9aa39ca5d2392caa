/*
 * Shows a two-font splash, records whether the user holds any purchase, and opens the image screen
 * once storage access allows it. onCreate starts the billing connection. When setup succeeds, the
 * in-app and subscription purchases are gathered, the paid flag is saved, and the flow moves on to
 * the permission step. onResume and the permission callback can also reach nextScreen, so two
 * shared flags limit the automatic request to one attempt and the launch to one. Below Android M
 * no runtime request is made, and the screen advances directly.
 */
package com.quarinia.phototune.module

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.quarinia.phototune.R
import com.quarinia.phototune.custom.CustomTypefaceSpan
import com.quarinia.phototune.databinding.ActivitySplashBinding
import com.quarinia.phototune.module.canvas.AddImageActivity
import com.quarinia.phototune.utils.CommonPreferences

class SplashActivity : AppCompatActivity(), BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * The !! throws unless the preferences singleton already exists, and load in onCreate runs
     * before the billing path calls setPaidStatus.
     */
    private val commonPreferences: CommonPreferences = CommonPreferences.getInstance()!!
    private lateinit var billingClient:BillingClient
    private lateinit var requestPermissionLauncher:ActivityResultLauncher<String>
    private lateinit var binding: ActivitySplashBinding
    private var isFullscreen: Boolean = false
    /**
     * Set once the request has been made, so a denial is not asked again on the next resume.
     */
    private var isPermissionRequested = false
    /**
     * Set once the home screen is on its way, so a second grant check does not launch it again.
     */
    private var isNextScreenPosted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        commonPreferences.load(this)
        // The billing result arrives later in onBillingSetupFinished, while onResume proceeds on
        // its own, so the screen can advance before the paid status is saved.
        startBillingServiceConnection()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        isFullscreen = true
        setLogoText()
    }

    /**
     * Indices 0 to 5 cover PHOTO in Lato and 5 to 9 cover TUNE in Bungee Shade, each through
     * CustomTypefaceSpan so the span's font replaces the paint's own.
     */
    fun setLogoText(){
        val lato = ResourcesCompat.getFont(this, R.font.lato)!!
        val bungeeShade = ResourcesCompat.getFont(this, R.font.bungee_shade)!!
        val ssb = SpannableStringBuilder("PHOTOTUNE")
        val tfSpan1 = CustomTypefaceSpan("", lato)
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a span's end takes that span's font.
        ssb.setSpan(tfSpan1, 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        val tfSpan2 = CustomTypefaceSpan("", bungeeShade)
        ssb.setSpan(tfSpan2, 5, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.apply {
            logoText.text = ssb
        }
    }

    private fun startBillingServiceConnection() {
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        connectToBillingService()
    }

    /**
     * startConnection is skipped when the client is already ready; the outcome comes back to this
     * activity's listener methods.
     */
    private fun connectToBillingService() {
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    /**
     * Both purchase types are merged into one set. A null list from either query adds nothing, so
     * empty results lead to an unpaid status.
     */
    private fun queryPurchases() {
        val purchasesResult = HashSet<Purchase>()

        val result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        result.purchasesList?.let { purchasesResult.addAll(it) }

        val result2 = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        result2.purchasesList?.let { purchasesResult.addAll(it) }

        processPurchases(purchasesResult)
    }

    /**
     * The status is paid if at least one purchase is in PURCHASED state, and it overwrites the
     * stored value every time this runs.
     */
    private fun processPurchases(purchasesResult: HashSet<Purchase>) {
        var status = false
        purchasesResult.forEach {
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                status = true
            }
        }
        commonPreferences.setPaidStatus(status)

        // This call to requestStoragePermission does not check isPermissionRequested, so on API 23
        // and up it can start the request even after onResume already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermission()
        } else {
            nextScreen(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // A grant goes to nextScreen. A denial only shows a toast and leaves the splash open until
        // a later resume finds the permission granted.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    nextScreen(this@SplashActivity)
                } else {
                    Toast.makeText(
                        this,
                        "Storage Permission is denied",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
    }

    /**
     * Rechecks on every resume, so a grant made elsewhere, such as in system settings, also moves
     * on. The request itself is made only once.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Once a request has been made, a missing permission leaves the splash waiting
                // here.
                if (!isPermissionRequested) {
                    requestStoragePermission()
                }
            } else {
                nextScreen(this)
            }
        } else {
            nextScreen(this)
        }
    }

    private fun requestStoragePermission() {
        // The flag is set before branching, so onResume will not issue its own request while this
        // one or its dialog is in progress.
        isPermissionRequested = true
        // A granted permission moves on at once. If the system advises a rationale, the dialog's
        // Ok button launches the request; otherwise the request launches directly.
        when {
            ContextCompat.checkSelfPermission(
                this,
                WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                nextScreen(this)
            }
            shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE) -> {
                showPermissionRequestExplanation(
                    this,
                    getString(R.string.write_storage),
                    getString(R.string.permission_request)
                ) { requestPermissionLauncher.launch(WRITE_EXTERNAL_STORAGE) }
            }
            else -> {
                requestPermissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * The Ok button runs retry if one is given; with no retry it only closes the dialog.
     */
    private fun showPermissionRequestExplanation(
        context: Context,
        permission: String,
        message: String,
        retry: (() -> Unit)? = null
    ){
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle("$permission Required")
        builder.setMessage(message)
        builder.setPositiveButton("Ok") { _, _ ->
            retry?.let { it() }
        }
        builder.show()
    }

    /**
     * Any other response code skips the purchase query, leaving the stored paid status unchanged,
     * and this path does not reach the permission step.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
    }

    companion object {
        /**
         * The permission callback, onResume and processPurchases can each call this, and only the
         * first call posts the launch.
         */
        private fun nextScreen(splashActivity: SplashActivity) {
            if (splashActivity.isNextScreenPosted) {
                return
            }
            splashActivity.isNextScreenPosted = true
            // After 1000 ms the splash starts AddImageActivity and finishes itself, so going back
            // does not return to the splash.
            Handler().postDelayed({
                splashActivity.startActivity(
                    Intent(
                        splashActivity,
                        AddImageActivity::class.java
                    )
                )
                splashActivity.finish()
            }, 1000)
        }
    }

}

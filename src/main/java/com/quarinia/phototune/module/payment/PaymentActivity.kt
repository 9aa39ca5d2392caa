/*
 * Runs a purchase screen that loads three products from Google Play Billing, lets the user pick
 * one, and reports through its activity result whether a purchase was acknowledged. onCreate binds
 * the layout and starts the billing connection. Once setup succeeds, two async queries fill
 * mSkuDetailsList, whose slots 0, 1 and 2 hold the monthly, yearly and one-time products, and
 * write their prices into the plan views. The plan methods set planSelected and restyle the
 * options, and launchPurchaseFlow starts the billing flow for that slot. Purchase updates reach
 * handlePurchase, whose acknowledgement callback stores the paid state in CommonPreferences and
 * calls close.
 */
package com.quarinia.phototune.module.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.quarinia.phototune.R
import com.quarinia.phototune.custom.CustomTypefaceSpan
import com.quarinia.phototune.databinding.ActivityPaymentBinding
import com.quarinia.phototune.utils.CommonPreferences

class PaymentActivity : AppCompatActivity() {


    private lateinit var paymentBinding: ActivityPaymentBinding
    /**
     * Becomes true only inside the acknowledgement callback in handlePurchase, and close hands it
     * back to the caller as the "isPaid" extra.
     */
    private var isPaid = false
    private lateinit var paymentUIAdapter: PaymentUIAdapter
    private lateinit var paymentViewModel: PaymentViewModel
    private var commonPreferences = CommonPreferences.getInstance()!!
    private lateinit var billingClient: BillingClient
    /**
     * Slot index equals the plan index used by planSelected: 0 is monthly, 1 is yearly, 2 is
     * one-time. Each slot stays null until its async query returns OK, which is what
     * launchPurchaseFlow checks before buying.
     */
    private val mSkuDetailsList = arrayOfNulls<SkuDetails>(3);
    /**
     * Assigned only from a non-null slot, by launchPurchaseFlow or a plan method. The
     * acknowledgement callback reads its sku, so it names the plan chosen most recently.
     */
    private lateinit var skuDetails: SkuDetails;
    /**
     * Starts at the one-time slot, so launchPurchaseFlow targets index 2 until monthly or yearly
     * is called.
     */
    private var planSelected = 2

    /**
     * Sets up the listener for purchase updates
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchaseList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                purchaseList != null
            ) {
                // Runs only when the result is OK with a non-null list; any other code, such as
                // the user cancelling, is ignored and the screen stays open.
                for (purchase in purchaseList) {
                    handlePurchase(purchase)
                }
            }
        }


    /**
     * Builds an explicit intent for this activity with no extras.
     */
    fun newIntent(context: Context): Intent {

        return Intent(context, PaymentActivity::class.java)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        // Exposes this activity to the binding as its paymentActivity variable, after
        // setContentView has created the binding that later steps and billing callbacks write to.
        paymentBinding.paymentActivity = this
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        setLogoText()
        initBillingClient()
        loadPaymentScreens()
        // LinkMovementMethod makes link spans in the tAndC text respond to taps.
        paymentBinding.tAndC.movementMethod = LinkMovementMethod.getInstance()
    }


    fun close() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putBoolean("isPaid", isPaid)
        intent.putExtras(bundle)
        // The result is always RESULT_OK, even when nothing was bought, so callers must read the
        // "isPaid" extra to learn the outcome.
        setResult(RESULT_OK, intent)
        finish()

    }


    fun loadPaymentScreens() {
        paymentViewModel.paymentLiveData.observe(this) {
            // Each emission of paymentLiveData replaces the pager's adapter with a new
            // PaymentUIAdapter built from the latest value.
            paymentUIAdapter = PaymentUIAdapter(it)
            paymentBinding.pager.adapter = paymentUIAdapter
            paymentBinding.pager.setLoopEnabled(true)
            paymentBinding.pager.startAutoScroll()
        }

    }


    fun initBillingClient() {
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        //Connect to Play Store
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                //Billing Connected Successfully
                Log.e("payT", "onBillingSetupFinished")
                // Both product queries start only after a successful setup. On another code or a
                // disconnection nothing retries, the slots stay null, and launchPurchaseFlow keeps
                // showing the wait toast.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuSubDetails()
                    querySkuOneTimeDetails()
                }

            }

            override fun onBillingServiceDisconnected() {
                Log.e("payT", "paymen fail conn")
                // Google play not connected
            }
        })
    }

    fun querySkuSubDetails() {
        val skuList = ArrayList<String>()
        skuList.add("phototune.monthly.v.1")
        skuList.add("phototune.yearly.v.1.0")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && skuDetailsList != null
            ) {
                // Entries are taken by position, so slots 0 and 1 follow the order in which the
                // returned list holds the two subscription ids.
                mSkuDetailsList[0] = skuDetailsList.get(0)
                mSkuDetailsList[1] = skuDetailsList.get(1)

                // The price is the library's formatted string, so a price of "$4.99" yields
                // "$4.99/Monthly".
                paymentBinding.monthButton.text = (mSkuDetailsList[0]?.price + "/Monthly")
                paymentBinding.yearButton.text = (mSkuDetailsList[1]?.price + "/Yearly")
            }
        }
    }


    fun querySkuOneTimeDetails() {
        Log.e("payT", "querySkuOneTimeDetails")
        val skuList = ArrayList<String>()
        skuList.add("phototune.onetime.v.1")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        billingClient.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->
            Log.e("payT", "querySkuOneTimeDetails listetner" + skuDetailsList?.get(0)?.price)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && skuDetailsList != null
            ) {
                Log.e("payT", "querySkuOneTimeDetails listetner if")

                // The single in-app product fills slot 2, the default selection.
                mSkuDetailsList[2] = skuDetailsList.get(0)
                paymentBinding.oneTimeText.text = ("Pay Only Once " + mSkuDetailsList[2]?.price)
            }
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        // The callback ignores its BillingResult and records paid status, the sku of skuDetails
        // and the current time in milliseconds, then closes the screen with isPaid true.
        val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener {
            commonPreferences.setPaidStatus(true)
            commonPreferences.setPaymentPlan(skuDetails.getSku())
            commonPreferences.setPlanDate(System.currentTimeMillis())
            isPaid = true
            close()
        }
        // Only a PURCHASED, not yet acknowledged purchase reaches the acknowledgement. A pending
        // or already acknowledged one leaves isPaid false and the screen open.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    acknowledgePurchaseResponseListener
                )
            }
        }
        // Consumption is requested for every purchase passed in, whatever its state, and the empty
        // listener discards the result.
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val cListener = ConsumeResponseListener { billingResult, purchaseToken ->
        }
        billingClient.consumeAsync(consumeParams, cListener)
    }


    fun launchPurchaseFlow() {
        // A null slot means that plan's details have not arrived yet, so the flow cannot be built.
        if (mSkuDetailsList[planSelected] == null) {
            Toast.makeText(this, "Please wait for some time", Toast.LENGTH_LONG).show()
            return
        }
        // Storing the chosen details here lets the acknowledgement callback later save this plan's
        // sku.
        skuDetails = mSkuDetailsList[planSelected]!!
        val flowParams =
            BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()

        Log.e("payT", "launchPurchaseFlow" + skuDetails.price)
        Log.e("payT", "launchPurchaseFlow" + skuDetails.sku)
        // The returned code is only logged. The purchase outcome arrives separately through
        // purchasesUpdatedListener.
        val responseCode =
            billingClient.launchBillingFlow(this, flowParams).responseCode
        Log.e("payT", "responseCode" + responseCode)
    }

    fun setLogoText() {
        val wakeyWakeyTypeSpan = CustomTypefaceSpan(
            "", ResourcesCompat.getFont(
                this,
                R.font.lato
            )!!
        )
        val wakeyWakeyTypeSpan2 = CustomTypefaceSpan(
            "", ResourcesCompat.getFont(
                this,
                R.font.bungee_shade
            )!!
        )
        // Span ends are exclusive, so the lato span covers indices 0 to 5 ("PHOTO") and the
        // bungee_shade span covers 5 to 9 ("TUNE") of the nine-letter word.
        val builder = SpannableStringBuilder("PHOTOTUNE")
        builder.setSpan(wakeyWakeyTypeSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(wakeyWakeyTypeSpan2, 5, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        paymentBinding.paymentLogo.text = builder


    }

    fun monthly() {


        Log.e("payT", "monthly")

        // planSelected picks the mSkuDetailsList slot that launchPurchaseFlow will buy.
        planSelected = 0
        // Prices may still be loading; launchPurchaseFlow handles the missing details
        mSkuDetailsList[0]?.let { skuDetails = it }
        // The next blocks restyle all three options so that only the chosen one is checked, uses
        // text_active and gets the active drawable.
        paymentBinding.monthButton.isChecked = true
        paymentBinding.monthButton.setTextColor(resources.getColor(R.color.text_active))
        paymentBinding.monthPlan.background = AppCompatResources.getDrawable(
            this,
            R.drawable.drawable_payment_active
        )
        paymentBinding.yearButton.isChecked = false
        paymentBinding.yearButton.setTextColor(resources.getColor(R.color.text_inactive))
        paymentBinding.yearPlan.background = AppCompatResources.getDrawable(
            this,
            R.drawable.drawable_payment_inactive
        )
        paymentBinding.oneTimeText.isChecked = false
        paymentBinding.oneTimeText.setTextColor(resources.getColor(R.color.text_inactive))
        paymentBinding.oneTimeFrame.background = AppCompatResources.getDrawable(
            this,
            R.drawable.drawable_payment_inactive
        )
        // hottext is hidden for both subscription plans and shown only by onetime, which also
        // switches the start button text to "Continue".
        paymentBinding.hottext.visibility = View.GONE
        paymentBinding.startButton.text = "Start Free Trial"
    }

    fun yearly() {
        Log.e("payT", "yearly")

        // Mirrors monthly for slot 1, the yearly subscription.
        planSelected = 1
        mSkuDetailsList[1]?.let { skuDetails = it }
        paymentBinding.monthButton.isChecked = false
        paymentBinding.monthButton.setTextColor(resources.getColor(R.color.text_inactive))
        paymentBinding.monthPlan.background = AppCompatResources.getDrawable(
            this,
            R.drawable.drawable_payment_inactive
        )
        paymentBinding.yearButton.isChecked = true
        paymentBinding.yearButton.setTextColor(resources.getColor(R.color.text_active))
        paymentBinding.yearPlan.background = AppCompatResources.getDrawable(
            this,
            R.drawable.drawable_payment_active
        )
        paymentBinding.oneTimeText.isChecked = false
        paymentBinding.oneTimeText.setTextColor(resources.getColor(R.color.text_inactive))
        paymentBinding.hottext.visibility = View.GONE
        paymentBinding.oneTimeFrame.background = AppCompatResources.getDrawable(
            this,
            R.drawable.drawable_payment_inactive
        )
        paymentBinding.startButton.text = "Start Free Trial"
    }

    fun onetime() {
        Log.e("payT", "onetime")
        // Selects slot 2, the one-time product, the same index planSelected starts with.
        planSelected = 2
        mSkuDetailsList[2]?.let { skuDetails = it }
        paymentBinding.monthButton.isChecked = false
        paymentBinding.monthButton.setTextColor(resources.getColor(R.color.text_inactive))
        paymentBinding.monthPlan.background = AppCompatResources.getDrawable(
            this,
            R.drawable.drawable_payment_inactive
        )
        paymentBinding.yearButton.isChecked = false
        paymentBinding.yearButton.setTextColor(resources.getColor(R.color.text_inactive))
        paymentBinding.yearPlan.background = AppCompatResources.getDrawable(
            this,
            R.drawable.drawable_payment_inactive
        )
        paymentBinding.oneTimeText.isChecked = true
        paymentBinding.oneTimeText.setTextColor(resources.getColor(R.color.text_active))
        paymentBinding.oneTimeFrame.background = AppCompatResources.getDrawable(
            this,
            R.drawable.drawable_payment_active
        )
        paymentBinding.hottext.visibility = View.VISIBLE
        paymentBinding.startButton.text = "Continue"
    }
}

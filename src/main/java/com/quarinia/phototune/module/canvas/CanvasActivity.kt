/*
 * Edits one photo on screen and saves the result as a PNG. The photo comes from the launching
 * intent's URI and is drawn in a GL view from the CGE native library. Tweaks, filters and effects
 * are picked from panels and tuned with one shared seek bar. Each control method sets
 * currentFilter and installs its own seek bar listener. saveCurrentProgress commits currentFilter
 * to filterManager and rebuilds the GL view from the rendered bitmap, while undo and redo
 * re-render mOriginalBitmap with the config string that filterManager returns. Export grabs the
 * rendered bitmap and writes it through MediaStore or to a file, while a Handler-driven runnable
 * animates a progress bar until isWriteDone is set.
 */
package com.quarinia.phototune.module.canvas

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.quarinia.phototune.R
import com.quarinia.phototune.custom.CustomTypefaceSpan
import com.quarinia.phototune.databinding.ActivityCanvasBinding
import com.quarinia.phototune.filter.FilterData
import com.quarinia.phototune.filter.FilterManager
import com.quarinia.phototune.module.canvas.dialog.DiscardBottomSheetDialogFragment
import com.quarinia.phototune.module.canvas.model.FilterItem
import com.quarinia.phototune.module.payment.PaymentActivity
import com.quarinia.phototune.repo.PhotoTuneStore
import com.quarinia.phototune.utils.CommonPreferences
import com.quarinia.phototune.utils.Constants
import com.quarinia.phototune.utils.Utils
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import org.wysaid.nativePort.CGENativeLibrary
import org.wysaid.view.ImageGLSurfaceView

/**
 * Holds the editing session for one image; onCreate must run before the other methods, since they
 * use the binding, the GL view and the bitmaps it sets up.
 */
class CanvasActivity : AppCompatActivity() {

    /**
     * Supplies the filter and effect lists as LiveData, observed in filter() and effects().
     */
    private lateinit var canvasViewModel: CanvasViewModel
    private lateinit var imageUri: Uri
    private var photoTuneStore: PhotoTuneStore? = null
    /**
     * A 150x150 copy of the loaded image, handed to the list adapters for their thumbnails.
     */
    private lateinit var mFilterBitmap: Bitmap
    lateinit var mImageBitmap: Bitmap
    /**
     * Refers to the same object as mImageBitmap; undo and redo restart rendering from it, so a
     * removed adjustment is gone from the result rather than baked in.
     */
    lateinit var mOriginalBitmap: Bitmap
    /**
     * reInitImageGlSurfaceView replaces this view after each commit, so code must read the field
     * each time rather than keep its own reference.
     */
    lateinit var imageGlSurfaceView: ImageGLSurfaceView
    /**
     * Start margin in pixels of the export progress bar; it runs from 0 up to about deviceWidth
     * and dismissSnackBar resets it to 0. The seek bar listeners declare their own float of the
     * same name, which shadows this one.
     */
    private var progressValue = 0
    /**
     * Width of the default display in pixels, filled by getDeviceWidth; it is the full travel of
     * the progress bar.
     */
    private var deviceWidth = 0
    /**
     * Bound to the looper of the thread that builds the activity, so runnables posted here run on
     * that thread.
     */
    var handler: Handler = Handler(Looper.myLooper()!!)
    /**
     * When true and isPaid() returns false, download refuses to save; every tweak method resets it
     * to false.
     */
    var isPaymentClicked = false
    /**
     * Holds the committed FilterData list and builds the config strings that undo and redo render.
     */
    var filterManager = FilterManager()
    /**
     * Adjustments that undo took back, the last one undone at the end.
     */
    private val undoneFilters = ArrayList<FilterData>()
    /**
     * Set to the number of committed filters when contrast, saturation, warmth, blur or haze
     * opens, which is the index the new item would take once committed.
     */
    var filterPosition: Int = -1
    /**
     * The adjustment being edited: each control method replaces it, its listener updates the
     * intensity, and saveCurrentProgress commits it. Calling saveCurrentProgress before any
     * control method throws, because the lateinit field is unset.
     */
    lateinit var currentFilter: FilterData
    /**
     * Set by updateFilterWithSeekBar; mLoadImageCallback looks up texture URLs in its urls map.
     */
    lateinit var currentFilterItem: FilterItem
    lateinit var binding: ActivityCanvasBinding
    private var firestore: FirebaseFirestore? = null
    /**
     * The shared preferences singleton; onCreate loads it before isPaid() is read anywhere.
     */
    var commonPreferences = CommonPreferences.getInstance()!!
    /**
     * Set once saveImage has finished either branch; the progress runnable waits on it before
     * completing the bar, and dismissSnackBar clears it.
     */
    private var isWriteDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("configT","configArr-->")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_canvas)
        binding.canvasActivity = this
        imageUri = intent.data!!
        commonPreferences.load(this)
        canvasViewModel = ViewModelProvider(this)[CanvasViewModel::class.java]
        // Registered before any config is set, so the native library can fetch filter textures
        // through Glide from the first filter onward.
        CGENativeLibrary.setLoadImageCallback(mLoadImageCallback, null)
        setLogoText()
        getDeviceWidth()
        anonymousLogin()

        binding.originalImage.setImageURI(imageUri)
        // The helper returns a nullable bitmap; the assertion makes an unreadable URI fail here,
        // during creation.
        mImageBitmap = Utils.getCorrectlyOrientedImage(this, imageUri)!!
        mOriginalBitmap = mImageBitmap
        // Scaled without filtering and without keeping the aspect ratio; thumbnails need only a
        // rough look.
        mFilterBitmap = Bitmap.createScaledBitmap(mImageBitmap, 150, 150, false)
        imageGlSurfaceView = ImageGLSurfaceView(this)
        binding.image.addView(imageGlSurfaceView)
        // The GL surface does not exist yet at this point, so the bitmap can only be handed over
        // once the surface-created callback fires.
        imageGlSurfaceView.setSurfaceCreatedCallback {
            imageGlSurfaceView.setImageBitmap(mImageBitmap)
        }
        binding.imageControlPanel.filterEffectRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        attachTouchEventToImageView()
        // Opening on the filter tab loads the filter list straight away.
        filter()
    }

    /**
     * Gives a before/after compare: pressing shows the plain image above the GL view, and
     * releasing hides it again. Returning true on ACTION_DOWN is what makes the view receive the
     * ACTION_UP of the same gesture. The listener must be attached again whenever the view is
     * replaced.
     */
    fun attachTouchEventToImageView() {
        imageGlSurfaceView.setOnTouchListener { _, event ->
            Log.e("touch", "event${event.action}")
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    binding.originalImage.visibility = View.INVISIBLE
                    Log.e("touch", "event down${event.action}")
                    true
                }

                MotionEvent.ACTION_DOWN -> {
                    binding.originalImage.visibility = View.VISIBLE
                    binding.originalImage.bringToFront()
                    Log.e("touch", "event up${event.action}")
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Starts an anonymous Firebase sign-in; both listeners are bound to this activity and are
     * empty, so the result is ignored.
     */
    fun anonymousLogin() {
        val anonymousUser = FirebaseAuth.getInstance().signInAnonymously()
        anonymousUser.addOnSuccessListener(this) {
        }.addOnFailureListener(this) {
        }
    }


    /**
     * Builds one spannable with two fonts and assigns it to both logo views; getFont is asserted
     * non-null, so a missing font resource throws here.
     */
    fun setLogoText() {
        val latoFont = ResourcesCompat.getFont(this, R.font.lato)!!
        val bungeeShadeFont = ResourcesCompat.getFont(this, R.font.bungee_shade)!!
        val logoTextLato = "PHOTOTUNE"
        val spannableLogoText = SpannableStringBuilder(logoTextLato)
        // 0..5 covers "PHOTO" and 5..9 covers "TUNE", so these bounds must follow the string's
        // length of 9.
        spannableLogoText.setSpan(CustomTypefaceSpan("", latoFont), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableLogoText.setSpan(CustomTypefaceSpan("", bungeeShadeFont), 5, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.logoText.text = spannableLogoText
        binding.paymentLogoText.text = spannableLogoText
    }

    fun back() {
        // Shows the discard sheet under the tag "DISCARD" instead of closing the activity
        // directly.
        DiscardBottomSheetDialogFragment().show(supportFragmentManager, "DISCARD")
    }

    /**
     * Takes back the last applied adjustment and shows the original image with the ones left.
     */
    fun undo() {
        val count = filterManager.returnFilterCount()
        if (count > 0) {
            // With three committed items, count is 3, so the item at index 2 is copied here;
            // removeLastPosition then returns the config built from the two that remain. Nothing
            // happens when count is 0.
            undoneFilters.add(filterManager.returnFilterDataForIndex(count - 1))
            showAppliedFilters(filterManager.removeLastPosition())
        }
    }

    /**
     * Brings back the last adjustment that undo took back.
     */
    fun redo() {
        if (undoneFilters.isNotEmpty()) {
            // Pops the most recently undone item; addItem puts it back on the list and returns the
            // config that includes it.
            showAppliedFilters(filterManager.addItem(undoneFilters.removeAt(undoneFilters.size - 1)))
        }
    }

    /**
     * Resets the view to the unedited bitmap before applying the whole config, so the picture
     * shows the original plus exactly the listed filters.
     */
    private fun showAppliedFilters(config: String) {
        imageGlSurfaceView.setImageBitmap(mOriginalBitmap)
        imageGlSurfaceView.setFilterWithConfig(config)
        imageGlSurfaceView.requestRender()
    }

    fun download() {
        // Saving is blocked only when isPaid() returns exactly false; a null result does not block
        // it.
        if (isPaymentClicked && commonPreferences.isPaid() == false) {
            Toast.makeText(
                this,
                "Please upgrade to Premium for applying changes",
                Toast.LENGTH_LONG
            ).show()
        } else {
            binding.exportProgreesLayout.visibility = View.VISIBLE
            binding.controlPanel.visibility = View.INVISIBLE
            // The first progress tick runs 400 ms after export starts and then keeps re-posting
            // itself.
            handler.postDelayed(runnableCode, 400)
            // A file is written only when the view hands back a non-null bitmap.
            imageGlSurfaceView.getResultBitmap {
                if (it != null) {
                    saveImage(it, "PhotoTune")
                }
            }
        }

    }

    /**
     * On API 29 and up, inserts a MediaStore row under Pictures/<folderName> marked pending,
     * writes the PNG into it, and then clears the pending flag so the image is listed only once
     * complete. Below API 29, writes <millis>.png into <folderName> at the external storage root
     * and registers its path through the DATA column. It then marks the write done and finishes
     * the bar on the UI thread, so it can be called from any thread.
     */
    @Suppress("DEPRECATION")
    private fun saveImage(bitmap: Bitmap, folderName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = contentValues()
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + folderName)
            values.put(MediaStore.Images.Media.IS_PENDING, true)
            // RELATIVE_PATH and IS_PENDING are introduced in API 29.
            val uri: Uri? = this.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                // openOutputStream can return null; saveImageToStream skips a null stream, so the
                // row is still updated but stays empty.
                saveImageToStream(bitmap, this.contentResolver.openOutputStream(uri))
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                this.contentResolver.update(uri, values, null, null)
            }
        } else {
            val directory =
                File(Environment.getExternalStorageDirectory().toString() + "/" + folderName)
            if (!directory.exists()) {
                // mkdirs creates any missing parent folders as well.
                directory.mkdirs()
            }
            val fileName = System.currentTimeMillis().toString() + ".png"
            val file = File(directory, fileName)
            saveImageToStream(bitmap, FileOutputStream(file))
            if (file.absolutePath != null) {
                val values = contentValues()
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                this.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
        }
        // Set once either branch returns, which lets the progress runnable stop polling.
        isWriteDone = true
        runOnUiThread {
            // Setting the margin to the full width sends the runnable's next tick into its
            // finishing branch.
            progressValue = deviceWidth
            setProgressMax()
            dismissSnackBar()
        }

    }

    /**
     * DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, which is why only the first
     * is divided by 1000.
     */
    private fun contentValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // Add the date meta data
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return values
    }


    /**
     * use closes the stream even if compress throws; the quality of 100 has no effect for PNG,
     * which is lossless. Errors are printed and swallowed, so callers continue as if the write
     * succeeded.
     */
    private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream?) {
        if (outputStream != null) {
            try {
                outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the default display's width in pixels into deviceWidth, the scale of the export
     * progress bar.
     */
    fun getDeviceWidth() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        deviceWidth = metrics.widthPixels
    }




    /**
     * Takes back what the seek bar changed: a tweak is removed from the view, and a picked filter
     * returns to the full strength that it had when picked.
     */
    fun cancelProgress() {
        binding.imageControlPanel.root.visibility = View.VISIBLE
        binding.seekbarPanel.root.visibility = View.INVISIBLE
        // A visible tweak panel means a tweak opened the seek bar, so the trial config is cleared;
        // otherwise a filter or effect is showing and goes back to intensity 1.
        if (binding.imageControlPanel.tweakPanel.visibility == View.VISIBLE) {
            imageGlSurfaceView.setFilterWithConfig("")
        } else {
            imageGlSurfaceView.setFilterIntensity(1f)
        }
        // Nothing is added to filterManager here, so the committed list is unchanged.
        imageGlSurfaceView.requestRender()
    }

    /**
     * Commits the edit being tuned. The rendered bitmap, with the adjustment baked in, becomes the
     * base of a fresh GL view, so the next adjustment stacks on top of it. The FilterData is also
     * recorded so undo can rebuild the picture from the original.
     */
    fun saveCurrentProgress() {
        binding.imageControlPanel.root.visibility = View.VISIBLE
        binding.seekbarPanel.root.visibility = View.INVISIBLE
        imageGlSurfaceView.getResultBitmap {
            if (it != null) {
                reInitImageGlSurfaceView(it)
            }
        }
        // Runs straight away, without waiting for the bitmap callback above.
        filterManager.addItem(currentFilter)
    }

    /**
     * The new view receives the bitmap once its surface exists. On the UI thread it is added
     * before the old view is removed, so the container is never empty; then the field is swapped
     * and the touch listener is attached to the new view.
     */
    fun reInitImageGlSurfaceView(bitmap: Bitmap) {
        val imageGlSurfaceView = ImageGLSurfaceView(this)
        imageGlSurfaceView.setSurfaceCreatedCallback {
            imageGlSurfaceView.setImageBitmap(bitmap)
        }
        runOnUiThread {
            binding.image.addView(imageGlSurfaceView)
            binding.image.removeView(this.imageGlSurfaceView)
            this.imageGlSurfaceView = imageGlSurfaceView
            attachTouchEventToImageView()
        }

    }

    fun goToPayment() {
        // Payment runs as a separate activity; its answer arrives in startForResult.
        startForResult.launch(Intent(this, PaymentActivity::class.java))
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * built and before it starts, as the Activity Result API requires. A cancelled result does
     * nothing.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            val data: Intent? = result.data
            val bundle = data?.extras
            // getBoolean falls back to false when the key is missing, so a missing flag is treated
            // as an unsuccessful payment.
            val isPaidWithPayment = bundle?.getBoolean("isPaid")
            if (isPaidWithPayment == true) {
                binding.paymentScreen.visibility = View.INVISIBLE
            } else {
                Toast.makeText(this, "Payment Unsuccessful", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Opens the seek bar for brightness on the basic config, starting at intensity 0. The listener
     * turns progress 0..100 into a fraction, so 75 becomes 0.75, and calcIntensity maps that
     * fraction onto the brightness MIN/ORIGIN/MAX values. The result is written to slot 0 of the
     * config, and each tweak method writes only its own slot.
     */
    fun brightness() {
        isPaymentClicked = false
        binding.paymentScreen.visibility = View.INVISIBLE
        binding.imageControlPanel.root.visibility = View.INVISIBLE
        binding.seekbarPanel.root.visibility = View.VISIBLE
        binding.seekbarPanel.controlTitle.text = getString(R.string.brightness)

        currentFilter = FilterData(Constants.FILTER_BASIC_CONFIG,0f)
        imageGlSurfaceView.setFilterWithConfig(currentFilter.config)
        binding.seekbarPanel.controlSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            var progressValue: Float = 0F
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.seekbarPanel.seekbarValue.text = progress.toString()
                progressValue = (progress.toFloat() / 100)
                val changeValue = filterManager.calcIntensity(
                    progressValue,
                    Constants.FilterConfig.BRIGHTNESS_MIN,
                    Constants.FilterConfig.BRIGHTNESS_ORIGIN,
                    Constants.FilterConfig.BRIGHTNESS_MAX
                )
                imageGlSurfaceView.setFilterIntensityForIndex(changeValue, 0)
                imageGlSurfaceView.requestRender()
                // Kept on currentFilter so saveCurrentProgress commits the last value shown.
                currentFilter.intensity = changeValue
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.seekbarPanel.controlSeekbar.max = 100
        // The listener is attached before this line, so moving the bar to 50 fires it whenever the
        // bar held another value, and the view starts from the midpoint fraction of 0.5.
        binding.seekbarPanel.controlSeekbar.progress = 50
    }

    /**
     * Same flow as brightness, using the contrast range and slot 1 of the basic config.
     */
    fun contrast() {
        isPaymentClicked = false
        binding.paymentScreen.visibility = View.INVISIBLE
        binding.imageControlPanel.root.visibility = View.INVISIBLE
        binding.seekbarPanel.root.visibility = View.VISIBLE
        binding.seekbarPanel.controlTitle.text = getString(R.string.contrast)
        currentFilter = FilterData(Constants.FILTER_BASIC_CONFIG,0f)
        imageGlSurfaceView.setFilterWithConfig(currentFilter.config)
        // Captured before the edit, so it equals the index the committed contrast item will take.
        filterPosition = filterManager.returnFilterCount()
        binding.seekbarPanel.controlSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            var progressValue: Float = 0F
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.seekbarPanel.seekbarValue.text = progress.toString()
                progressValue = (progress.toFloat() / 100)
                val changeValue = filterManager.calcIntensity(
                    progressValue,
                    Constants.FilterConfig.CONTRAST_MIN,
                    Constants.FilterConfig.CONTRAST_ORIGIN,
                    Constants.FilterConfig.CONTRAST_MAX
                )
                imageGlSurfaceView.setFilterIntensityForIndex(changeValue, 1)
                imageGlSurfaceView.requestRender()
                currentFilter.intensity = changeValue
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.seekbarPanel.controlSeekbar.max = 100
        binding.seekbarPanel.controlSeekbar.progress = 50
    }

    /**
     * Same flow as brightness, using the saturation range and slot 2.
     */
    fun saturation() {
        isPaymentClicked = false
        binding.paymentScreen.visibility = View.INVISIBLE
        binding.imageControlPanel.root.visibility = View.INVISIBLE
        binding.seekbarPanel.root.visibility = View.VISIBLE
        binding.seekbarPanel.controlTitle.text = getString(R.string.saturation)
        currentFilter = FilterData(Constants.FILTER_BASIC_CONFIG,0f)
        imageGlSurfaceView.setFilterWithConfig(currentFilter.config)
        filterPosition = filterManager.returnFilterCount()
        binding.seekbarPanel.controlSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            var progressValue: Float = 0F
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.seekbarPanel.seekbarValue.text = progress.toString()
                progressValue = (progress.toFloat() / 100)

                val changeValue = filterManager.calcIntensity(
                    progressValue,
                    Constants.FilterConfig.SATURATION_MIN,
                    Constants.FilterConfig.SATURATION_ORIGIN,
                    Constants.FilterConfig.SATURATION_MAX
                )
                imageGlSurfaceView.setFilterIntensityForIndex(changeValue, 2)
                imageGlSurfaceView.requestRender()
                currentFilter.intensity = changeValue
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.seekbarPanel.controlSeekbar.max = 100
        binding.seekbarPanel.controlSeekbar.progress = 50
    }

    /**
     * Same seek bar flow as the other tweaks; the value is computed with the SHARPNESS range
     * constants passed below and written to slot 3.
     */
    fun warmth() {
        isPaymentClicked = false
        binding.paymentScreen.visibility = View.INVISIBLE
        binding.imageControlPanel.root.visibility = View.INVISIBLE
        binding.seekbarPanel.root.visibility = View.VISIBLE
        binding.seekbarPanel.controlTitle.text = getString(R.string.warmth)
        currentFilter = FilterData(Constants.FILTER_BASIC_CONFIG,0f)
        imageGlSurfaceView.setFilterWithConfig(currentFilter.config)
        filterPosition = filterManager.returnFilterCount()
        binding.seekbarPanel.controlSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            var progressValue: Float = 0F
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.seekbarPanel.seekbarValue.text = progress.toString()
                progressValue = (progress.toFloat() / 100)

                val changeValue = filterManager.calcIntensity(
                    progressValue,
                    Constants.FilterConfig.SHARPNESS_MIN,
                    Constants.FilterConfig.SHARPNESS_ORIGIN,
                    Constants.FilterConfig.SHARPNESS_MAX
                )
                imageGlSurfaceView.setFilterIntensityForIndex(changeValue, 3)
                imageGlSurfaceView.requestRender()
                currentFilter.intensity = changeValue
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.seekbarPanel.controlSeekbar.max = 100
        binding.seekbarPanel.controlSeekbar.progress = 50
    }

    /**
     * Loads the blur config and drives its overall intensity with the raw fraction, without
     * calcIntensity; progress 30 gives 0.3.
     */
    fun blur() {
        isPaymentClicked = false
        binding.paymentScreen.visibility = View.INVISIBLE
        binding.imageControlPanel.root.visibility = View.INVISIBLE
        binding.seekbarPanel.root.visibility = View.VISIBLE
        binding.seekbarPanel.controlTitle.text = getString(R.string.blur)
        currentFilter = FilterData(Constants.FILTER_BLUR_CONFIG,0f)
        imageGlSurfaceView.setFilterWithConfig(currentFilter.config)
        filterPosition = filterManager.returnFilterCount()
        binding.seekbarPanel.controlSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            var progressValue: Float = 0F
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.seekbarPanel.seekbarValue.text = progress.toString()
                progressValue = (progress.toFloat() / 100)
                imageGlSurfaceView.setFilterIntensity(progressValue)
                imageGlSurfaceView.requestRender()
                currentFilter.intensity = progressValue
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.seekbarPanel.controlSeekbar.max = 100
        binding.seekbarPanel.controlSeekbar.progress = 50
    }

    /**
     * Same as blur, but with the haze config; progress 50 gives an intensity of 0.5.
     */
    fun haze() {
        isPaymentClicked = false
        binding.paymentScreen.visibility = View.INVISIBLE
        binding.imageControlPanel.root.visibility = View.INVISIBLE
        binding.seekbarPanel.root.visibility = View.VISIBLE
        binding.seekbarPanel.controlTitle.text = getString(R.string.haze)
        currentFilter = FilterData(Constants.FILTER_HAZE_CONFIG,0f)
        imageGlSurfaceView.setFilterWithConfig(currentFilter.config)
        filterPosition = filterManager.returnFilterCount()
        binding.seekbarPanel.controlSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            var progressValue: Float = 0F
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.seekbarPanel.seekbarValue.text = progress.toString()
                progressValue = (progress.toFloat() / 100)
                imageGlSurfaceView.setFilterIntensity(progressValue)
                imageGlSurfaceView.requestRender()
                currentFilter.intensity = progressValue
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.seekbarPanel.controlSeekbar.max = 100
        binding.seekbarPanel.controlSeekbar.progress = 50
    }


    /**
     * Switches the lower panel to the tweak tab; cancelProgress later reads the tweak panel's
     * visibility to tell a tweak edit from a filter edit.
     */
    fun tweak() {
        binding.imageControlPanel.tweak.setImageResource(R.drawable.ic_tune_active_24dp)
        binding.imageControlPanel.filter.setImageResource(R.drawable.ic_photo_filter_inactive_24dp)
        binding.imageControlPanel.effect.setImageResource(R.drawable.ic_effect_inactive_24dp)
        binding.paymentScreen.visibility = View.INVISIBLE
        binding.imageControlPanel.filterEffectRecycler.visibility = View.INVISIBLE
        binding.imageControlPanel.tweakPanel.visibility = View.VISIBLE
    }

    /**
     * Switches to the effects tab and observes the effect list for this activity's lifecycle. Each
     * emission rebuilds a ConcatAdapter: a NormalAdapter first, then a FilterAdapter that gets the
     * paid flag, the thumbnail and the effect listener. The emitted list goes to adapter[1], the
     * FilterAdapter.
     */
    fun effects() {
        binding.imageControlPanel.tweak.setImageResource(R.drawable.ic_tune_inactive_24dp)
        binding.imageControlPanel.filter.setImageResource(R.drawable.ic_photo_filter_inactive_24dp)
        binding.imageControlPanel.effect.setImageResource(R.drawable.ic_effect_active_24dp)
        binding.paymentScreen.visibility = View.INVISIBLE
        binding.imageControlPanel.filterEffectRecycler.visibility = View.VISIBLE
        binding.imageControlPanel.tweakPanel.visibility = View.INVISIBLE
        canvasViewModel.getEffectLiveData().observe(this) {
            if (it != null) {
                val normalListener = EffectsNormalListener(this)
                val effectListener = EffectsFilterListener(this)
                val adapter = arrayOf(
                    NormalAdapter(mFilterBitmap, normalListener),
                    commonPreferences.isPaid()?.let { it1 ->
                        FilterAdapter(
                            it1,
                            mFilterBitmap,
                            this,
                            Constants.EFFECT_THUMBNAIL,
                            effectListener
                        )
                    }
                )
                binding.imageControlPanel.filterEffectRecycler.adapter = ConcatAdapter(*adapter)
                (adapter[1] as FilterAdapter?)
                    ?.submitList(it)
                binding.imageControlPanel.filterEffectRecycler.itemAnimator = DefaultItemAnimator()
            }
        }
    }

    /**
     * Does the same as effects() for the filter list, using FilterListener, FilterNormalListener
     * and the filter thumbnail constant.
     */
    fun filter() {
        binding.imageControlPanel.tweak.setImageResource(R.drawable.ic_tune_inactive_24dp)
        binding.imageControlPanel.filter.setImageResource(R.drawable.ic_photo_filter_active_24dp)
        binding.imageControlPanel.effect.setImageResource(R.drawable.ic_effect_inactive_24dp)
        binding.imageControlPanel.filterEffectRecycler.visibility = View.VISIBLE
        binding.imageControlPanel.tweakPanel.visibility = View.INVISIBLE
        binding.paymentScreen.visibility = View.INVISIBLE
        canvasViewModel.getFilterLiveData().observe(this) {
            if (it != null) {
                val normalListener = FilterNormalListener(this)
                val filterListener = FilterListener(this)
                val adapter = arrayOf(
                    NormalAdapter(mFilterBitmap, normalListener),
                    commonPreferences.isPaid()?.let { it1 ->
                        FilterAdapter(
                            it1,
                            mFilterBitmap,
                            this,
                            Constants.FILTER_THUMBNAIL,
                            filterListener
                        )
                    }
                )
                binding.imageControlPanel.filterEffectRecycler.adapter = ConcatAdapter(*adapter)
                (adapter[1] as FilterAdapter?)
                    ?.submitList(it)
                binding.imageControlPanel.filterEffectRecycler.itemAnimator = DefaultItemAnimator()

            }
        }
    }

    /**
     * Sets up a picked filter or effect item. It stores the item, whose urls map the load callback
     * reads, and sets currentFilter to full strength before applying the item's config. The seek
     * bar then opens at 100, so the item shows fully applied; dragging to 40 sets an intensity of
     * 0.4.
     */
    fun updateFilterWithSeekBar(filterItem: FilterItem) {
        currentFilterItem = filterItem
        currentFilter = FilterData(filterItem.config, 1.0f)
        imageGlSurfaceView.setFilterWithConfig(filterItem.config)
        binding.imageControlPanel.root.visibility = View.INVISIBLE
        binding.seekbarPanel.root.visibility = View.VISIBLE
        binding.seekbarPanel.controlTitle.text = filterItem.name

        binding.seekbarPanel.controlSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            var progressValue: Float = 0F
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.seekbarPanel.seekbarValue.text = progress.toString()
                progressValue = (progress.toFloat() / 100)
                imageGlSurfaceView.setFilterIntensity(progressValue)
                imageGlSurfaceView.requestRender()
                currentFilter.intensity = progressValue
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.seekbarPanel.controlSeekbar.max = 100
        binding.seekbarPanel.controlSeekbar.progress = 100

    }

    /**
     * After 2 s, hides the export overlay, brings the controls back and resets the bar margin and
     * progressValue to 0, so the next export starts from the left.
     */
    private fun dismissSnackBar() {
        handler.postDelayed({
            runOnUiThread {
                isWriteDone = false
                binding.exportProgreesLayout.visibility = View.GONE
                binding.controlPanel.visibility = View.VISIBLE
                val rL =
                    binding.writeProgressLayout.savingProgress.layoutParams as ConstraintLayout.LayoutParams
                rL.marginStart = 0
                binding.writeProgressLayout.savingProgress.layoutParams = rL
                progressValue = 0
            }
        }, 2000)
    }

    /**
     * Each tick moves the bar forward by 5% of the width, using integer math: with deviceWidth
     * 1080, (1080 / 100) * 5 = 50 px, so 22 ticks reach 1100. Once progressValue reaches
     * deviceWidth, a finished write completes the bar and schedules the dismissal. Otherwise the
     * bar holds its position and the runnable checks again after 100 ms.
     */
    private val runnableCode: Runnable = Runnable {
        if (progressValue < deviceWidth) {
            progressValue += (deviceWidth / 100) * 5
            setProgressAnimate(progressValue)
        } else {
            if (isWriteDone) {
                runOnUiThread {
                    setProgressMax()
                }
                dismissSnackBar()
            } else {
                setProgressAnimate(progressValue)
            }
        }
    }

    /**
     * Sets the bar's start margin to the full width, the end point of the animation.
     */
    private fun setProgressMax() {
        val rL =
            binding.writeProgressLayout.savingProgress.layoutParams as ConstraintLayout.LayoutParams
        rL.marginStart = (deviceWidth)
        binding.writeProgressLayout.savingProgress.layoutParams = rL
    }

    /**
     * Each call schedules the next tick 100 ms later, so the runnable keeps running until it
     * reaches its finishing branch.
     */
    private fun setProgressAnimate(progressTo: Int) {
        val rL =
            binding.writeProgressLayout.savingProgress.layoutParams as ConstraintLayout.LayoutParams
        rL.marginStart = progressTo
        binding.writeProgressLayout.savingProgress.layoutParams = rL
        handler.postDelayed(runnableCode, 100)
    }
    /**
     * The native library asks for images by name while it applies a config. This callback looks
     * the name up in currentFilterItem.urls and fetches it with Glide's submit().get(), which
     * blocks the calling thread and must not run on the main thread. It depends on
     * updateFilterWithSeekBar having set currentFilterItem first.
     */
    private val mLoadImageCallback: CGENativeLibrary.LoadImageCallback = object : CGENativeLibrary.LoadImageCallback {
        override fun loadImage(name: String, arg: Any?): Bitmap {
            return Glide.with(applicationContext)
                .asBitmap().load(
                    currentFilterItem.urls[name]
                )
                .submit().get()
        }
        override fun loadImageOK(bmp: Bitmap, arg: Any?) {
            // Hides the loading overlay once a requested image has been handed to the native
            // library, which calls this on its render thread.
            runOnUiThread {
                binding.loadingScreen.visibility = View.INVISIBLE
            }
        }
    }
}

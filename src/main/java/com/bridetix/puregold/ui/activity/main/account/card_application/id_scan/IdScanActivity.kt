/*
 * Runs an ID scan screen. FrameAnalyzer.analyze receives camera frames, turns each YUV frame into
 * a cropped JPEG bitmap, and passes it to ML Kit text recognition with a result handler chosen by
 * ID type. Recognized values are counted per field through recordText. When ScanTimer finishes, it
 * keeps the most frequent value per field in detectedValues and calls onIdDetected, which saves a
 * still photo to MediaStore. ScannedInfoAdapter lists the FIRSTNAME and LASTNAME values under
 * labels that depend on the ID type, and the activity checks camera permissions before starting
 * the camera.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.id_scan

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.YuvImage
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.capture.ImageProxyCloser
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import model.OrderStatusDisplay
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity
import app.binding.CameraScanBinding
import com.bridetix.puregold.databinding.ItemScannedInformationBinding
import app.binding.ScreenBaseBinding
import app.tasks.DispatchRunnable
import failures.FirebaseTokenListener
import jaldetia.JaldeTiaConfirmationPresenter
import app.scan.CaptureCallback
import scan.IdScanView
import app.scan.OcrResultHandler
import app.scan.ScanActionClickListener
import app.tasks3.TaskRunnable
import support.toTitleCase
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class IdScanActivity : BaseActivity(), IdScanView {
    /**
     * Casts the base class binding, so the layout behind super.binding must produce a
     * CameraScanBinding or every access throws ClassCastException.
     */
    override val binding: CameraScanBinding get() = super.binding as CameraScanBinding

    /**
     * Created in initViews and shut down in onDestroy; as a lateinit property, reading it before
     * initViews throws.
     */
    lateinit var cameraExecutor: ExecutorService
    /**
     * Built in initViews from the "idType" intent extra, so it has no value before that method
     * runs.
     */
    lateinit var analyzer: FrameAnalyzer
    /**
     * While this is null, the onIdDetected callback still shows the loading modal but takes no
     * picture.
     */
    @JvmField var imageCapture: ImageCapture? = null
    var imageUri: Uri? = null
    var screenTitle = "ID Scanning"
    /**
     * Analyzes frames for one ID type; onIdDetected is the callback ScanTimer.onFinish calls after
     * choosing the best values.
     */
    class FrameAnalyzer(
        @JvmField val binding: CameraScanBinding,
        val idType: String,
        val onIdDetected: () -> Unit
    ) : ImageAnalysis.Analyzer {
        /**
         * Frequency of a recognized text for a field
         */
        data class TextFrequency(
            val text: String,
            var frequency: Int = 1,
            val field: String
        )
        /**
         * ScanTimer.onFinish sets both flags to false; analyze itself does not read them.
         */
        @JvmField var isScanning = false
        @JvmField var isEnabled = true
        var recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        /**
         * Matches the 5000 ms countdown in ScanTimer, whose onTick converts it to 5 seconds for
         * the progress bar.
         */
        val timeoutMillis = 5000L
        /**
         * Holds one entry per distinct (text, field) pair, because recordText increments an
         * existing pair instead of adding it again.
         */
        val frequencies = mutableListOf<TextFrequency>()
        /**
         * Keyed by field name, such as "FIRSTNAME"; only selectBestValue writes to it.
         */
        val detectedValues = mutableMapOf<String, String>()
        /**
         * Created with this analyzer but not started here.
         */
        @JvmField var scanTimer = ScanTimer(this)
        @JvmField val firstNameVotes = mutableListOf<OrderStatusDisplay>()
        @JvmField val lastNameVotes = mutableListOf<Triple<Text.Line, Text.Line, String>>()
        /**
         * The Driver's License entry is a single combined string rather than three keys; any
         * unlisted ID type, including "", gets an empty list.
         */
        @JvmField val fieldKeys = when (idType) {
            "PRC License" -> arrayListOf("FIRST NAME", "LAST NAME")
            "UMID" -> arrayListOf("SURNAME", "GIVEN NAME")
            "Driver's License" -> arrayListOf("LAST NAME. FIRST NAME. MIDDLE NAME")
            "Passport" -> arrayListOf("P<PHL")
            else -> mutableListOf<String>()
        }

        /**
         * Handler for passport scans
         */
        val passportHandler = OcrResultHandler(this, 0)
        /**
         * Handler for the other ID types
         */
        val defaultHandler = OcrResultHandler(this, 1)
        /**
         * Jaro-Winkler distance between two strings, 0.0 meaning identical
         */
        fun similarity(s1: String, s2: String): Double {
            val longer: String
            val shorter: String
            // Only a strictly shorter s1 swaps roles, so for equal lengths s1 counts as the longer
            // string.
            if (s1.length < s2.length) {
                longer = s2
                shorter = s1
            } else {
                longer = s1
                shorter = s2
            }
            val longerLength = longer.length
            // Two empty strings give distance 0.0, and one empty string gives 1.0, which avoids
            // dividing by a zero length below.
            if (shorter.isEmpty()) {
                return if (longerLength == 0) 0.0 else 1.0
            }

            // For example, a longer length of 6 gives a window of 2; lengths 1 to 3 give 0, so
            // characters must then match at the same index.
            val matchWindow = maxOf(1, longerLength / 2) - 1
            val shorterMatches = BooleanArray(shorter.length)
            Arrays.fill(shorterMatches, false)

            var matches = 0
            val matchedChars = CharArray(longerLength)
            // Each character of longer claims the first unclaimed equal character of shorter
            // inside the window. matchedChars therefore collects the matches in the order they
            // appear in longer.
            for (i in 0 until longerLength) {
                val char = longer[i]
                for (j in 0 until shorter.length) {
                    if (j <= i + matchWindow && j + matchWindow >= i) {
                        if (char == shorter[j] && !shorterMatches[j]) {
                            shorterMatches[j] = true
                            matchedChars[matches++] = char
                            break
                        }
                    }
                }
            }

            // No common characters means maximum distance, and it also keeps the division by
            // matches below from dividing by zero.
            if (matches == 0) {
                return 1.0
            }

            // Walks the matched characters of shorter in their own order against matchedChars;
            // each position that differs counts as half a transposition.
            var transpositions = 0
            var j = 0
            for (i in 0 until shorter.length) {
                if (shorterMatches[i]) {
                    if (shorter[i] != matchedChars[j]) {
                        transpositions++
                    }
                    j++
                }
            }

            // Example: "MARTHA" vs "MARHTA" gives 6 matches and 2 mismatched positions, so (1 + 1
            // + 5/6) / 3 ≈ 0.944. A prefix of 3 raises this to ≈ 0.961, which is returned as ≈
            // 0.039.
            val jaroSimilarity = ((matches.toDouble() / longerLength) +
                    (matches.toDouble() / shorter.length) +
                    ((matches - (transpositions / 2.0)) / matches)) / 3.0

            // Bonus for matching leading characters (Jaro-Winkler)
            val prefix = commonPrefixLength(longer, shorter)
            // Inverts the Jaro-Winkler score, so smaller results mean closer strings and 0.0 means
            // identical.
            return 1.0 - (jaroSimilarity + prefix * 0.1 * (1 - jaroSimilarity))
        }

        /**
         * Counts equal leading characters among the first four positions
         */
        private fun commonPrefixLength(s1: String, s2: String): Int {
            val minLength = 4 // Only check the first 4 characters
            var commonLength = 0
            // Counts equal positions up to four and stops at the first mismatch, e.g.
            // "ABCD" vs "AXCD" gives 1.
            for (i in 0 until minOf(minLength, s1.length, s2.length)) {
                if (s1[i] == s2[i]) {
                    commonLength++
                } else {
                    break
                }
            }
            return commonLength
        }

        @SuppressLint("UnsafeOptInUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            val mediaImage = imageProxy.image

            // Frames without an image, or in any other format, are not passed to the recognizer.
            if (mediaImage != null && mediaImage.format == ImageFormat.YUV_420_888) {

                // Convert YUV to Bitmap
                val imageCropRect = imageProxy.cropRect
                // The Y plane is copied first, followed directly by the bytes of plane 2. The
                // combined array is then decoded as NV21.
                val yBuffer = mediaImage.planes[0].buffer // Y
                val vuBuffer = mediaImage.planes[2].buffer // VU

                val ySize = yBuffer.remaining()
                val vuSize = vuBuffer.remaining()

                val nv21 = ByteArray(ySize + vuSize)

                yBuffer.get(nv21, 0, ySize)
                vuBuffer.get(nv21, ySize, vuSize)

                val yuvImage = YuvImage(nv21, ImageFormat.NV21, mediaImage.width, mediaImage.height, null)
                val out = ByteArrayOutputStream()
                // Only the crop rectangle is encoded, at JPEG quality 100. The decoded bitmap
                // therefore covers just that region, and rotationDegrees tells ML Kit how it is
                // turned.
                yuvImage.compressToJpeg(imageCropRect, 100, out)
                val imageBytes = out.toByteArray()
                val bitmap: Bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

                // Convert the image to InputImage for ML Kit
                val image = InputImage.fromBitmap(bitmap,
                    imageProxy.imageInfo.rotationDegrees
                )

                /**
                 * Text Recognition Handler
                 */
                val handler = when (idType) {
                    "Passport" -> passportHandler
                    "PRC License" -> defaultHandler
                    "UMID" -> defaultHandler
                    "Driver's License" -> defaultHandler
                    else -> defaultHandler
                }

                // Process the Image
                recognizer.process(image).addOnSuccessListener(handler)
                    .addOnFailureListener(FirebaseTokenListener(6))
                    .addOnCompleteListener(ImageProxyCloser(imageProxy, 1))
            }
        }

        /**
         * Saves the frequency of each field
         */
        fun recordText(text: String, field: String) {

            // Matches on both text and field, so the same text seen for two fields is counted
            // separately.
            val existing = frequencies.find { it.text == text && it.field == field }
            if (existing != null) {
                frequencies[frequencies.indexOf(existing)].frequency++
            } else {
                // A first sighting starts at the default frequency of 1.
                frequencies.add(TextFrequency(text, field = field))
            }
        }

        companion object {
            /**
             * On Complete Scanning, Select Most frequent data
             */
            @JvmStatic
            fun selectBestValue(analyzer: FrameAnalyzer, field: String) {
                val relatedFrequencies = analyzer.frequencies.filter { it.field == field }
                // On a tie, maxByOrNull keeps the first entry with the highest count, which is the
                // text recorded earliest.
                val bestMatch = relatedFrequencies.maxByOrNull { it.frequency }

                // If the field has no entries, detectedValues is left untouched and keeps any
                // earlier value.
                bestMatch?.let {
                    // If best match, proceed and save
                    analyzer.detectedValues[field] = it.text
                }
            }
        }
    }
    /**
     * Shows one row per map entry, with labels and values looked up by row position and ID type.
     */
    inner class ScannedInfoAdapter(
        private val context: Context,
        private var fields: Map<String, String>,
        private val idType: String
    ) : RecyclerView.Adapter<IdScanActivity.ScannedInfoAdapter.InfoViewHolder>() {
        inner class InfoViewHolder(val binding: ItemScannedInformationBinding) : RecyclerView.ViewHolder(binding.root)

        /** Shows the values read so far (ScanActionClickListener, "show scanned information"). */
        fun refresh(values: Map<String, String>) {
            /**
             * Copies the map, so later changes to the caller's map do not appear until refresh is
             * called again.
             */
            fields = values.toMap()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            // Rows are counted from the map size, but getFieldText only fills positions 0 and 1;
            // any further row is blank.
            return fields.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
            // Inflated without a parent, so the row gets explicit match-parent width and
            // wrap-content height below.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = ItemScannedInformationBinding.bind(
                inflater.inflate(R.layout.item_scanned_information,
                    null, false)
            )
            binding.root.layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            return InfoViewHolder(binding)
        }

        override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
            val binding = holder.binding
            val labelView = binding.field
            // Both texts come from getFieldText, with "field" for the label and "value" for the
            // scanned text.
            labelView.text = getFieldText(position, idType, "field")
            val valueView = binding.value
            valueView.text = getFieldText(position, idType, "value")
        }
        /**
         * Maps a row position to text. For type "value" it reads the FIRSTNAME or LASTNAME key and
         * title-cases it, giving "" for a missing key. For type "field" it returns the label, and
         * any other type, ID type or position gives "".
         */
        fun getFieldText(position: Int, idType: String, type: String): String {
            return when {
                type == "value" -> when (idType) {
                    "PRC License" -> {
                        when (position) {
                            0 -> fields["FIRSTNAME"].orEmpty().toTitleCase()
                            1 -> fields["LASTNAME"].orEmpty().toTitleCase()
                            else -> ""
                        }
                    }
                    "UMID" -> {
                        when (position) {
                            // For UMID, row 0 shows LASTNAME under the "Surname" label, and row 1
                            // shows FIRSTNAME under "Given Name".
                            0 -> fields["LASTNAME"].orEmpty().toTitleCase()
                            1 -> fields["FIRSTNAME"].orEmpty().toTitleCase()
                            else -> ""
                        }
                    }
                    "Driver's License" -> {
                        when (position) {
                            0 -> fields["FIRSTNAME"].orEmpty().toTitleCase()
                            1 -> fields["LASTNAME"].orEmpty().toTitleCase()
                            else -> ""
                        }
                    }
                    "Passport" -> {
                        when (position) {
                            0 -> fields["FIRSTNAME"].orEmpty().toTitleCase()
                            1 -> fields["LASTNAME"].orEmpty().toTitleCase()
                            else -> ""
                        }
                    }
                    else -> ""
                }
                type == "field" -> when (idType) {
                    "PRC License" -> {
                        when (position) {
                            0 -> "First Name"
                            1 -> "Last Name"
                            else -> ""
                        }
                    }
                    "UMID" -> {
                        when (position) {
                            0 -> "Surname"
                            1 -> "Given Name"
                            else -> ""
                        }
                    }
                    "Driver's License" -> {
                        when (position) {
                            0 -> "First Name"
                            1 -> "Last Name"
                            else -> ""
                        }
                    }
                    "Passport" -> {
                        when (position) {
                            0 -> "First Name"
                            1 -> "Last Name"
                            else -> ""
                        }
                    }
                    else -> ""
                }
                else -> ""
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_id_scan
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    /**
     * Sets up the executor, the analyzer and its capture callback, the result list and the camera
     * permission check, and wires the five buttons.
     */
    override fun initViews() {

        // Executor for camera work
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Sets up the ML Kit recognizer
        // Enables handler for ID detection
        analyzer = FrameAnalyzer(binding, intent.getStringExtra("idType") ?: "") {

            // Show loading modal
            modal.showLoading()

            // Capture ID Image
            imageCapture?.let {
                // The millisecond-precision timestamp becomes the display name, so captures taken
                // within the same second still get distinct names.
                val name = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault())
                    .format(System.currentTimeMillis())
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // RELATIVE_PATH is set only from Android 10 on; older versions use the storage
                    // permission requested in PERMISSIONS.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Puregold")
                    }
                }

                // Output options with the MediaStore entry and metadata
                val metadata = ImageCapture.Metadata().apply {
                    isReversedHorizontal = false
                }
                // Writes the capture as a new row in external image storage. The result goes to
                // CaptureCallback on the main thread.
                val outputOptions = ImageCapture.OutputFileOptions
                    .Builder(contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    .setMetadata(metadata)
                    .build()

                // Set up image capture listener, which is triggered after photo has
                // been taken
                it.takePicture(outputOptions,
                    ContextCompat.getMainExecutor(this),
                    CaptureCallback(this)
                )
            }
        }

        // Load RecyclerView
        binding.resultList.apply {
            // Starts empty, so the list shows no rows until refresh supplies values.
            val fields = mutableMapOf<String, String>()

            // Set initial adapter with an empty map
            adapter = ScannedInfoAdapter(this@IdScanActivity,
                fields, intent.getStringExtra("idType") ?: "")

            // Add spacing between items
            val spacingInDp = 8
            // Converts 8 dp to pixels for the current density; for example, a density of 2.625
            // gives 21 px after truncation.
            val spacingInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, spacingInDp.toFloat(),
                resources.displayMetrics
            ).toInt()
            val itemDecoration = SchedulerActivity.SpacingItemDecoration(spacingInPx, 1)
            addItemDecoration(itemDecoration)
        }

        // Request camera permissions
        if (hasCameraPermissions()) {
            // With permissions already granted, work is posted to the preview view's message queue
            // instead of running inline.
            binding.previewView.post(DispatchRunnable(6, this))
        } else {
            // The request code 10 is the one that onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(this, PERMISSIONS, 10)
        }

        // All five buttons share one listener class and differ only by the integer passed.
        binding.galleryButton.setOnClickListener(ScanActionClickListener(this, 0))
        binding.captureButton.setOnClickListener(ScanActionClickListener(this, 1))
        binding.switchButton.setOnClickListener(ScanActionClickListener(this, 2))
        binding.flashButton.setOnClickListener(ScanActionClickListener(this, 3))
        binding.closeButton.setOnClickListener(ScanActionClickListener(this, 4))
    }

    companion object {
        // Camera permission, plus storage access up to Android 9
        @JvmField val PERMISSIONS = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            arrayListOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            arrayListOf(Manifest.permission.CAMERA)
        }.toTypedArray()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the single analysis thread created in initViews.
        cameraExecutor.shutdown()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 10) {
            // Checks the actual grant state again instead of reading grantResults, so every entry
            // in PERMISSIONS must be granted.
            if (hasCameraPermissions()) {
                // Camera provider
                val future = ProcessCameraProvider.getInstance(this)
                // The camera provider future completes asynchronously, and its listener runs on
                // the main thread.
                future.addListener(TaskRunnable(11, future, this), ContextCompat.getMainExecutor(this))
            } else {
                // Show message
                modal.showMessage("Permissions not granted by the user.")
            }
        } else {
            // Results for other request codes go to the base activity.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
    override fun getPresenter(): BasePresenter<*> {
        return JaldeTiaConfirmationPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    override fun getToolbarTitle(): String {
        return screenTitle
    }
    /**
     * Requires every entry in PERMISSIONS, so on Android 9 and below a missing storage permission
     * also counts as not granted.
     */
    fun hasCameraPermissions() = PERMISSIONS.all {
        ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Hides all four layers, then shows the one for state 1 to 4. Any other state leaves all four
     * hidden, and statusText is only ever made visible here.
     */
    fun showStateViews(state: Int) {
        binding.overlayLayout.visibility = View.INVISIBLE
        binding.loadingLayout.visibility = View.INVISIBLE
        binding.frameLayout.visibility = View.INVISIBLE
        binding.bottomGroup.visibility = View.INVISIBLE
        when (state) {
            1 -> {
                binding.overlayLayout.visibility = View.VISIBLE
                binding.statusText.visibility = View.VISIBLE
            }
            2 -> {
                binding.loadingLayout.visibility = View.VISIBLE
            }
            3 -> {
                binding.frameLayout.visibility = View.VISIBLE
            }
            4 -> {
                binding.bottomGroup.visibility = View.VISIBLE
            }
        }
    }
}

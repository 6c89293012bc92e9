/*
 * Shows a camera preview screen that checks camera permission (and storage permission on older
 * Android), lays a full-screen overlay over the layout and wires the cancel and confirm buttons.
 * Once permission is held, further work is handed to runnables, either posted to the preview view
 * or attached to the camera provider future on the main executor. FaceAnalyzer turns each YUV
 * frame into a cropped bitmap, records its size on the overlay and runs ML Kit face detection,
 * with results delivered on the main thread. CaptureCountdownTimer shares the analyzer's binding
 * and its isCapturing flag.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.id_capture

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.YuvImage
import android.net.Uri
import android.os.Build
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.google.android.gms.tasks.TaskExecutors
import app.capture.CaptureClickListener
import app.capture.CaptureImageAction
import app.capture.IdCaptureView
import com.bridetix.puregold.R
import app.binding.CameraPreviewBinding
import app.binding.ScreenBaseBinding
import failures.FirebaseTokenListener
import jaldetia.JaldeTiaConfirmationPresenter
import com.google.mlkit.vision.face.FaceDetection
import results.ImageResultListener
import app.tasks3.TaskRunnable
import app.tasks.DispatchRunnable
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class IdCaptureActivity : BaseActivity(), IdCaptureView {
    override val binding: CameraPreviewBinding get() = super.binding as CameraPreviewBinding

    @JvmField var imageAnalysis: ImageCapture? = null
    lateinit var cameraExecutor: ExecutorService
    lateinit var overlay: FaceOverlayView
    @JvmField var imageUri: Uri? = null
    private val title = "Image Capture"
    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_id_capture
    }

    /**
     * True only if every permission listed for this SDK level is granted, checked against the base
     * context.
     */
    private fun hasCameraPermissions() = REQUIRED_PERMISSIONS.all {
        androidx.core.content.ContextCompat.checkSelfPermission(
            baseContext,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun initViews() {
        // Added with MATCH_PARENT on top of the inflated layout, so the overlay's width and height
        // in onDraw cover the whole content area.
        overlay = FaceOverlayView(this)

        addContentView(
            overlay,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // Assigned before the permission branch so onDestroy can shut it down on either path,
        // since reading an unassigned lateinit property throws.
        cameraExecutor = Executors.newSingleThreadExecutor()
        if (hasCameraPermissions()) {
            // Posting to the preview view runs the runnable later on the UI thread instead of
            // inside initViews.
            binding.cameraPreview.post(DispatchRunnable(5, this))
        } else {
            // Request code 10 must match the check in onRequestPermissionsResult, or the result
            // falls through to the base class.
            androidx.core.app.ActivityCompat.requestPermissions(this,
                REQUIRED_PERMISSIONS, 10)
        }

        // Both buttons use one listener class, told apart only by the second argument.
        binding.cancelButton.setOnClickListener(CaptureClickListener(this, 0))
        binding.confirmButton.setOnClickListener(CaptureClickListener(this, 1))

    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets already queued tasks finish but accepts no new ones.
        cameraExecutor.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 10) {
            // Rechecks the real permission state instead of reading grantResults, so a partial
            // grant, such as camera without storage on older SDKs, takes the failure path.
            if (hasCameraPermissions()) {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
                // The runnable runs on the main executor once the provider future completes.
                cameraProviderFuture.addListener(
                    TaskRunnable(10, cameraProviderFuture, this),
                    androidx.core.content.ContextCompat.getMainExecutor(this)
                )
            } else {
                modal.showMessage(
                    "Permissions not granted by the user."
                )
            }
        } else {
            // Any other request code is left to the base activity.
            super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }

    }

    override fun getPresenter(): BasePresenter<*> = JaldeTiaConfirmationPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }

    override fun getToolbarTitle(): String {
        return title
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    companion object {
        /**
         * Built once when the class loads: API 28 and below also need storage write access, newer
         * versions need only the camera.
         */
        @JvmField val REQUIRED_PERMISSIONS: Array<String> = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            mutableListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            mutableListOf(
                Manifest.permission.CAMERA
            )
        }.toTypedArray()
    }

    /**
     * Receives camera frames, converts each to a bitmap cropped to the frame's crop rect, passes
     * its size to the overlay and runs face detection on it, with results and failures handled on
     * the main thread and the frame closed once detection completes.
     */
    class FaceAnalyzer(
        lifecycle: Lifecycle,
        val overlay: FaceOverlayView,
        val binding: CameraPreviewBinding,
        captureAction: CaptureImageAction
    ) : ImageAnalysis.Analyzer {
        private var isProcessing = false
        /**
         * Cleared by the countdown timer when it finishes.
         */
        var isCapturing = false
        /**
         * The minimum face size of 0.15 is the ratio of head width to image width, so smaller
         * faces are not reported.
         */
        private val faceDetector = FaceDetection.getClient(com.google.mlkit.vision.face.FaceDetectorOptions.Builder().setLandmarkMode(2).setContourMode(2).setClassificationMode(2).setPerformanceMode(1).setMinFaceSize(0.15f).build())
        /**
         * Each analyzer owns one timer, which holds a back-reference to reach the binding and the
         * isCapturing flag.
         */
        var countdownTimer = CaptureCountdownTimer(this, captureAction)

        init {
            // Registering the detector as a lifecycle observer lets it be closed when the
            // lifecycle is destroyed.
            lifecycle.addObserver(faceDetector)
        }

        @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            val mediaImage = imageProxy.image
            // Only frames with an image in YUV_420_888 format go through conversion and detection.
            if (mediaImage != null && mediaImage.format == ImageFormat.YUV_420_888) {
                val cropRect = imageProxy.cropRect
                //region Workaround for toBitmap()
                val planeY = mediaImage.planes[0]
                // Y bytes are copied first and then the whole buffer of plane 2, giving the NV21
                // order of luma followed by interleaved chroma when that buffer holds interleaved
                // chroma.
                val planeU = mediaImage.planes[2]
                val bufferY = planeY.buffer
                val bufferU = planeU.buffer
                val sizeY = bufferY.remaining()
                val sizeU = bufferU.remaining()
                // For a 640x480 frame the Y part alone is 307200 bytes, followed by whatever plane
                // 2's buffer has remaining.
                val nv21 = ByteArray(sizeY + sizeU)
                bufferY.get(nv21, 0, sizeY)
                bufferU.get(nv21, sizeY, sizeU)
                val yuvImage = YuvImage(
                    nv21, ImageFormat.NV21, mediaImage.width, mediaImage.height, null
                )
                val out = ByteArrayOutputStream()
                // Only the crop rect is encoded, at quality 100, so the decoded bitmap's size
                // equals the crop rect's size.
                yuvImage.compressToJpeg(
                    cropRect, 100, out
                )
                val jpegByteArray = out.toByteArray()
                val inputImageRaw =
                    BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.size)
                //endregion

                overlay.setPreviewSize(Size(inputImageRaw.width, inputImageRaw.height))

                // The frame's rotation is passed along so the detector works on the image as if it
                // were upright.
                val inputImage = com.google.mlkit.vision.common.InputImage.fromBitmap(
                    inputImageRaw,
                    imageProxy.imageInfo.rotationDegrees
                )

                val detectionTask = faceDetector.process(inputImage)
                // Both listeners run on the main thread, so they can touch views directly.
                detectionTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ImageResultListener(5, this))
                detectionTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, FirebaseTokenListener(5))
                // The complete listener fires after success or failure alike, so the frame is
                // released in both cases.
                detectionTask.addOnCompleteListener {
                    //Close the input image so the next frame can be processed
                    imageProxy.close()
                }
            }
        }

    }

    /**
     * Transparent view that stores the preview size, swapped in portrait, and recomputes
     * view-to-image scale factors on every draw, using red outline and yellow fill paints.
     */
    class FaceOverlayView(context: Context) : View(context, null, 0) {
        private val facePositionPaint: Paint
        private val idPaint: Paint
        var widthScaleFactor = 1.0f
        var heightScaleFactor = 1.0f
        private var previewWidth = 0
        private var previewHeight = 0
        var orientation = Configuration.ORIENTATION_PORTRAIT
        /**
         * postInvalidate can be called off the UI thread and schedules a redraw.
         */
        fun setFaces(faceList: List<com.google.mlkit.vision.face.Face>) {
            var faces = faceList.toTypedArray()
            postInvalidate()
        }


        /**
         * In portrait the sides swap, so a 640x480 frame gives previewWidth 480 and previewHeight
         * 640.
         */
        fun setPreviewSize(size: Size) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                previewWidth = size.width
                previewHeight = size.height
            } else {
                previewWidth = size.height
                previewHeight = size.width
            }
        }

        init {
            facePositionPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            facePositionPaint.color = Color.RED
            facePositionPaint.style = Paint.Style.STROKE
            facePositionPaint.strokeWidth = 5.0f
            idPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            idPaint.color = Color.YELLOW
            idPaint.style = Paint.Style.FILL
            idPaint.strokeWidth = 1.0f
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Save the scale factor based on preview size to translate from image to view
            widthScaleFactor = width.toFloat() / previewWidth
            // A 1080-pixel-wide view over a 480-wide preview gives a width factor of 2.25; while
            // the preview size is still 0, float division yields Infinity.
            heightScaleFactor = height.toFloat() / previewHeight
        }
    }

}

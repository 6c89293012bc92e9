/*
 * Guides the user through taking a photo with CameraX and returns the saved image's Uri together
 * with the mode it was taken for. The mode extra sets the guide text and whether face analysis is
 * bound. step, from 1 to 3, chooses which of three button layouts is visible. The camera starts
 * only once permissions are held. Each analysis frame goes through FaceAnalyzer, whose callback
 * updates the status text and, in mode 3, enables the guide button only while a face is seen. A
 * capture is written to MediaStore, previewed with Glide and kept in capturedUri until confirmed.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id.verification

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.YuvImage
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import jaldetia.JaldeTiaConfirmationPresenter
import com.bumptech.glide.Glide
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.bridetix.puregold.R
import app.binding.DiscountIdVerificationBindingBase
import app.binding.ScreenBaseBinding
import app.discount3.VerificationView
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DiscountIdVerificationActivity : BaseActivity(), VerificationView {
    override val binding: DiscountIdVerificationBindingBase get() = super.binding as DiscountIdVerificationBindingBase
	override val isGuestLandingScreen = true

	private var instructionTitle = "Take a photo of your ID"

	/**
	 * This stays null until the camera is bound, and takePhoto returns without doing anything
	 * before then.
	 */
	private var imageCapture: ImageCapture? = null
	/**
	 * This stays null until a save succeeds. The firstImage tap does nothing while it is null, and
	 * confirmId returns whatever it holds.
	 */
	private var capturedUri: Uri? = null
	@JvmField var step = 1
	/**
	 * initViews overwrites this from the intent, using -1 when the extra is missing. -1 is outside
	 * 1..3, so no analyzer is bound, and updateGuideText changes no text but still moves to step
	 * 2.
	 */
	var mode = 1

	/**
	 * This is set in initViews before startCamera can run, since the analyzer built there needs
	 * it.
	 */
	private lateinit var overlay: FaceOverlayView

	override fun getLayoutId(): Int {
		return R.layout.activity_discount_id_verification
	}

	override fun getToolbarTitle(): String {
		return instructionTitle
	}

	override fun getToolbarBinding(): ScreenBaseBinding {
		return binding.toolbarView
	}

	override fun getNavigationGravity(): Int = Gravity.CENTER

	override fun initViews() {
		mode = intent.getIntExtra("mode", -1)

		// addContentView stacks the overlay above the layout, filling the screen.
		overlay = FaceOverlayView(this)
		addContentView(overlay, ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		))

		cameraExecutor = Executors.newSingleThreadExecutor()

		// post defers the start until the preview view is attached. Otherwise permissions are
		// requested with code 10, which onRequestPermissionsResult matches.
		if (hasPermissions())
			binding.previewView.post { startCamera() }
		else ActivityCompat.requestPermissions(
			this, permissions, 10
		)

		binding.firstImage.setOnClickListener {
			val intent = Intent(Intent.ACTION_VIEW, capturedUri).apply { setDataAndType(capturedUri, "image/*") }
			if (capturedUri != null) startActivity(Intent.createChooser(intent, "Open photo using..."))
		}

		// firstButton shows the mode's guide and moves to step 2, secondButton captures, and
		// thirdButton returns to step 1 for a retake.
		binding.firstButton.setOnClickListener { updateGuideText() }
		binding.secondButton.setOnClickListener { takePhoto() }
		binding.thirdButton.setOnClickListener { setStep(1) }
		// The kept photo goes back to the form (its 3031 result) with the mode it was taken for.
		binding.confirmId.setOnClickListener { activityResult.finishWithResult(Intent().setData(capturedUri).putExtra("mode", mode)) }
	}

	override fun onDestroy() {
		super.onDestroy()
		cameraExecutor.shutdown()
	}

	override fun getPresenter(): BasePresenter<*> {
		return JaldeTiaConfirmationPresenter(this)
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		// If the permissions are refused, an error is shown and the camera never starts.
		if (requestCode == 10) {
			if (hasPermissions())
				startCamera()
			else modal.showError("Permissions not granted by the user.")
		} else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}

	private lateinit var cameraExecutor: ExecutorService

	/**
	 * Every permission in the companion list must be granted, not just the camera.
	 */
	private fun hasPermissions() = permissions.all { ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED }

	/**
	 * Only true selects the front camera; null and false both use the back camera.
	 */
	private fun startCamera(useFrontCamera: Boolean? = false) {
		val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

		// The listener runs on the main thread after the provider future completes, so get()
		// returns at once.
		cameraProviderFuture.addListener({
			val cameraProvider = cameraProviderFuture.get()

			val preview = Preview.Builder().build().apply {
				setSurfaceProvider(binding.previewView.surfaceProvider)
			}

			val capture = ImageCapture.Builder().build()
			imageCapture = capture

			// Frames target 640x480. KEEP_ONLY_LATEST keeps just the newest frame while the
			// analyzer still holds one, and that frame is released only when detection completes.
			val imageAnalyzer = ImageAnalysis.Builder()
				.setTargetResolution(Size(640, 480))
				.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
				.build()
				.apply {
					setAnalyzer(ContextCompat.getMainExecutor(this@DiscountIdVerificationActivity), FaceAnalyzer(
						overlay = overlay,
						binding = binding,
						lifecycle = lifecycle,
					) {
						if (it) {
							binding.statusText.text = "Face detected"
							binding.statusText.setTextColor(Color.GREEN)
						} else {
							binding.statusText.text = "No face detected"
							binding.statusText.setTextColor(Color.RED)
						}

						// In other modes a face only changes the status text. In mode 3 at step 2,
						// a frame with no face disables firstButton and drops the view back to
						// step 1.
						if (mode != 3) return@FaceAnalyzer

						binding.firstButton.isEnabled = it
						if (!binding.firstButton.isEnabled) setStep(1)
					})
				}

			val cameraSelector = if (useFrontCamera == true) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA

			// Unbinding first keeps a repeated start, e.g. after the permission result, from
			// stacking use cases.
			cameraProvider.unbindAll()
			// Modes 1 to 3 also bind face analysis. Other modes bind preview and capture only, so
			// the status text is not overwritten by face results.
			if (mode in 1..3) {
				cameraProvider.bindToLifecycle(this, cameraSelector, preview, capture, imageAnalyzer)
			} else {
				cameraProvider.bindToLifecycle(this, cameraSelector, preview, capture)
			}
		}, ContextCompat.getMainExecutor(this))
	}

	/**
	 * Each mode sets its own title and prompt, and mode 3 also shows secondImage. Every call,
	 * whatever the mode, ends at step 2.
	 */
	private fun updateGuideText() {
		when(mode) {
			1 -> {
				binding.toolbarView.titleText.text = "Take a photo of your ID"
				binding.statusText.text = "Take a photo of your Supporting Government ID"
			}
			2 -> {
				binding.toolbarView.titleText.text = "Take a photo of your ID"
				binding.statusText.text = "Take a photo of your Senior Citizen/PWD ID"
			}
			3 -> {
				binding.secondImage.visibility = View.VISIBLE
				binding.toolbarView.titleText.text = "Selfie with ID"
				binding.statusText.text = "Please align your face & ID inside the frame"
			}
			4 -> {
				binding.toolbarView.titleText.text = "Take a photo of your Authorization Letter"
				binding.statusText.text = "Take a photo of your Authorization Letter"
			}
		}

		setStep(2)
	}

	/**
	 * Mirroring is set in the metadata only when true is passed; the button passes nothing.
	 */
	private fun takePhoto(isReversed: Boolean? = null) {
		val imageCapture = imageCapture ?: return

		val name = System.currentTimeMillis().toString()
		val contentValues = ContentValues().apply {
			put(MediaStore.MediaColumns.DISPLAY_NAME, name)
			put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
			// RELATIVE_PATH is set only above API 28. On 28 and lower the companion adds
			// WRITE_EXTERNAL_STORAGE instead.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
				put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/ExampleMart")
			}
		}

		val outputOptions = ImageCapture.OutputFileOptions
			.Builder(contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
			.setMetadata(ImageCapture.Metadata().apply { isReversedHorizontal = isReversed == true })
			.build()

		imageCapture.takePicture(
			outputOptions,
			ContextCompat.getMainExecutor(this),
			object : ImageCapture.OnImageSavedCallback {
				// A failure leaves step and capturedUri unchanged, so the user can simply try
				// again.
				override fun onError(exc: ImageCaptureException) {
					modal.showError("Photo capture failed, please try again.")
				}

				// The saved image is shown in fourthImage and kept in capturedUri, and step 3
				// brings up the confirm controls.
				override fun onImageSaved(output: ImageCapture.OutputFileResults) {
					Glide.with(this@DiscountIdVerificationActivity)
						.load(output.savedUri)
						.placeholder(R.drawable.placeholder_item)
						.into(binding.fourthImage)

					capturedUri = output.savedUri
					setStep(3)
					modal.dismiss()
				}
			}
		)
	}

	/**
	 * Hiding all three layouts first means exactly one is visible afterwards: 1 shows
	 * secondLayout, 2 firstLayout and 3 thirdLayout. Any other value leaves all three hidden.
	 */
	private fun setStep(step: Int) {
		this.step = step

		binding.secondLayout.visibility = View.INVISIBLE
		binding.firstLayout.visibility = View.INVISIBLE
		binding.thirdLayout.visibility = View.INVISIBLE

		when(step) {
			1 -> binding.secondLayout.visibility = View.VISIBLE
			2 -> binding.firstLayout.visibility = View.VISIBLE
			3 -> binding.thirdLayout.visibility = View.VISIBLE
		}
	}

	companion object {
		/**
		 * The list is built once, adding storage write access only on API 28 and lower.
		 */
		private val permissions = mutableListOf(Manifest.permission.CAMERA).apply {
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
				add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
			}
		}.toTypedArray()
	}

	/**
	 * Converts each camera frame to a bitmap, runs ML Kit face detection on it, and reports to
	 * onResult whether any face was found.
	 */
	class FaceAnalyzer(
		lifecycle: Lifecycle,
		private val overlay: FaceOverlayView,
		private val binding: DiscountIdVerificationBindingBase,
		private val onResult: (Boolean) -> Unit
	) : ImageAnalysis.Analyzer {
		/**
		 * The detector is registered as an observer of the passed lifecycle, which ties it to the
		 * activity's lifetime. Faces smaller than 0.15 of the image are skipped.
		 */
		private val faceDetector: FaceDetector = FaceDetection.getClient(
			FaceDetectorOptions.Builder()
				.setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
				.setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
				.setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
				.setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
				.setMinFaceSize(0.15f)
				.build()
		).apply {
			lifecycle.addObserver(this)
		}

		@OptIn(ExperimentalGetImage::class)
		@SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
		override fun analyze(imageProxy: ImageProxy) {
			val mediaImage = imageProxy.image ?: return
			if (mediaImage.format != ImageFormat.YUV_420_888) return // Only process YUV_420_888 images
			val cropRect = imageProxy.cropRect

			// Convert YUV_420_888 to NV21 format
			val yBuffer = mediaImage.planes[0].buffer
			val uBuffer = mediaImage.planes[2].buffer
			val ySize = yBuffer.remaining()
			val uSize = uBuffer.remaining()
			// The array is sized to hold plane 0 followed directly by plane 2.
			val nv21 = ByteArray(ySize + uSize)
			yBuffer.get(nv21, 0, ySize)
			uBuffer.get(nv21, ySize, uSize)

			// Convert NV21 to Bitmap for MLKit
			val yuvImage = YuvImage(nv21, ImageFormat.NV21, mediaImage.width, mediaImage.height, null)
			val out = ByteArrayOutputStream()
			// Only cropRect is encoded, at quality 100, so the decoded bitmap has the crop's size.
			yuvImage.compressToJpeg(cropRect, 100, out)
			val imageBytes = out.toByteArray()
			val bitmap: Bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

			// Update overlay preview size
			overlay.setPreviewSize(Size(bitmap.width, bitmap.height))

			// Process bitmap for face detection
			val inputImage = InputImage.fromBitmap(bitmap, imageProxy.imageInfo.rotationDegrees)

			// The proxy is closed on completion, after either success or failure, so the next
			// frame can be delivered only after that.
			faceDetector.process(inputImage).addOnSuccessListener { faces ->
				// Update overlay with detected faces
				overlay.setFaces(faces)
				// The result is true when at least one face was found.
				onResult(faces.isNotEmpty())
			}.addOnFailureListener {
				it.printStackTrace()
			}.addOnCompleteListener {
				imageProxy.close()
			}
		}
	}

	/**
	 * Full-screen view that records the frame size in screen orientation and derives scale factors
	 * from it.
	 */
	class FaceOverlayView(context: Context) : View(context, null, 0) {
		private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			color = 0xFFFF0000.toInt()
			style = Paint.Style.STROKE
			strokeWidth = 5f
		}
		private val landmarkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			color = 0xFFFFFF00.toInt()
			style = Paint.Style.FILL
			strokeWidth = 1f
		}

		var widthScaleFactor = 1.0f
		var heightScaleFactor = 1.0f
		private var previewWidth = 0
		private var previewHeight = 0
		var orientation = Configuration.ORIENTATION_PORTRAIT

		fun setFaces(faceList: List<Face>) {
			val faces = faceList.toTypedArray()
			// postInvalidate asks for a redraw and is usable from any thread.
			postInvalidate()
		}

		/**
		 * The dimensions are swapped except in landscape, e.g. a 640x480 bitmap in portrait gives
		 * previewWidth 480 and previewHeight 640.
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

		override fun onDraw(canvas: Canvas) {
			super.onDraw(canvas)
			// The scale is the view size over the preview size, e.g. a 1080-pixel-wide view over
			// 480 gives 2.25.
			widthScaleFactor = width.toFloat() / previewWidth
			heightScaleFactor = height.toFloat() / previewHeight
		}
	}
}

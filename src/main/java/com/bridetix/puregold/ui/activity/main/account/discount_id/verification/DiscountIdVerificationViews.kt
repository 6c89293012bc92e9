package com.bridetix.puregold.ui.activity.main.account.discount_id.verification

import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import app.binding.DiscountIdVerificationBindingBase

/*
 * The names DiscountIdVerificationActivity and app.discount3.FaceDetectionHintAction read on the
 * binding of activity_discount_id_verification, each the view with that layout's id. The screen
 * has three steps: the instructions (1), the camera (2) and the captured photo (3).
 */

/** view_finder */
val DiscountIdVerificationBindingBase.previewView: PreviewView get() = viewFinder

/** instructions: what to photograph, and whether a face is seen */
val DiscountIdVerificationBindingBase.statusText: TextView get() = instructions

/** instructions: the face-and-ID alignment hint of the selfie step */
val DiscountIdVerificationBindingBase.hintText: TextView get() = instructions

/** confirm_instructions: from the instructions to the camera */
val DiscountIdVerificationBindingBase.firstButton: MaterialButton get() = confirmInstructions

/** capture_button: takes the photo */
val DiscountIdVerificationBindingBase.secondButton: ImageView get() = captureButton

/** cancel_id: back to the instructions to retake */
val DiscountIdVerificationBindingBase.thirdButton: MaterialButton get() = cancelId

/** preview_image: the captured photo (a tap opens it) */
val DiscountIdVerificationBindingBase.firstImage: ImageView get() = previewImage

/** preview_image: where the captured photo loads */
val DiscountIdVerificationBindingBase.fourthImage: ImageView get() = previewImage

/** face_oval: shown for the selfie with ID */
val DiscountIdVerificationBindingBase.secondImage: ImageView get() = faceOval

/** capture_layout (step 2) */
val DiscountIdVerificationBindingBase.firstLayout: ConstraintLayout get() = captureLayout

/** instructions_layout (step 1) */
val DiscountIdVerificationBindingBase.secondLayout: ConstraintLayout get() = instructionsLayout

/** preview_layout (step 3) */
val DiscountIdVerificationBindingBase.thirdLayout: ConstraintLayout get() = previewLayout

/*
 * Shows up to two uploaded ID images whose paths arrive as the "idUrl1" and "idUrl2" intent
 * extras. Glide loads each one into its own image view, from the API base with "/rest/V1/"
 * removed. Two flags record which extras were present, and the last step uses them to decide
 * whether to swap the images for the empty text.
 */
package com.bridetix.puregold.ui.activity.loyalty.display.id

import android.view.Gravity
import android.view.View
import app.auth2.BaseActivity
import app.binding.ImageListBinding
import app.binding.ScreenBaseBinding
import jaldetia.JaldeTiaConfirmationPresenter
import app.loyaltyid.LoyaltyUploadedIdView
import app.network2.ApiClient
import com.bumptech.glide.Glide
import com.bridetix.puregold.R

class LoyaltyUploadedIdActivity: BaseActivity(), LoyaltyUploadedIdView {
    override val binding: ImageListBinding get() = super.binding as ImageListBinding

    /**
     * Both flags are set by initViews from whether each extra was present, and the check at the
     * end of initViews reads them.
     */
    private var hasIdUrl1 = false
    private var hasIdUrl2 = false

    override fun getPresenter(): JaldeTiaConfirmationPresenter = JaldeTiaConfirmationPresenter(this)

    override fun isGuestLandingScreen(): Boolean = true
    override fun getLayoutId(): Int = R.layout.activity_loyalty_uploaded_id

    private var title = "Uploaded ID"

    override fun initViews() {
        // A null intent and a missing extra both give null here, which takes the run branch and
        // counts as no image.
        val idUrl1 = intent?.getStringExtra("idUrl1")
        idUrl1?.let {
            hasIdUrl1 = true
            // The extra is treated as a path under the site root, so the "/rest/V1/" segment is
            // stripped from the API's base (its setting, as the API client reads it) before the
            // path is appended.
            Glide.with(this)
                .load(ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + it)
                .into(binding.idImage1)
        } ?: run {
            hasIdUrl1 = false
        }

        val idUrl2 = intent?.getStringExtra("idUrl2")
        idUrl2?.let {
            hasIdUrl2 = true
            Glide.with(this)
                .load(ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + it)
                .into(binding.idImage2)
        } ?: run {
            hasIdUrl2 = false
        }

        // Only the case with neither extra changes visibility. If idUrl1 is present and idUrl2 is
        // null, both image views keep their layout visibility, and idImage2 simply has nothing
        // loaded.
        if (!hasIdUrl1 && !hasIdUrl2) {
            binding.emptyText.visibility = View.VISIBLE
            binding.idImage1.visibility = View.GONE
            binding.idImage2.visibility = View.GONE
        }
    }

    override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbarView
    override fun getToolbarTitle(): String = title
    override fun getNavigationGravity(): Int = Gravity.CENTER
}

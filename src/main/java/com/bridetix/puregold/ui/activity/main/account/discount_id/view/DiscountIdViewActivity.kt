/*
 * Shows a read-only view of one discount ID application that arrives in the launching Intent as a
 * serialized DiscountIdApplicationsResponse. initViews reads that extra once and fills the toolbar
 * subtitle, the text fields and four image slots, loading remote images with Glide from a site
 * root derived from the API base URL. DiscountIdPresenter backs the screen: its removal callback
 * closes the screen through activityResult, and its client errors fall back to a modal message. A
 * missing or wrongly typed extra only raises a modal error and leaves the views unfilled.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id.view

import android.view.Gravity
import android.view.View
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse
import com.bridetix.puregold.global.pojo.response.DiscountIdRemoveResponse
import app.binding.DiscountIdViewBinding
import app.binding.ScreenBaseBinding
import discountid2.DiscountIdPresenter
import discountid2.DiscountIdView
import java.io.Serializable
import app.network2.ApiClient

class DiscountIdViewActivity : BaseActivity(), DiscountIdView {
    override val isGuestLandingScreen: Boolean
        get() = true

    override val layoutId: Int
        get() = R.layout.activity_discount_id_view

    override fun initViews() {
        // A null extra skips this block and reaches the "not found" error at the end of the
        // method; a present extra of another type stops at the format check below.
        intent.getSerializableExtra("discountIdApplicationsResponse")?.also { serializable: Serializable ->
            if (serializable !is DiscountIdApplicationsResponse) {
                modal.showError("discountIdApplicationsResponse format error")
                return
            }
            val binding = this.binding as DiscountIdViewBinding
            getToolbarBinding().subtitleText.text = serializable.discountIdDisplayName

            // Image paths are relative to the site root, not to the REST base.
            serializable.idPhoto?.also {
                Glide.with(this).load(ApiClient.baseUrl("shop.api.url", "https://www.freshcart.example/rest/V1/").replace("/rest/V1/", "") + it)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.badgeImage)
            } ?: kotlin.run {
                // With no photo path, the bundled placeholder drawable fills the slot so it never
                // keeps stale content.
                Glide.with(this).load(R.drawable.placeholder_advertisement)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.badgeImage)
            }
            binding.numberText.text = serializable.discountIdDisplayName
            binding.nameText.text = serializable.idNumber ?: "No ID Number Provided"

            serializable.ownerSelfPhoto?.also {
                Glide.with(this).load(ApiClient.baseUrl("shop.api.url", "https://www.freshcart.example/rest/V1/").replace("/rest/V1/", "") + it)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.closeImage)
            } ?: kotlin.run {
                Glide.with(this).load(R.drawable.placeholder_advertisement)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.closeImage)
            }
            serializable.ownerIdPhoto?.also {
                Glide.with(this).load(ApiClient.baseUrl("shop.api.url", "https://www.freshcart.example/rest/V1/").replace("/rest/V1/", "") + it)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.iconImage)
            } ?: kotlin.run {
                Glide.with(this).load(R.drawable.placeholder_advertisement)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.iconImage)
            }
            binding.subtitleText.text = serializable.ownerIdNumber ?: "No ID Number Provided"

            serializable.authorizationLetter?.also {
                Glide.with(this).load(ApiClient.baseUrl("shop.api.url", "https://www.freshcart.example/rest/V1/").replace("/rest/V1/", "") + it)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.logoImage)
            } ?: kotlin.run {
                // With no authorization letter, both the letter's heading and its image are
                // removed from the layout instead of showing a placeholder.
                binding.titleText.visibility = View.GONE
                binding.logoImage.visibility = View.GONE
            }
            // Returning here keeps a successfully bound screen from also showing the "not found"
            // error below.
            return
        }
        modal.showError("discountIdApplicationsResponse not found")
    }

    override fun getToolbarBinding(): ScreenBaseBinding = (binding as DiscountIdViewBinding).toolbarView

    override val navigationGravity: Int
        get() = Gravity.CENTER

    /**
     * The getter builds a new DiscountIdPresenter each time it is read, passing this activity as
     * its view.
     */
    override val presenter: BasePresenter<*>
        get() = DiscountIdPresenter(this)

    override fun onDiscountIdRemoved(response: DiscountIdRemoveResponse) {
        activityResult.finish()
    }

    override fun onClientError(requestCode: Int, message: String, body: ApiError) {
        // The lambda runs only when handleApiErrorWithFallback falls back; it closes any open
        // modal before showing the server's message from the error body.
        handleApiErrorWithFallback(requestCode, message, body) {
            modal.run {
                dismiss()
                showMessage(body.message) { true }
            }
        }
    }
}

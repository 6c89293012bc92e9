/*
 * Shows one inbox ad. initViews fills inboxAd either from separate intent extras or from a
 * serialized "item" extra, binds it, and then picks the media to show. With no video or Facebook
 * link, Glide loads the image URL. With only a Facebook link, Glide loads facebookLinkImage and
 * the image becomes clickable. With a video link, the image is hidden and the YouTube player loads
 * the id that extractYoutubeVideoId pulls out. The HTML content goes into the web view on every
 * path, and isStandalone decides both the input path and how back press ends the screen.
 */
package com.bridetix.puregold.ui.activity.main.inbox.info

import android.app.Activity
import android.util.Base64
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.InboxAdModel
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import io.realm.Realm
import java.util.regex.Pattern
import placeholder.SimplePresenter
import placeholder.SimpleView
import storage.IndexedSequenceRequest
import storage.TagRecords
import app.binding.InboxAdBinding
import app.binding.ScreenBaseBinding
import app.ui.click.ClickDispatcher
import app.model2.SequenceModel
import storage.SequenceRequest
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.network2.ApiClient

class InboxInfoActivity : BaseActivity(), SimpleView {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * True when the intent carries no "type" extra, and then the whole ad arrives as one
     * serialized model.
     */
    private var isStandalone = false
    var inboxAd = InboxAdModel()

    override fun isLoginScreen(): Boolean = true

    override fun isGuestLandingScreen(): Boolean = true

    override fun isPerksPaymentScreen(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_inbox_item_info
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        val inboxBinding = binding as InboxAdBinding
        return inboxBinding.toolbarView
    }

    override fun initViews() {
        val inboxBinding = binding as InboxAdBinding
        val adType = intent.getStringExtra("type")
        isStandalone = (adType == null)

        if (!isStandalone) {
            val id = intent.getStringExtra("ads_id")
            // A null or blank id becomes -1, and any other text goes through toInt.
            inboxAd.id = if (id != null && !id.isBlank()) id.toInt() else -1
            inboxAd.title = intent.getStringExtra("title") ?: ""
            inboxAd.content = intent.getStringExtra("content") ?: ""
            inboxAd.excerpt = intent.getStringExtra("excerpt") ?: ""
            inboxAd.imageUrl = ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + intent.getStringExtra("imageUrl")
            inboxAd.scheduledAt = intent.getStringExtra("scheduled_at") ?: ""
            inboxAd.videoLink = intent.getStringExtra("videoLink")
            inboxAd.facebookLink = intent.getStringExtra("facebookLink")
            inboxAd.facebookLinkImage = ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + intent.getStringExtra("facebookLinkImage")

            // store the opened ad id
            val sequenceModel = SequenceModel()
            // The stored sequence is the ad id, which is -1 when the extra was missing or blank.
            sequenceModel.sequence = inboxAd.id
            val allRecords = TagRecords.queryAllRecords()
            // At exactly 100 stored records, the record at lastIndex is replaced. Any
            // other count, including more than 100, appends.
            if (allRecords.size == 100) {
                val applicationId = allRecords.lastIndex
                Realm.getDefaultInstance()
                    .executeTransaction(IndexedSequenceRequest(applicationId, sequenceModel))
            } else {
                Realm.getDefaultInstance().executeTransaction(SequenceRequest(1, sequenceModel))
            }

        } else {
            inboxAd = intent.getSerializableExtra("item") as InboxAdModel
            Log.e("onViewCreated", Gson().toJson(inboxAd))
            // Here too the model holds relative paths, so both image fields get the same base
            // prefix as the extras path.
            inboxAd.imageUrl = ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + inboxAd.imageUrl
            inboxAd.facebookLinkImage = ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + inboxAd.facebookLinkImage
        }

        inboxBinding.setAd(inboxAd)
        Log.e("INBOX_AD_ITEM", Gson().toJson(inboxBinding.ad))
        // Checking the video link last means a video wins over a Facebook link, and a Facebook
        // link wins over the plain image.
        if (inboxAd.videoLink.isNullOrEmpty() && inboxAd.facebookLink.isNullOrEmpty()) {
            Log.e("!!!", "~~ " + inboxAd.imageUrl)
            val requestManager = Glide.with(this)
            // The check is case-sensitive, so a URL ending in ".GIF" does not match.
            if (inboxAd.imageUrl.endsWith(".gif", false)) {
                requestManager.asGif()
            }

            requestManager.load(inboxAd.imageUrl)
                .placeholder(R.drawable.placeholder_advertisement)
                .into(inboxBinding.image)

        } else if (inboxAd.videoLink.isNullOrEmpty()) {
            Log.e("!!!", "~~ " + inboxAd.facebookLinkImage)
            Glide.with(this)
                .load(inboxAd.facebookLinkImage)
                .placeholder(R.drawable.placeholder_advertisement)
                .into(inboxBinding.image)

            // Only in the Facebook case is tapping the image handed to ClickDispatcher.
            inboxBinding.image.setOnClickListener(ClickDispatcher(15, this))

        } else {
            inboxBinding.image.setVisibility(View.GONE)

            // As a lifecycle observer, the player follows the activity's lifecycle.
            lifecycle.addObserver(inboxBinding.player)
            inboxBinding.player.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // If no id is found, nothing is loaded and the player stays empty.
                    val youtubeVideoId = inboxAd.videoLink?.let { extractYoutubeVideoId(it) }
                    youtubeVideoId?.let { youTubePlayer.loadVideo(it, 0f) }
                }
            })
            inboxBinding.player.setVisibility(View.VISIBLE)
        }

        // Base64-encoding the HTML and passing "base64" as the encoding keeps characters such as
        // '#' or '%' in the content from being read as URL syntax by loadData.
        inboxBinding.webView.loadData(
            Base64.encodeToString(inboxAd.content.toByteArray(Charsets.UTF_8), Base64.DEFAULT),
            "text/html",
            "base64"
        )
    }

    // finds the video id inside a YouTube link, or null if there is none
    private fun extractYoutubeVideoId(videoLink: String): String? {
        val matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
            .matcher(videoLink)
        // Only the first match is used.
        return if (matcher.find()) matcher.group() else null
    }

    override fun onBackPressed() {
        // When the screen was opened with a serialized item, it reports RESULT_OK to its caller
        // before finishing; otherwise default back handling applies.
        if (isStandalone) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun getPresenter(): BasePresenter<*> = SimplePresenter(this)
}

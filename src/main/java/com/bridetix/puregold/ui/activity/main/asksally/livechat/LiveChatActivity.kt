package com.bridetix.puregold.ui.activity.main.asksally.livechat

import android.annotation.SuppressLint
import android.webkit.WebViewClient
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.LiveChatBinding
import app.chat.ViewContract
import com.bridetix.puregold.R

/**
 * Live chat with an agent: the chat page whose address comes in the "chatLink" extra (from the
 * FAQ screen or a "livechat" push), shown in the layout's WebView.
 */
class LiveChatActivity : BaseActivity(), ViewContract {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutId: Int get() = R.layout.activity_live_chat

    override val presenter: BasePresenter<*> get() = object : BasePresenter<ViewContract>(this@LiveChatActivity) {}

    override val toolbarBinding: ScreenBaseBinding get() = (binding as LiveChatBinding).toolbarLayout

    override val toolbarTitle: String get() = "Live Chat"

    override val isGuestLandingScreen: Boolean get() = true

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        val webView = (binding as LiveChatBinding).webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        intent.getStringExtra("chatLink")?.let { webView.loadUrl(it) }
    }
}

/*
 * Shows a list of FAQs and forwards chat links to LiveChatActivity. initViews asks a presenter for
 * the app's theme assets. onThemeLoaded then requests guest or customer FAQs, depending on the
 * stored login state. showFaqs puts the result into the recycler view with this activity as
 * listener. A "chatLink" launch extra, or a link tapped in the list, releases the progress modal
 * and navigates with the link in a bundle.
 */
package com.bridetix.puregold.ui.activity.main.asksally.faq

import android.os.Bundle
import android.view.Gravity
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.FaqModel
import com.bridetix.puregold.ui.activity.main.asksally.livechat.LiveChatActivity
import app.adapter.FaqAdapter
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.FaqBindingBase
import app.binding.ScreenBaseBinding
import app.content.FaqPresenter
import app.content.FaqView
import app.support.PreferencesStore
import decoration.PaymentItemDecoration

class FaqActivity : BaseActivity(), FaqView, FaqAdapter.FaqListener {
    private var title = "How can we help?"

    // =============================================================================
    // INFLATE LAYOUTS
    // =============================================================================
    override fun getLayoutId(): Int {
        return R.layout.activity_faq
    }

    // =============================================================================
    // BASE METHODS
    // =============================================================================
    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getPresenter(): BasePresenter<*> {
        return FaqPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as FaqBindingBase).toolbarView
    }

    override fun getToolbarTitle(): String {
        return title
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    // =============================================================================
    // INITIALIZE VIEWS
    // =============================================================================
    override fun initViews() {
        // The FAQs are not fetched here; they load only after onThemeLoaded is called back.
        FaqPresenter(this).getAppThemeAssets()
        val link = intent.getStringExtra("chatLink")
        // A null or empty link skips the immediate jump to chat, and the FAQ list still loads.
        if (!link.isNullOrEmpty()) {
            onFaqLinkClicked(
                link
            )
        }
    }

    override fun onThemeLoaded() {
        FaqPresenter(this).apply {
            // Guests get the guest list. Otherwise the customer token is required, and the !!
            // throws when none is stored.
            if (PreferencesStore.getInstance().isGuestLogin()) this.getGuestFaqs()
            else this.getCustomerFaqs(PreferencesStore.getInstance().getCustomerToken()!!)
        }
    }

    // =============================================================================
    // SHOW FAQS SCREEN
    // =============================================================================
    override fun showFaqs(faqs: List<FaqModel>) {
        val binding = binding as FaqBindingBase
        // The activity serves as both the context and the FaqListener, so taps reach
        // onFaqLinkClicked.
        binding.recyclerView.adapter = FaqAdapter(this, this, faqs)
        binding.recyclerView.addItemDecoration(PaymentItemDecoration(applicationContext))
    }

    // =============================================================================
    // FAQS ON LISTENER
    // =============================================================================
    override fun onFaqLinkClicked(link: String) {
        getModal().releaseProgress().run {
            val bundle = Bundle()
            // Uses the same "chatLink" key this screen reads from its own launch intent.
            bundle.putString("chatLink", link)
            navigateWithBundle(
                bundle,
                LiveChatActivity::class.java
            )
        }
    }
}

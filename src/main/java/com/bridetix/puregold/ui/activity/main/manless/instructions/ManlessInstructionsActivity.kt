/*
 * Shows a three-page instruction carousel and starts the store check-in scan. When permission
 * request 101 is granted, a ZXing scan opens with ManlessScanStoreActivity as its capture screen.
 * The scan result comes back through onLaunchIntent, which clears the cart for the intent's quote
 * through ManlessInstructionsPresenter and passes the scanned text to ManlessInstructionsCallback.
 * onStoreCodeReceived then moves on to ManlessCartActivity. The nested adapter builds one fragment
 * per instruction, each showing its description with the same drawable.
 */
package com.bridetix.puregold.ui.activity.main.manless.instructions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.InstructionModel
import com.bridetix.puregold.ui.activity.main.manless.cart.ManlessCartActivity
import com.bridetix.puregold.ui.activity.main.manless.scan.ManlessScanStoreActivity
import app.binding.ManlessInstructionsBinding
import app.binding.ScreenBaseBinding
import manlessinstructions.ManlessInstructionsCallback
import manlessinstructions.ManlessInstructionsPresenter
import manlessinstructions.ManlessInstructionsView
import retrofit2.Call
import com.google.zxing.integration.android.IntentIntegrator
import app.support.PreferencesStore

class ManlessInstructionsActivity : BaseActivity(), ManlessInstructionsView {

    override val layoutId: Int
        get() = R.layout.activity_manless_instructions

    /**
     * Each read of this property builds a new ManlessInstructionsPresenter.
     */
    override val presenter: BasePresenter<*>
        get() = ManlessInstructionsPresenter(this)

    override val toolbarBinding: ScreenBaseBinding
        get() {
            return (binding as ManlessInstructionsBinding?)!!.toolbarView
        }

    override val isLoginScreen: Boolean
        get() = true

    override val isPerksPaymentScreen: Boolean
        get() = true

    override val isGuestLandingScreen: Boolean
        get() = true

    override fun onLaunchIntent(
        resultIntent: Intent?,
        requestCode: Int
    ) {
        // Handle the scanned store QR code
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultIntent != null) {
            // SCAN_RESULT is the extra in which the ZXing integrator returns the scanned contents.
            resultIntent.getStringExtra("SCAN_RESULT")?.let {
                // The quote comes from this activity's launching intent, not from the scan.
                intent.getStringExtra("quote")?.let { quote ->
                    ManlessInstructionsPresenter(this).apply {
                        // If no access token is stored, the cart is not cleared and no error is
                        // shown.
                        PreferencesStore.getInstance().getAccessToken()?.let { token ->
                            val call: Call<Any> = apiService.clearCartItems(BasePresenter.bearerHeader(token).toMutableMap(), quote)
                            // The scanned text (it) and the presenter's view travel with the call
                            // into the callback.
                            call.enqueue(ManlessInstructionsCallback(call, this, it, view))
                        }
                    }
                } ?: modal.showError("quote not found")
            } ?: modal.showError("SCAN_RESULT not found")
        }
    }

    override fun onPermissionsGranted(requestCode: Int) {
        // Start the store QR scan once the permission is granted
        if (requestCode == 101){
            IntentIntegrator(this).apply {
                // Unlocking orientation lets the capture screen rotate, and captureActivity
                // replaces ZXing's default capture screen.
                setOrientationLocked(false)
                captureActivity = ManlessScanStoreActivity::class.java
                initiateScan()
            }
        }
    }

    override fun onSettingsRequired() {
        // The warning's callback opens the app settings, the only way back once permissions are
        // blocked.
        modal.showWarning("Permissions has been blocked, please turn it on in your app settings.", callback = {
            permission.openAppSettings()
            true
        })
    }

    /**
     * The store code is not read here. finish() removes this screen so back from the cart does not
     * return to it.
     */
    override fun onStoreCodeReceived(storeCode: String) {
        navigateTo(ManlessCartActivity::class.java)
        finish()
    }

    override fun initViews() {
        if (intent.getBooleanExtra("isFromManlessCart", false))
            // The toolbar root is made visible only when the screen is opened with
            // isFromManlessCart set to true.
            toolbarBinding.rootLayout.visibility = View.VISIBLE

        // The instructions label lets the inner pager apply, where this is the pager, pass the
        // list itself as this@instructions.
        ArrayList<InstructionModel>().apply instructions@{
            // Each page shows only description and a fixed drawable, so the first two arguments do not
            // change what is drawn.
            add(InstructionModel("", "Check in to the Store", "Scan the store QR code"))
            add(InstructionModel("", "Check in to the Store", "Scan for product barcode to add to cart."))
            add(InstructionModel("", "Check in to the Store", "Pay for your items via online payments."))
            (binding as ManlessInstructionsBinding?)!!.instructionsPager.apply {
                // A limit of 99 is far above the three pages, so every page stays attached and the
                // state adapter does not destroy fragments while swiping.
                offscreenPageLimit = 99
                adapter = InstructionCarouselAdapter(supportFragmentManager, this@instructions)
            }
            (binding as ManlessInstructionsBinding?)!!.pageIndicator.setupWithViewPager((binding as ManlessInstructionsBinding?)!!.instructionsPager)
        }
    }

    /**
     * The page count and each page's fragment both come from the list passed in.
     */
    class InstructionCarouselAdapter(fm: FragmentManager, instructionModels: ArrayList<InstructionModel>) : FragmentStatePagerAdapter(fm){
        /**
         * The list is stored by reference as a read-only List, not copied.
         */
        private val instructionModels: List<InstructionModel> = instructionModels

        override fun getCount(): Int {
            return instructionModels.size
        }

        override fun getItem(position: Int): Fragment {
            // A new fragment is built on each call, carrying only the description of the model at
            // that position.
            return InstructionCarouselFragment(instructionModels[position])
        }
    }

    /**
     * The no-argument constructor lets the system recreate the fragment. The description lives in
     * the arguments bundle, so it survives that recreation.
     */
    class InstructionCarouselFragment() : Fragment(){
        constructor(instructionModel: InstructionModel) : this() {
            arguments = Bundle().apply { putString("description", instructionModel.description) }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return inflater.inflate(R.layout.adapter_instructions_carousel, container, false).apply {
                findViewById<AppCompatImageView>(R.id.instruction_carousel_image).let {
                    // Every page loads the same ic_manless_instruction drawable.
                    Glide.with(it.context).load(R.drawable.ic_manless_instruction).into(it)
                }
                // requireArguments throws for a fragment made with the no-argument constructor and
                // given no arguments. A bundle without the description key yields null, so the
                // text is cleared.
                findViewById<AppCompatTextView>(R.id.instruction_carousel_text).text = requireArguments().getString("description")
            }
        }
    }
}

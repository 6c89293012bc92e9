/*
 * Applies the host activity's module toggle settings to the home screen when invoked as a
 * zero-argument function. It copies each module's value into the fragment's flags, then passes
 * each flag with a card, its image view and its drawables to updateCardImage. Finally it sets the
 * checkout view's visibility and enabled state from two of those flags. The flags must be assigned
 * before the binding block, because every later call reads them. When moduleToggleSettings is
 * null, nothing changes.
 */
package app.home

import android.view.View
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import app.binding.HomeBinding
import java.util.Locale
import kotlin.jvm.internal.Lambda

class HomeModulesUpdater(private val fragment: HomeFragment) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * requireActivity throws IllegalStateException if the fragment is detached, and the cast
     * assumes MainActivity hosts it.
     */
    override fun invoke() {
        (fragment.requireActivity() as MainActivity).moduleToggleSettings?.let { settings ->

            // manage availability of features
            with(fragment) {
                // The flags come from differently named modules: isCarouselVisible from
                // moduleStorePickup, isStoreVisible from moduleDelivery, isPickupEnabled from
                // moduleManlessStore and isDeliveryEnabled from moduleDalteTro. Keep this mapping
                // in mind when changing the cards below.
                isCarouselVisible =
                    settings.moduleStorePickup.value
                isStoreVisible = settings.moduleDelivery.value
                isPickupEnabled = settings.moduleManlessStore.value
                isDeliveryEnabled = settings.moduleDalteTro.value

                settings.modulePureTreats.value
                isCardLocked = settings.moduleJaldeTia.value
                isRefreshEnabled =
                    settings.moduleDonationDrive.value

                // update home screen view interaction according to settings
                with(binding as HomeBinding) {

                    // This is the only call whose sixth argument can be true and the only one
                    // given a non-null seventh drawable. The message is lowercased first, so
                    // "Coming Soon" also matches.
                    updateCardImage(
                        value = isPickupEnabled,
                        homeCardTalvoRix,
                        imageSix,
                        R.drawable.ic_self_checkout,
                        R.drawable.ic_self_checkout_unavailable,
                        settings.moduleManlessStore.message.lowercase() == "coming soon",
                        R.drawable.ic_self_checkout_available_soon
                    )

                    updateCardImage(
                        value = isStoreVisible,
                        homeCardDelivery,
                        homeDeliveryLayoutImage,
                        R.drawable.ic_delivery,
                        R.drawable.ic_delivery_unavailable,
                        false,
                        null
                    )

                    updateCardImage(
                        value = isCarouselVisible,
                        homeCardInStore,
                        homeInStoreLayoutImage,
                        R.drawable.ic_instore_pickup,
                        R.drawable.ic_instore_pickup_unavailable,
                        false,
                        null
                    )

                    updateCardImage(
                        value = isDeliveryEnabled,
                        homeCardPayBills,
                        homePayBillsLayoutImage,
                        R.drawable.ic_bills_pay,
                        R.drawable.ic_bills_pay_unavailable,
                        false,
                        null
                    )

                    // ic_belvano fills both drawable slots, so whichever one updateCardImage
                    // picks, the image is the same.
                    updateCardImage(
                        value = isCardLocked,
                        homeCardJaldeTia,
                        iconImage,
                        R.drawable.ic_belvano,
                        R.drawable.ic_belvano,
                        false,
                        null
                    )

                    updateCardImage(
                        value = isRefreshEnabled,
                        homeCardDonationDrive,
                        homeDonationDriveLayoutImage,
                        R.drawable.ic_donation_drive,
                        R.drawable.ic_donation_drive_unavailable,
                        false,
                        null
                    )

                    // The view is shown only when both isCarouselVisible and isStoreVisible are
                    // true and headerText is not blank. For example, both flags true with a blank
                    // header gives GONE.
                    cardCheckout.visibility = when {
                        isCarouselVisible && isStoreVisible -> when {
                            headerText.text.isNullOrBlank() -> View.GONE
                            else -> View.VISIBLE
                        }
                        else -> View.GONE
                    }

                    // Enabled ignores headerText, so in that blank-header case the view is GONE
                    // yet still enabled.
                    cardCheckout.isEnabled = isCarouselVisible && isStoreVisible
                }
            }
        }
    }
}

// fragment_home's module cards that HomeBinding leaves unnamed (their slots sit where the ids
// home_card_belvano, _donation_drive, _one_globe, _pay_bills, _self_checkout and home_checkout_button
// sort, as HomeBindingImpl wires their clicks: card six is One Globe, seven Bills Pay, eight Self-checkout),
// under the names this updater reads.
private val HomeBinding.homeCardJaldeTia get() = categoryCardOne
private val HomeBinding.homeCardDonationDrive get() = categoryCardThree
private val HomeBinding.homeCardPayBills get() = categoryCardSeven
private val HomeBinding.homeCardTalvoRix get() = categoryCardEight
/**
 * cardCheckout is storeCatalogView, so the checkout state set above lands on that view.
 */
private val HomeBinding.cardCheckout get() = storeCatalogView

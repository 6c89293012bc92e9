/*
 * View contract for the donation cart, adding nothing to BaseView.
 */
package app.donation.cart

import app.auth2.BaseView

interface DonationCartView : BaseView

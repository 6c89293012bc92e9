/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, so the data
 * binding library can build a binding from a tagged root view. A static sparse table turns each
 * R.layout id into a dense code from 1 to 272. getDataBinder splits that code into blocks of 50
 * and hands each block to a switch: two are inline and four live in static helper methods. Each
 * case compares the root view's tag with the string expected for that layout before it constructs
 * the binding class. A second table, keyed by those same tag strings, serves the reverse lookup in
 * getLayoutId, and a small sparse array names the three BR variable ids.
 */
package com.bridetix.puregold;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AccountDeletionBinding;
import app.binding.AdapterCarouselBindingImpl;
import app.binding.SwipeCartItemBinding;
import app.binding.AlertDialogBinding;
import app.binding.DialogCompleteYourProfileBindingImpl;
import app.binding.DialogVoucherAmountExceededBindingImpl;
import app.binding.ItemPickerSearchBindingImpl;
import app.binding.LayoutMenuBarcodeBindingImpl;
import app.binding.MainHeaderImageBinding;
import app.binding.PromoVoucherJaldeTiaDialogBinding;
import app.binding.AddressBookListActivityBinding;
import app.binding.AddressBookNewBinding;
import app.binding.BarcodeScannerBinding;
import app.binding.BarcodePickerBinding;
import app.binding.PayBillsBillingBinding;
import app.binding.JaldeTiaBinding;
import app.binding.JaldeTiaCheckoutBindingImpl;
import app.binding.JaldeTiaConfirmationBinding;
import app.binding.CardApplicationBindingImpl;
import app.binding.CardApplicationDataPrivacyBinding;
import app.binding.CardApplicationOtpBinding;
import app.binding.CardApplicationStatusActivityBindingImpl;
import app.binding.CardApplicationOnHoldBinding;
import app.binding.CartActivityBindingImpl;
import app.binding.CatalogCartActivityBindingImpl;
import app.binding.CatalogCategoryItemListBinding;
import app.binding.MainActivityBinding;
import app.binding.CatalogSubCategoryBindingImpl;
import app.binding.ChangePasswordBindingImpl;
import app.binding.ActivityCheckoutBindingImpl;
import app.binding.ConfirmationBindingImpl;
import app.binding.ContactInfoBindingImpl;
import app.binding.UpdateProfileBindingImpl;
import app.binding.BridaNixViewAllBindingImpl;
import app.binding.DeclarationStatementBindingImpl;
import app.binding.DeliveryGuidelinesBinding;
import app.binding.DiscountIdBindingImpl;
import app.binding.DiscountIdFormActivityBinding;
import app.binding.DiscountIdHistoryBinding;
import app.binding.DiscountIdHistoryDetailsBinding;
import app.binding.DiscountIdListBindingImpl;
import app.binding.DiscountIdOnHoldBindingImpl;
import app.binding.DiscountIdSelectBinding;
import app.binding.DiscountIdVerificationBinding;
import app.binding.DiscountIdViewBindingImpl;
import app.binding.DonationDriveBinding;
import app.binding.DonationDriveCartActivityBindingImpl;
import app.binding.DonationDriveCheckoutBindingImpl;
import app.binding.DonationDriveConfirmationBinding;
import app.binding.DonationDrivePaymentBinding;
import app.binding.DonationDriveTransactionHistoryBinding;
import app.binding.DonationDriveViewAllBinding;
import app.binding.EcCashBillingActivityBinding;
import app.binding.FaqBinding;
import app.binding.BrivaTroDetailsBinding;
import app.binding.BelviViaCategoryListBinding;
import app.binding.BelviViaItemsBindingImpl;
import app.binding.ForgotPasswordBindingImpl;
import app.binding.FundTransferBindingImpl;
import app.binding.FundTransferConfirmationBinding;
import app.binding.FundTransferFavoritesBinding;
import app.binding.FundTransferReceiptBinding;
import app.binding.GuestLandingBindingImpl;
import app.binding.HelpActivityBindingImpl;
import app.binding.IdCaptureActivityBinding;
import app.binding.IdScanBinding;
import app.binding.InboxAdBindingImpl;
import app.binding.ItemBinding;
import app.binding.LandingBindingImpl;
import app.binding.LiveChatBindingImpl;
import app.binding.LoginBindingImpl;
import app.binding.LoginAdminBindingImpl;
import app.binding.LoyaltyCardBindingImpl;
import app.binding.LoyaltyCardDisplayBinding;
import app.binding.LoyaltyUploadedIdBinding;
import app.binding.MainBinding;
import app.binding.ManlessCartBindingImpl;
import app.binding.ManlessConfirmationActivityBinding;
import app.binding.ManlessInstructionsBindingImpl;
import app.binding.ManlessPaymentBindingImpl;
import app.binding.ManlessScanItemBindingImpl;
import app.binding.ManlessScanStoreBinding;
import app.binding.ManlessWelcomeBindingImpl;
import app.binding.MessageContentBinding;
import app.binding.MobileNumberBindingImpl;
import app.binding.OrderActivityBindingImpl;
import app.binding.OrderDetailsBinding;
import app.binding.PickerOrderDetailsBindingImpl;
import app.binding.OrderItemDetailsBindingImpl;
import app.binding.OrderSummaryBindingImpl;
import app.binding.OrderTypeActivityBinding;
import app.binding.OtpBindingImpl;
import app.binding.PayBillsBindingImpl;
import app.binding.PayBillsCategoryBindingImpl;
import app.binding.PayBillsCheckoutBindingImpl;
import app.binding.PayBillsConfirmationBindingImpl;
import app.binding.PayBillsPaymentBinding;
import app.binding.PayBillsSearchActivityBinding;
import app.binding.PayBillsSearchBinding;
import app.binding.PayBillsServicesBinding;
import app.binding.PayBillsTransactionHistoryBinding;
import app.binding.PaymentWebBinding;
import app.binding.PaymentMethodBinding;
import app.binding.PerksApplicationCheckoutBindingImpl;
import app.binding.PerksApplicationFormBindingImpl;
import app.binding.PerksApplicationConfirmationBinding;
import app.binding.PerksApplicationPaymentBindingImpl;
import app.binding.PerksVoucherListBindingImpl;
import app.binding.PickerMainBindingImpl;
import app.binding.PickerOrderConfirmationBinding;
import app.binding.PickerSearchBinding;
import app.binding.PickerVoucherActivityBindingImpl;
import app.binding.PuregoldProBinding;
import app.binding.PaymentListBinding;
import app.binding.PaymentWebFragmentBinding;
import app.binding.ReceiveViaQrBinding;
import app.binding.RedeemOtpBindingImpl;
import app.binding.ReferralBindingImpl;
import app.binding.ReferralCodeBindingImpl;
import app.binding.RegisterBindingImpl;
import app.binding.ReplacementItemsBindingImpl;
import app.binding.ScanQrConfirmationBindingImpl;
import app.binding.ScanQrBinding;
import app.binding.ScanQrPaymentBinding;
import app.binding.SchedulerActivityBindingImpl;
import app.binding.SearchItemsBinding;
import app.binding.TalvoRixOrderBindingImpl;
import app.binding.ZalveNexBinding;
import app.binding.ZalveNexCategoryBinding;
import app.binding.ZalveNexCheckoutBindingImpl;
import app.binding.ZalveNexConfirmationBinding;
import app.binding.ZalveNexDetailBindingImpl;
import app.binding.ZalveNexPaymentBinding;
import app.binding.ZalveNexRecipientBindingImpl;
import app.binding.TransactionHistoryBindingImpl;
import app.binding.TelvetecItemListBinding;
import app.binding.TelvetecRecipeBinding;
import app.binding.SplashBinding;
import app.binding.SplashAdActivityBindingImpl;
import app.binding.StoreActivityBinding;
import app.binding.SubscriptionDetailsBindingImpl;
import app.binding.MaintenanceBinding;
import app.binding.TermsAndConditionsBindingImpl;
import app.binding.TnapApplicationFormBindingImpl;
import app.binding.TnapConfirmationBindingImpl;
import app.binding.TnapInputBindingImpl;
import app.binding.TnapSearchActivityBindingImpl;
import app.binding.TransactionHistoryBinding;
import app.binding.UpdateCustomerProfileBindingImpl;
import app.binding.UpdateProfileContactInfoBinding;
import app.binding.SolroRenActivityBindingImpl;
import app.binding.SolroRenDetailBindingImpl;
import app.binding.SolroRenViewAllActivityBinding;
import app.binding.VerifyPasswordBindingImpl;
import app.binding.ViewReplacementBinding;
import app.binding.VoucherDetailsBindingImpl;
import app.binding.SyraVanBinding;
import app.binding.SyraVanLoadBindingImpl;
import app.binding.WalletCashInBindingImpl;
import app.binding.WalletConfirmMobileBindingImpl;
import app.binding.WalletEmailVerificationPinBinding;
import app.binding.PuregoldWalletEnterOtpCodeBinding;
import app.binding.EnterPinBinding;
import app.binding.WalletGetStartedActivityBindingImpl;
import app.binding.WalletHomeBinding;
import app.binding.PuregoldWalletPaymentVerifyPinActivityBinding;
import app.binding.WalletQrBarcodeBindingImpl;
import app.binding.WalletRegistrationBindingImpl;
import app.binding.WalletSettingsBinding;
import app.binding.WalletTopUpGeneratedBinding;
import app.binding.WalletTopUpGeneratedCodeBinding;
import app.binding.WalletTransactionDetailsBinding;
import app.binding.AddressBookItemBindingImpl;
import app.binding.JaldeTiaItemBinding;
import app.binding.EldeRioMethodBindingImpl;
import app.binding.JaldeTiaTransactionBinding;
import app.binding.VoucherBannerBindingBase;
import app.binding.SearchResultItemBinding;
import app.binding.CatalogCategoryItemBinding;
import app.binding.BrivaTroBinding;
import app.binding.CatalogProductItemBinding;
import app.binding.TelvetecProductItemBinding;
import app.binding.SubCategoryBinding;
import app.binding.DonationCartItemBinding;
import app.binding.FaqListItemBinding;
import app.binding.InboxAdItemBindingImpl;
import app.binding.InboxItemBindingImpl;
import app.binding.InstructionCarouselBinding;
import app.binding.StoreItemBinding;
import app.binding.OrderItemBindingImpl;
import app.binding.CartItemBinding;
import app.binding.PaymentItemBindingImpl;
import app.binding.CheckoutSubtotalBinding;
import app.binding.SearchResultItemBindingImpl;
import app.binding.ZalveNexCategoryItemBinding;
import app.binding.ParticipatingStoreBinding;
import app.binding.ZalveNexProductBindingImpl;
import app.binding.StoreInfoBindingImpl;
import app.binding.SpinnerItemBinding;
import app.binding.StoreDetailsBinding;
import app.binding.SolroRenBinding;
import app.binding.VoucherListItemBindingImpl;
import app.binding.VoucherBannerBinding;
import app.binding.VoucherItemBinding;
import app.binding.WalletPaymentMethodBinding;
import app.binding.WalletTransactionBindingImpl;
import app.binding.DialogBaseBinding;
import app.binding.AccountDeletionDialogBinding;
import app.binding.DialogActivateWalletBinding;
import app.binding.QuantitySelectorBinding;
import app.binding.PieceCaseDialogBinding;
import app.binding.BalanceBreakdownBinding;
import app.binding.WalletBalanceBinding;
import app.binding.TotalSegmentBinding;
import app.binding.DeliveryMessageDialogBinding;
import app.binding.DiscountIdAddDialogBindingImpl;
import app.binding.ConstraintLayoutBinding;
import app.binding.DiscountDialogBinding;
import app.binding.TextInputBinding;
import app.binding.OkayDialogBinding;
import app.binding.DescriptionBinding;
import app.binding.ButtonFooterBinding;
import app.binding.OkayButtonBinding;
import app.binding.PerksPaymentDialogBindingImpl;
import app.binding.LoadingDescriptionBindingImpl;
import app.binding.PromoVoucherDialogBinding;
import app.binding.PuregoldProDialogBinding;
import app.binding.SendViaBinding;
import app.binding.DordatecVouchersDialogBinding;
import app.binding.ReferralLimitDialogBindingImpl;
import app.binding.DialogOkBinding;
import app.binding.ReferralRewardBinding;
import app.binding.ReplacementItemsDialogBindingImpl;
import app.binding.SaveFavoritesDialogBindingImpl;
import app.binding.ZalveNexDialogBinding;
import app.binding.DialogTopUpBinding;
import app.binding.DeliveryPickupBinding;
import app.binding.DialogThreeButtonBinding;
import app.binding.AccountBinding;
import app.binding.JaldeTiaCommercialBinding;
import app.binding.JaldeTiaMobileBinding;
import app.binding.JaldeTiaAmountBinding;
import app.binding.FragmentCatalogCartBindingImpl;
import app.binding.CatalogCategoryBindingImpl;
import app.binding.CatalogShopBinding;
import app.binding.HelpItemBinding;
import app.binding.HomeBindingImpl;
import app.binding.InboxFragmentBinding;
import app.binding.OrdersBinding;
import app.binding.AccountPickerBinding;
import app.binding.PickerHomeBinding;
import app.binding.OrdersPickerBinding;
import app.binding.TelvetecBinding;
import app.binding.RecipeDetailBinding;
import app.binding.PickerItemBinding;
import app.binding.PickerVoucherItemBinding;
import app.binding.ApplicationTrackingBinding;
import app.binding.BillingInputBinding;
import app.binding.BillingMobileInputBindingImpl;
import app.binding.BillingNumericInputBindingImpl;
import app.binding.JaldeTiaTabBinding;
import app.binding.CartListBindingImpl;
import app.binding.CartEmptyStateBinding;
import app.binding.LayoutDonationDriveConfirmationItemOrderedBindingImpl;
import app.binding.DonationDriveItemBinding;
import app.binding.FaqItemBinding;
import app.binding.BarcodeStatusBinding;
import app.binding.AvatarImageBinding;
import app.binding.OrderTrackingBinding;
import app.binding.OrderReorderBinding;
import app.binding.ReplacementItemBinding;
import app.binding.TalvoRixViewQrBindingImpl;
import app.binding.DeliverySubscriptionBindingImpl;
import app.binding.SubscriptionBinding;
import app.binding.TnapSearchBindingImpl;
import app.binding.ViewQrBindingImpl;
import app.binding.ToolbarCatalogBinding;
import app.binding.ToolbarSearchBinding;
import app.binding.SearchToolbarBindingImpl;

/**
 * Implements the data binding library's DataBinderMapper with four lookups: tag to layout id,
 * layout id plus view to binding, layout id plus view array to binding, and BR id to name. All
 * state is static and is filled once by static initializers, so instances carry no fields and
 * every instance gives the same answers. The dense codes in layoutCodes, the case labels in the
 * switches and the tag strings in LayoutTagRegistry must stay in step. A layout listed in one
 * place but not the others is either never recognised or yields null instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Dense codes keyed by R.layout id. The values run from 1 to 272 with no gaps, and each layout
     * appears once. The capacity of 272 equals that count, so the array does not grow while the
     * static block fills it. The switches branch on these codes rather than on resource ids, which
     * gives them a fixed range of 1 to 272 whatever values the build assigns to the ids.
     * SparseIntArray.get returns 0 for a missing key, so 0 serves as the marker for an unknown
     * layout and is not stored as a value here.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(272);

    static {
        // Entries are added in ascending code order. The order of the put calls does not affect
        // lookups, but each value does: it must equal a case label in the switch that its block of
        // 50 selects. Code 1 here lies in block (1 - 1) / 50 = 0 and is therefore matched by the
        // first inline switch in getDataBinder. Renumbering an entry without moving its case
        // causes getDataBinder to return null for that layout, or to construct the wrong class.
        layoutCodes.put(R.layout.activity_account_deletion, 1);
        layoutCodes.put(R.layout.activity_address_book_list, 2);
        layoutCodes.put(R.layout.activity_address_book_new, 3);
        layoutCodes.put(R.layout.activity_barcode_capture, 4);
        layoutCodes.put(R.layout.activity_barcode_picker, 5);
        layoutCodes.put(R.layout.activity_billing, 6);
        layoutCodes.put(R.layout.activity_belvano, 7);
        layoutCodes.put(R.layout.activity_belvano_checkout, 8);
        layoutCodes.put(R.layout.activity_belvano_confirmation, 9);
        layoutCodes.put(R.layout.activity_card_application, 10);
        layoutCodes.put(R.layout.activity_card_application_data_privacy, 11);
        layoutCodes.put(R.layout.activity_card_application_form_otp, 12);
        layoutCodes.put(R.layout.activity_card_application_status, 13);
        layoutCodes.put(R.layout.activity_card_application_status_on_hold, 14);
        layoutCodes.put(R.layout.activity_cart, 15);
        layoutCodes.put(R.layout.activity_catalog_cart, 16);
        layoutCodes.put(R.layout.activity_catalog_item_list, 17);
        layoutCodes.put(R.layout.activity_catalog_main, 18);
        layoutCodes.put(R.layout.activity_catalog_sub_category, 19);
        layoutCodes.put(R.layout.activity_change, 20);
        layoutCodes.put(R.layout.activity_checkout, 21);
        layoutCodes.put(R.layout.activity_confirmation, 22);
        layoutCodes.put(R.layout.activity_contact_info, 23);
        layoutCodes.put(R.layout.activity_contact_update_profile, 24);
        layoutCodes.put(R.layout.activity_cross_selling_view_all, 25);
        layoutCodes.put(R.layout.activity_declaration_statement, 26);
        layoutCodes.put(R.layout.activity_delivery_guidelines, 27);
        layoutCodes.put(R.layout.activity_discount_id, 28);
        layoutCodes.put(R.layout.activity_discount_id_form, 29);
        layoutCodes.put(R.layout.activity_discount_id_history, 30);
        layoutCodes.put(R.layout.activity_discount_id_history_details, 31);
        layoutCodes.put(R.layout.activity_discount_id_list, 32);
        layoutCodes.put(R.layout.activity_discount_id_on_hold, 33);
        layoutCodes.put(R.layout.activity_discount_id_select, 34);
        layoutCodes.put(R.layout.activity_discount_id_verification, 35);
        layoutCodes.put(R.layout.activity_discount_id_view, 36);
        layoutCodes.put(R.layout.activity_donation_drive, 37);
        layoutCodes.put(R.layout.activity_donation_drive_cart, 38);
        layoutCodes.put(R.layout.activity_donation_drive_checkout, 39);
        layoutCodes.put(R.layout.activity_donation_drive_confirmation, 40);
        layoutCodes.put(R.layout.activity_donation_drive_payment, 41);
        layoutCodes.put(R.layout.activity_donation_drive_transaction_history, 42);
        layoutCodes.put(R.layout.activity_donation_drive_view_all, 43);
        layoutCodes.put(R.layout.activity_ec_cash_billing, 44);
        layoutCodes.put(R.layout.activity_ec_cash_checkout, 45);
        layoutCodes.put(R.layout.activity_faq, 46);
        layoutCodes.put(R.layout.activity_flash_deal_details, 47);
        layoutCodes.put(R.layout.activity_flash_deals_category_list, 48);
        layoutCodes.put(R.layout.activity_flash_deals_items_list, 49);
        // Code 50 is the last code of block 0, because (50 - 1) / 50 = 0. The next entry, code 51,
        // gives (51 - 1) / 50 = 1 and goes to the second inline switch. A layout moved across this
        // boundary needs its case moved between the two switches as well.
        layoutCodes.put(R.layout.activity_forgot, 50);
        // Code 51 opens block 1, which getDataBinder handles in its second inline switch. That
        // switch covers codes 51 to 100, starting with the fund transfer screens listed here.
        layoutCodes.put(R.layout.activity_fund_transfer, 51);
        layoutCodes.put(R.layout.activity_fund_transfer_confirmation, 52);
        layoutCodes.put(R.layout.activity_fund_transfer_favorites, 53);
        layoutCodes.put(R.layout.activity_fund_transfer_receipt, 54);
        layoutCodes.put(R.layout.activity_guest_landing, 55);
        layoutCodes.put(R.layout.activity_help, 56);
        layoutCodes.put(R.layout.activity_id_capture, 57);
        layoutCodes.put(R.layout.activity_id_scan, 58);
        layoutCodes.put(R.layout.activity_inbox_item_info, 59);
        layoutCodes.put(R.layout.activity_item, 60);
        layoutCodes.put(R.layout.activity_landing, 61);
        layoutCodes.put(R.layout.activity_live_chat, 62);
        layoutCodes.put(R.layout.activity_login, 63);
        layoutCodes.put(R.layout.activity_login_as_admin, 64);
        layoutCodes.put(R.layout.activity_loyalty_card, 65);
        layoutCodes.put(R.layout.activity_loyalty_display, 66);
        layoutCodes.put(R.layout.activity_loyalty_uploaded_id, 67);
        layoutCodes.put(R.layout.activity_main, 68);
        layoutCodes.put(R.layout.activity_manless_cart, 69);
        layoutCodes.put(R.layout.activity_manless_confirmation, 70);
        layoutCodes.put(R.layout.activity_manless_instructions, 71);
        layoutCodes.put(R.layout.activity_manless_payment, 72);
        layoutCodes.put(R.layout.activity_manless_scan_item, 73);
        layoutCodes.put(R.layout.activity_manless_scan_store, 74);
        layoutCodes.put(R.layout.activity_manless_welcome, 75);
        layoutCodes.put(R.layout.activity_message, 76);
        layoutCodes.put(R.layout.activity_mobile_number, 77);
        layoutCodes.put(R.layout.activity_order, 78);
        layoutCodes.put(R.layout.activity_order_details, 79);
        layoutCodes.put(R.layout.activity_order_details_list, 80);
        layoutCodes.put(R.layout.activity_order_item_details, 81);
        layoutCodes.put(R.layout.activity_order_summary, 82);
        layoutCodes.put(R.layout.activity_order_type, 83);
        layoutCodes.put(R.layout.activity_otp, 84);
        layoutCodes.put(R.layout.activity_pay_bills, 85);
        layoutCodes.put(R.layout.activity_pay_bills_category, 86);
        layoutCodes.put(R.layout.activity_pay_bills_checkout, 87);
        layoutCodes.put(R.layout.activity_pay_bills_confirmation, 88);
        layoutCodes.put(R.layout.activity_pay_bills_payment, 89);
        layoutCodes.put(R.layout.activity_pay_bills_search, 90);
        layoutCodes.put(R.layout.activity_pay_bills_search_all, 91);
        layoutCodes.put(R.layout.activity_pay_bills_services, 92);
        layoutCodes.put(R.layout.activity_pay_bills_transaction_history, 93);
        layoutCodes.put(R.layout.activity_payment, 94);
        layoutCodes.put(R.layout.activity_payment_method, 95);
        layoutCodes.put(R.layout.activity_perks_application_checkout, 96);
        layoutCodes.put(R.layout.activity_perks_application_form, 97);
        layoutCodes.put(R.layout.activity_perks_application_form_confirmation, 98);
        layoutCodes.put(R.layout.activity_perks_application_payment, 99);
        // Code 100 still belongs to block 1, since (100 - 1) / 50 = 1 once integer division drops
        // the remainder 49. Its case therefore sits at the end of the second inline switch, not in
        // a helper method.
        layoutCodes.put(R.layout.activity_perks_voucher_list, 100);
        // Code 101 opens block 2, since (101 - 1) / 50 = 2. getDataBinder passes every code from
        // 101 to 150 to createPickerToRedeemBinding, which is named after the first and last
        // layouts of this block.
        layoutCodes.put(R.layout.activity_picker_main, 101);
        layoutCodes.put(R.layout.activity_picker_order_confirmation, 102);
        layoutCodes.put(R.layout.activity_picker_search, 103);
        layoutCodes.put(R.layout.activity_picker_voucher, 104);
        layoutCodes.put(R.layout.activity_puregold_pro, 105);
        layoutCodes.put(R.layout.activity_puregold_pro_payment, 106);
        layoutCodes.put(R.layout.activity_puregold_pro_payment_web_view, 107);
        layoutCodes.put(R.layout.activity_receive_via_qr, 108);
        layoutCodes.put(R.layout.activity_redeem_otp, 109);
        layoutCodes.put(R.layout.activity_referral, 110);
        layoutCodes.put(R.layout.activity_referral_code, 111);
        layoutCodes.put(R.layout.activity_register, 112);
        layoutCodes.put(R.layout.activity_replacement_items, 113);
        layoutCodes.put(R.layout.activity_scan_qr_confirmation, 114);
        layoutCodes.put(R.layout.activity_scan_qr_payment, 115);
        layoutCodes.put(R.layout.activity_scan_qr_to_pay, 116);
        layoutCodes.put(R.layout.activity_scheduler, 117);
        layoutCodes.put(R.layout.activity_search_items, 118);
        layoutCodes.put(R.layout.activity_self_checkout_order, 119);
        // The pelvetro activity layouts hold codes 120 to 127 and fall inside block 2. Their
        // binding classes carry different names, and the cases in createPickerToRedeemBinding are
        // the only link between each layout and its class.
        layoutCodes.put(R.layout.activity_pelvetro, 120);
        layoutCodes.put(R.layout.activity_pelvetro_category, 121);
        layoutCodes.put(R.layout.activity_pelvetro_checkout, 122);
        layoutCodes.put(R.layout.activity_pelvetro_confirmation, 123);
        layoutCodes.put(R.layout.activity_pelvetro_detail, 124);
        layoutCodes.put(R.layout.activity_pelvetro_payment, 125);
        layoutCodes.put(R.layout.activity_pelvetro_recipient, 126);
        layoutCodes.put(R.layout.activity_pelvetro_transaction_history, 127);
        layoutCodes.put(R.layout.activity_telvetec_item_list, 128);
        layoutCodes.put(R.layout.activity_telvetec_recipe, 129);
        layoutCodes.put(R.layout.activity_splash, 130);
        layoutCodes.put(R.layout.activity_splash_ad, 131);
        layoutCodes.put(R.layout.activity_store, 132);
        layoutCodes.put(R.layout.activity_subscription_details, 133);
        layoutCodes.put(R.layout.activity_system_maintenance, 134);
        layoutCodes.put(R.layout.activity_terms_and_conditions, 135);
        layoutCodes.put(R.layout.activity_tnap_application_form, 136);
        layoutCodes.put(R.layout.activity_tnap_application_form_confirmation, 137);
        layoutCodes.put(R.layout.activity_tnap_input, 138);
        layoutCodes.put(R.layout.activity_tnap_search, 139);
        layoutCodes.put(R.layout.activity_transaction_history, 140);
        layoutCodes.put(R.layout.activity_update_customer_profile, 141);
        layoutCodes.put(R.layout.activity_update_customer_profile_selector, 142);
        layoutCodes.put(R.layout.activity_vendor_corner, 143);
        layoutCodes.put(R.layout.activity_vendor_corner_detail, 144);
        layoutCodes.put(R.layout.activity_vendor_corner_view_all, 145);
        layoutCodes.put(R.layout.activity_verify, 146);
        layoutCodes.put(R.layout.activity_view_replacement, 147);
        layoutCodes.put(R.layout.activity_voucher_details, 148);
        layoutCodes.put(R.layout.activity_voucher_list, 149);
        // Code 150 closes block 2, because (150 - 1) / 50 = 2 with remainder 49. The voucher
        // redeem load layout is therefore the last case that createPickerToRedeemBinding handles.
        layoutCodes.put(R.layout.activity_voucher_redeem_load, 150);
        // Code 151 opens block 3, since (151 - 1) / 50 = 3, and is routed to
        // createWalletToDialogBinding. That block spans the wallet activities, every adapter
        // layout and the first two dialog layouts, codes 151 through 200.
        layoutCodes.put(R.layout.activity_wallet_cash_in, 151);
        layoutCodes.put(R.layout.activity_wallet_confirm_mobile, 152);
        layoutCodes.put(R.layout.activity_wallet_email_verification, 153);
        layoutCodes.put(R.layout.activity_wallet_enter_otp_code, 154);
        layoutCodes.put(R.layout.activity_wallet_enter_pin_code, 155);
        layoutCodes.put(R.layout.activity_wallet_get_started, 156);
        layoutCodes.put(R.layout.activity_wallet_home, 157);
        layoutCodes.put(R.layout.activity_wallet_payment_verify_pin, 158);
        layoutCodes.put(R.layout.activity_wallet_qr_barcode, 159);
        layoutCodes.put(R.layout.activity_wallet_registration, 160);
        layoutCodes.put(R.layout.activity_wallet_settings, 161);
        layoutCodes.put(R.layout.activity_wallet_top_up_enlarge_code, 162);
        layoutCodes.put(R.layout.activity_wallet_top_up_generate, 163);
        layoutCodes.put(R.layout.activity_wallet_transaction_details, 164);
        // Adapter layouts run from code 165 to 198. They share block 3 with the wallet activities,
        // so their cases sit in createWalletToDialogBinding even though the helper's name mentions
        // only wallets and dialogs.
        layoutCodes.put(R.layout.adapter_address_book_item, 165);
        layoutCodes.put(R.layout.adapter_belvano_mobile_data, 166);
        layoutCodes.put(R.layout.adapter_belvano_payment, 167);
        layoutCodes.put(R.layout.adapter_belvano_transaction, 168);
        layoutCodes.put(R.layout.adapter_carousel, 169);
        layoutCodes.put(R.layout.adapter_cart, 170);
        layoutCodes.put(R.layout.adapter_catalog_category, 171);
        layoutCodes.put(R.layout.adapter_catalog_flash_deal, 172);
        layoutCodes.put(R.layout.adapter_catalog_product, 173);
        layoutCodes.put(R.layout.adapter_catalog_telvetec, 174);
        layoutCodes.put(R.layout.adapter_catalog_sub_category_name, 175);
        layoutCodes.put(R.layout.adapter_donation_cart, 176);
        layoutCodes.put(R.layout.adapter_faq, 177);
        layoutCodes.put(R.layout.adapter_inbox, 178);
        layoutCodes.put(R.layout.adapter_inbox_v2, 179);
        layoutCodes.put(R.layout.adapter_instructions_carousel, 180);
        layoutCodes.put(R.layout.adapter_locker_location, 181);
        layoutCodes.put(R.layout.adapter_order, 182);
        layoutCodes.put(R.layout.adapter_order_item, 183);
        layoutCodes.put(R.layout.adapter_payment, 184);
        layoutCodes.put(R.layout.adapter_price, 185);
        layoutCodes.put(R.layout.adapter_search_item, 186);
        layoutCodes.put(R.layout.adapter_pelvetro_category_name, 187);
        layoutCodes.put(R.layout.adapter_pelvetro_participating_stores, 188);
        layoutCodes.put(R.layout.adapter_pelvetro_product, 189);
        layoutCodes.put(R.layout.adapter_pelvetro_store, 190);
        layoutCodes.put(R.layout.adapter_spinner_item, 191);
        layoutCodes.put(R.layout.adapter_store, 192);
        layoutCodes.put(R.layout.adapter_vendor, 193);
        layoutCodes.put(R.layout.adapter_voucher, 194);
        layoutCodes.put(R.layout.adapter_voucher_banner, 195);
        layoutCodes.put(R.layout.adapter_voucher_data, 196);
        layoutCodes.put(R.layout.adapter_wallet_payment, 197);
        layoutCodes.put(R.layout.adapter_wallet_transaction, 198);
        // Code 199 belongs to the layout named plain dialog. Its tag is layout/dialog_0, and it is
        // matched by exact string equality, so it stays distinct from every tag that merely starts
        // with layout/dialog_.
        layoutCodes.put(R.layout.dialog, 199);
        layoutCodes.put(R.layout.dialog_account_deletion, 200);
        // Code 201 opens block 4, since (201 - 1) / 50 = 4. getDataBinder sends codes 201 to 250
        // to createDialogToFragmentBinding, whose range runs from the remaining dialogs through
        // the fragment and item layouts up to layout_application_tracking.
        layoutCodes.put(R.layout.dialog_activate_wallet_option, 201);
        layoutCodes.put(R.layout.dialog_add_to_cart_case, 202);
        layoutCodes.put(R.layout.dialog_add_to_case_more_info, 203);
        layoutCodes.put(R.layout.dialog_balance_breakdown, 204);
        layoutCodes.put(R.layout.dialog_balance_breakdown_v2, 205);
        layoutCodes.put(R.layout.dialog_complete_your_profile, 206);
        layoutCodes.put(R.layout.dialog_delivery, 207);
        layoutCodes.put(R.layout.dialog_discount_id_add, 208);
        layoutCodes.put(R.layout.dialog_discount_id_application, 209);
        layoutCodes.put(R.layout.dialog_discount_id_remove, 210);
        layoutCodes.put(R.layout.dialog_input, 211);
        layoutCodes.put(R.layout.dialog_loyalty_card_number_generated, 212);
        layoutCodes.put(R.layout.dialog_message, 213);
        layoutCodes.put(R.layout.dialog_no_active_campaign, 214);
        layoutCodes.put(R.layout.dialog_perks_no_card_number, 215);
        layoutCodes.put(R.layout.dialog_perks_payment, 216);
        layoutCodes.put(R.layout.dialog_progress, 217);
        layoutCodes.put(R.layout.dialog_promo_voucher, 218);
        layoutCodes.put(R.layout.dialog_puregold_pro, 219);
        layoutCodes.put(R.layout.dialog_dordatec_send_funds, 220);
        layoutCodes.put(R.layout.dialog_dordatec_vouchers, 221);
        layoutCodes.put(R.layout.dialog_referral_limit, 222);
        layoutCodes.put(R.layout.dialog_referral_mechanics, 223);
        layoutCodes.put(R.layout.dialog_referral_reward, 224);
        layoutCodes.put(R.layout.dialog_replacement_items, 225);
        layoutCodes.put(R.layout.dialog_save_favorites, 226);
        layoutCodes.put(R.layout.dialog_pelvetro, 227);
        layoutCodes.put(R.layout.dialog_top_up_balance_option, 228);
        layoutCodes.put(R.layout.dialog_vendor_service_type, 229);
        layoutCodes.put(R.layout.dialog_voucher_amount_exceeded, 230);
        // Fragment layouts take codes 231 to 247, all inside block 4. A fragment root view bound
        // through this mapper therefore goes through createDialogToFragmentBinding, like the
        // dialogs before it.
        layoutCodes.put(R.layout.fragment_account, 231);
        layoutCodes.put(R.layout.fragment_belvano_commercial, 232);
        layoutCodes.put(R.layout.fragment_belvano_mobile_data, 233);
        layoutCodes.put(R.layout.fragment_belvano_regular, 234);
        layoutCodes.put(R.layout.fragment_catalog_cart, 235);
        layoutCodes.put(R.layout.fragment_catalog_category, 236);
        layoutCodes.put(R.layout.fragment_catalog_shop, 237);
        layoutCodes.put(R.layout.fragment_help, 238);
        layoutCodes.put(R.layout.fragment_home, 239);
        layoutCodes.put(R.layout.fragment_inbox, 240);
        layoutCodes.put(R.layout.fragment_inbox_v2, 241);
        layoutCodes.put(R.layout.fragment_orders, 242);
        layoutCodes.put(R.layout.fragment_picker_account, 243);
        layoutCodes.put(R.layout.fragment_picker_home, 244);
        layoutCodes.put(R.layout.fragment_picker_orders, 245);
        layoutCodes.put(R.layout.fragment_telvetec_buy_ingredients, 246);
        layoutCodes.put(R.layout.fragment_telvetec_recipe, 247);
        layoutCodes.put(R.layout.item_picker_search, 248);
        layoutCodes.put(R.layout.item_picker_voucher, 249);
        // Code 250 is the last of block 4, because (250 - 1) / 50 = 4. It is the final case in
        // createDialogToFragmentBinding.
        layoutCodes.put(R.layout.layout_application_tracking, 250);
        // Code 251 opens block 5, since (251 - 1) / 50 = 5, and is sent to
        // createLayoutToToolbarBinding. Block 5 holds only 22 codes, 251 to 272, so it is the only
        // block that is not filled to 50.
        layoutCodes.put(R.layout.layout_billing_alphanumeric, 251);
        layoutCodes.put(R.layout.layout_billing_mobile, 252);
        layoutCodes.put(R.layout.layout_billing_numeric, 253);
        layoutCodes.put(R.layout.layout_belvano_tab_text, 254);
        layoutCodes.put(R.layout.layout_cart, 255);
        layoutCodes.put(R.layout.layout_cart_empty, 256);
        layoutCodes.put(R.layout.layout_donation_drive_confirmation_item_ordered, 257);
        layoutCodes.put(R.layout.layout_donation_drive_item, 258);
        layoutCodes.put(R.layout.layout_faq_question_answer, 259);
        layoutCodes.put(R.layout.layout_menu_barcode, 260);
        layoutCodes.put(R.layout.layout_menu_wallet, 261);
        layoutCodes.put(R.layout.layout_order_tracking, 262);
        layoutCodes.put(R.layout.layout_reorder, 263);
        layoutCodes.put(R.layout.layout_replacement_item, 264);
        layoutCodes.put(R.layout.layout_self_checkout_view_qr, 265);
        layoutCodes.put(R.layout.layout_subscription_category_item, 266);
        layoutCodes.put(R.layout.layout_subscription_item, 267);
        layoutCodes.put(R.layout.layout_tnap_search_result, 268);
        layoutCodes.put(R.layout.layout_view_qr, 269);
        layoutCodes.put(R.layout.toolbar, 270);
        layoutCodes.put(R.layout.toolbar_bills_search, 271);
        // Code 272 is the highest code and equals both the capacity given to layoutCodes and the
        // number of entries. A new layout would take 273, which falls in block (273 - 1) / 50 = 5.
        // It would then need a case in createLayoutToToolbarBinding and an entry in
        // LayoutTagRegistry with the same tag string.
        layoutCodes.put(R.layout.toolbar_search, 272);
    }

    /**
     * Lists the other mappers this one depends on, here exactly one: a new instance of the data
     * binding library's base adapters mapper. The list is built afresh on each call with capacity
     * 1 to match its single element. A caller that changes the returned list therefore does not
     * affect what later calls return.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is constructed on every call instead of being cached, so two
        // calls to collectDependencies return lists holding distinct instances.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view in four steps. First it turns the R.layout id into
     * a dense code through layoutCodes. For a known code it then requires the view to carry a tag,
     * and it selects a block of 50. Finally the matching case compares that tag with the layout's
     * exact tag string before constructing the binding from the view and the component. A match
     * yields a new binding and a different tag throws IllegalArgumentException. A missing tag
     * throws RuntimeException, and an unknown layout id returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id that was never registered, SparseIntArray.get returns its default of 0.
        // For example, an id from a layout absent from the table yields 0, and the method returns
        // null without reading the view's tag at all.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Only codes from 1 to 272 pass this test, and 0, the marker for an unknown layout, does
        // not. Every code that passes maps to one of the six blocks handled below.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views from unregistered layouts
            // are not required to have one. It is declared final because it is passed unchanged
            // into whichever switch or helper handles the block.
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag cannot be matched to a binding class.
            // The method therefore throws instead of returning null, which lets a caller tell an
            // untagged view apart from an unknown layout, since the latter yields null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout ids are handled in blocks of 50
            int group = (localizedLayoutId - 1) / 50;
            // Blocks 0 and 1 are switched inline in this method, while blocks 2 to 5 are delegated
            // to the static helpers below. That split keeps each switch at no more than 50 cases.
            if (group == 0) {
                switch(localizedLayoutId) {
                    // Every case has the same shape: compare the tag with the literal layout tag,
                    // construct the binding on a match, and otherwise throw. Calling equals on the
                    // literal rather than on the tag means the tag itself is never dereferenced. A
                    // tag of another type, such as an Integer, simply compares unequal and reaches
                    // the throw.
                    case  1:
                        if ("layout/activity_account_deletion_0".equals(tag)) {
                            return new AccountDeletionBinding(view, bindingComponent);
                        }
                        // The message names the expected layout and appends the received tag
                        // through string concatenation, which uses the tag's toString. A view from
                        // a different layout thus reports the tag it actually carried. Each case
                        // ends in a return or a throw, so no case falls through into the next.
                        throw new IllegalArgumentException("The tag for activity_account_deletion is invalid. Received: " + tag);
                    case  2:
                        if ("layout/activity_address_book_list_0".equals(tag)) {
                            return new AddressBookListActivityBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_address_book_list is invalid. Received: " + tag);
                    case  3:
                        if ("layout/activity_address_book_new_0".equals(tag)) {
                            return new AddressBookNewBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_address_book_new is invalid. Received: " + tag);
                    case  4:
                        if ("layout/activity_barcode_capture_0".equals(tag)) {
                            // Binding class names do not follow layout names:
                            // activity_barcode_capture is wrapped by BarcodeScannerBinding. To
                            // trace a layout to its class, search for its tag string. It appears
                            // once in a switch case and once in LayoutTagRegistry.
                            return new BarcodeScannerBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_barcode_capture is invalid. Received: " + tag);
                    case  5:
                        if ("layout/activity_barcode_picker_0".equals(tag)) {
                            return new BarcodePickerBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_barcode_picker is invalid. Received: " + tag);
                    case  6:
                        if ("layout/activity_billing_0".equals(tag)) {
                            return new PayBillsBillingBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
                    case  7:
                        if ("layout/activity_belvano_0".equals(tag)) {
                            // The three belvano activity layouts, codes 7 to 9, map to classes
                            // named JaldeTia. Only the checkout class ends in Impl. The layout
                            // names and class names are linked solely through these cases.
                            return new JaldeTiaBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_belvano is invalid. Received: " + tag);
                    case  8:
                        if ("layout/activity_belvano_checkout_0".equals(tag)) {
                            return new JaldeTiaCheckoutBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_belvano_checkout is invalid. Received: " + tag);
                    case  9:
                        if ("layout/activity_belvano_confirmation_0".equals(tag)) {
                            return new JaldeTiaConfirmationBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_belvano_confirmation is invalid. Received: " + tag);
                    case  10:
                        if ("layout/activity_card_application_0".equals(tag)) {
                            return new CardApplicationBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_card_application is invalid. Received: " + tag);
                    case  11:
                        if ("layout/activity_card_application_data_privacy_0".equals(tag)) {
                            return new CardApplicationDataPrivacyBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_card_application_data_privacy is invalid. Received: " + tag);
                    case  12:
                        if ("layout/activity_card_application_form_otp_0".equals(tag)) {
                            return new CardApplicationOtpBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_card_application_form_otp is invalid. Received: " + tag);
                    case  13:
                        if ("layout/activity_card_application_status_0".equals(tag)) {
                            return new CardApplicationStatusActivityBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_card_application_status is invalid. Received: " + tag);
                    case  14:
                        if ("layout/activity_card_application_status_on_hold_0".equals(tag)) {
                            return new CardApplicationOnHoldBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_card_application_status_on_hold is invalid. Received: " + tag);
                    case  15:
                        if ("layout/activity_cart_0".equals(tag)) {
                            // activity_cart uses CartActivityBindingImpl, and
                            // activity_catalog_cart at code 16 uses
                            // CatalogCartActivityBindingImpl. Each cart screen has its own tag, so
                            // a view from one passed with the other's layout id throws rather than
                            // being bound to the wrong class.
                            return new CartActivityBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
                    case  16:
                        if ("layout/activity_catalog_cart_0".equals(tag)) {
                            return new CatalogCartActivityBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_catalog_cart is invalid. Received: " + tag);
                    case  17:
                        if ("layout/activity_catalog_item_list_0".equals(tag)) {
                            return new CatalogCategoryItemListBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_catalog_item_list is invalid. Received: " + tag);
                    case  18:
                        if ("layout/activity_catalog_main_0".equals(tag)) {
                            // activity_catalog_main is wrapped by MainActivityBinding, while
                            // activity_main at code 68 uses MainBinding. The similar names belong
                            // to different layouts, and swapping them would attach one screen's
                            // binding to the other's views.
                            return new MainActivityBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_catalog_main is invalid. Received: " + tag);
                    case  19:
                        if ("layout/activity_catalog_sub_category_0".equals(tag)) {
                            return new CatalogSubCategoryBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_catalog_sub_category is invalid. Received: " + tag);
                    case  20:
                        if ("layout/activity_change_0".equals(tag)) {
                            return new ChangePasswordBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_change is invalid. Received: " + tag);
                    case  21:
                        if ("layout/activity_checkout_0".equals(tag)) {
                            return new ActivityCheckoutBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
                    case  22:
                        if ("layout/activity_confirmation_0".equals(tag)) {
                            return new ConfirmationBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_confirmation is invalid. Received: " + tag);
                    case  23:
                        if ("layout/activity_contact_info_0".equals(tag)) {
                            return new ContactInfoBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
                    case  24:
                        if ("layout/activity_contact_update_profile_0".equals(tag)) {
                            return new UpdateProfileBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_contact_update_profile is invalid. Received: " + tag);
                    case  25:
                        if ("layout/activity_cross_selling_view_all_0".equals(tag)) {
                            // The cross selling view all layout is wrapped by
                            // BridaNixViewAllBindingImpl. Its tag must match
                            // activity_cross_selling_view_all exactly, so the class name gives no
                            // hint of the tag it is checked against.
                            return new BridaNixViewAllBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_cross_selling_view_all is invalid. Received: " + tag);
                    case  26:
                        if ("layout/activity_declaration_statement_0".equals(tag)) {
                            return new DeclarationStatementBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_declaration_statement is invalid. Received: " + tag);
                    case  27:
                        if ("layout/activity_delivery_guidelines_0".equals(tag)) {
                            return new DeliveryGuidelinesBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_delivery_guidelines is invalid. Received: " + tag);
                    case  28:
                        if ("layout/activity_discount_id_0".equals(tag)) {
                            return new DiscountIdBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_discount_id is invalid. Received: " + tag);
                    case  29:
                        if ("layout/activity_discount_id_form_0".equals(tag)) {
                            return new DiscountIdFormActivityBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_discount_id_form is invalid. Received: " + tag);
                    case  30:
                        if ("layout/activity_discount_id_history_0".equals(tag)) {
                            return new DiscountIdHistoryBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_discount_id_history is invalid. Received: " + tag);
                    case  31:
                        if ("layout/activity_discount_id_history_details_0".equals(tag)) {
                            return new DiscountIdHistoryDetailsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_discount_id_history_details is invalid. Received: " + tag);
                    case  32:
                        if ("layout/activity_discount_id_list_0".equals(tag)) {
                            return new DiscountIdListBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_discount_id_list is invalid. Received: " + tag);
                    case  33:
                        if ("layout/activity_discount_id_on_hold_0".equals(tag)) {
                            return new DiscountIdOnHoldBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_discount_id_on_hold is invalid. Received: " + tag);
                    case  34:
                        if ("layout/activity_discount_id_select_0".equals(tag)) {
                            return new DiscountIdSelectBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_discount_id_select is invalid. Received: " + tag);
                    case  35:
                        if ("layout/activity_discount_id_verification_0".equals(tag)) {
                            return new DiscountIdVerificationBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_discount_id_verification is invalid. Received: " + tag);
                    case  36:
                        if ("layout/activity_discount_id_view_0".equals(tag)) {
                            return new DiscountIdViewBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_discount_id_view is invalid. Received: " + tag);
                    case  37:
                        if ("layout/activity_donation_drive_0".equals(tag)) {
                            // The donation drive layouts, codes 37 to 43, run in a row through
                            // this switch. Only the cart and checkout entries construct classes
                            // ending in Impl, and each of these classes is built with the view
                            // first.
                            return new DonationDriveBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_donation_drive is invalid. Received: " + tag);
                    case  38:
                        if ("layout/activity_donation_drive_cart_0".equals(tag)) {
                            return new DonationDriveCartActivityBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_donation_drive_cart is invalid. Received: " + tag);
                    case  39:
                        if ("layout/activity_donation_drive_checkout_0".equals(tag)) {
                            return new DonationDriveCheckoutBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_donation_drive_checkout is invalid. Received: " + tag);
                    case  40:
                        if ("layout/activity_donation_drive_confirmation_0".equals(tag)) {
                            return new DonationDriveConfirmationBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_donation_drive_confirmation is invalid. Received: " + tag);
                    case  41:
                        if ("layout/activity_donation_drive_payment_0".equals(tag)) {
                            return new DonationDrivePaymentBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_donation_drive_payment is invalid. Received: " + tag);
                    case  42:
                        if ("layout/activity_donation_drive_transaction_history_0".equals(tag)) {
                            return new DonationDriveTransactionHistoryBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_donation_drive_transaction_history is invalid. Received: " + tag);
                    case  43:
                        if ("layout/activity_donation_drive_view_all_0".equals(tag)) {
                            return new DonationDriveViewAllBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_donation_drive_view_all is invalid. Received: " + tag);
                    case  44:
                        if ("layout/activity_ec_cash_billing_0".equals(tag)) {
                            return new EcCashBillingActivityBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_ec_cash_billing is invalid. Received: " + tag);
                    case  45:
                        if ("layout/activity_ec_cash_checkout_0".equals(tag)) {
                            // This class is written with its fully qualified name instead of an
                            // import. It resolves to the same app.binding package as the imported
                            // binding classes.
                            return new app.binding.EcCashCheckoutBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_ec_cash_checkout is invalid. Received: " + tag);
                    case  46:
                        if ("layout/activity_faq_0".equals(tag)) {
                            return new FaqBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
                    case  47:
                        if ("layout/activity_flash_deal_details_0".equals(tag)) {
                            return new BrivaTroDetailsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_flash_deal_details is invalid. Received: " + tag);
                    case  48:
                        if ("layout/activity_flash_deals_category_list_0".equals(tag)) {
                            return new BelviViaCategoryListBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_flash_deals_category_list is invalid. Received: " + tag);
                    case  49:
                        if ("layout/activity_flash_deals_items_list_0".equals(tag)) {
                            // This constructor takes the binding component first and the view
                            // second, the reverse of most cases in this switch. The argument order
                            // follows each class's own constructor, so the order seen in one case
                            // cannot be copied to another without checking that class.
                            return new BelviViaItemsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_flash_deals_items_list is invalid. Received: " + tag);
                    case  50:
                        if ("layout/activity_forgot_0".equals(tag)) {
                            return new ForgotPasswordBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
                }
                // Codes 1 to 50 each have a case that returns or throws, so this return is reached
                // only by a code in that range with no case. Java still requires a return after
                // the switch, since it cannot prove that the cases are exhaustive.
                return null;
            }
            // Block 1 covers codes 51 to 100 and is the second and last block that is switched
            // inline.
            if (group == 1) {
                // The case labels are dense codes, not R.layout ids. Code 51 here corresponds to
                // activity_fund_transfer in layoutCodes.
                switch(localizedLayoutId) {
                    case  51:
                        if ("layout/activity_fund_transfer_0".equals(tag)) {
                            return new FundTransferBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_fund_transfer is invalid. Received: " + tag);
                    case  52:
                        if ("layout/activity_fund_transfer_confirmation_0".equals(tag)) {
                            return new FundTransferConfirmationBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_fund_transfer_confirmation is invalid. Received: " + tag);
                    case  53:
                        if ("layout/activity_fund_transfer_favorites_0".equals(tag)) {
                            return new FundTransferFavoritesBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_fund_transfer_favorites is invalid. Received: " + tag);
                    case  54:
                        if ("layout/activity_fund_transfer_receipt_0".equals(tag)) {
                            return new FundTransferReceiptBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_fund_transfer_receipt is invalid. Received: " + tag);
                    case  55:
                        if ("layout/activity_guest_landing_0".equals(tag)) {
                            // GuestLandingBindingImpl is built with the component before the view,
                            // as are several other classes in this block, including
                            // LiveChatBindingImpl, MainBinding and ManlessWelcomeBindingImpl.
                            return new GuestLandingBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_guest_landing is invalid. Received: " + tag);
                    case  56:
                        if ("layout/activity_help_0".equals(tag)) {
                            return new HelpActivityBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                    case  57:
                        if ("layout/activity_id_capture_0".equals(tag)) {
                            return new IdCaptureActivityBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_id_capture is invalid. Received: " + tag);
                    case  58:
                        if ("layout/activity_id_scan_0".equals(tag)) {
                            return new IdScanBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_id_scan is invalid. Received: " + tag);
                    case  59:
                        if ("layout/activity_inbox_item_info_0".equals(tag)) {
                            // activity_inbox_item_info is wrapped by InboxAdBindingImpl. Later,
                            // adapter_inbox at code 178 uses InboxAdItemBindingImpl and
                            // adapter_inbox_v2 uses InboxItemBindingImpl. These are three
                            // different classes for three different layouts.
                            return new InboxAdBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_inbox_item_info is invalid. Received: " + tag);
                    case  60:
                        if ("layout/activity_item_0".equals(tag)) {
                            return new ItemBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_item is invalid. Received: " + tag);
                    case  61:
                        if ("layout/activity_landing_0".equals(tag)) {
                            return new LandingBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
                    case  62:
                        if ("layout/activity_live_chat_0".equals(tag)) {
                            return new LiveChatBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_live_chat is invalid. Received: " + tag);
                    case  63:
                        if ("layout/activity_login_0".equals(tag)) {
                            return new LoginBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    case  64:
                        if ("layout/activity_login_as_admin_0".equals(tag)) {
                            return new LoginAdminBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_login_as_admin is invalid. Received: " + tag);
                    case  65:
                        if ("layout/activity_loyalty_card_0".equals(tag)) {
                            return new LoyaltyCardBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_loyalty_card is invalid. Received: " + tag);
                    case  66:
                        if ("layout/activity_loyalty_display_0".equals(tag)) {
                            return new LoyaltyCardDisplayBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_loyalty_display is invalid. Received: " + tag);
                    case  67:
                        if ("layout/activity_loyalty_uploaded_id_0".equals(tag)) {
                            return new LoyaltyUploadedIdBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_loyalty_uploaded_id is invalid. Received: " + tag);
                    case  68:
                        if ("layout/activity_main_0".equals(tag)) {
                            // MainBinding takes the component first. Passing the view first would
                            // not select a matching constructor unless the class also declares one
                            // in that order.
                            return new MainBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    case  69:
                        if ("layout/activity_manless_cart_0".equals(tag)) {
                            return new ManlessCartBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_manless_cart is invalid. Received: " + tag);
                    case  70:
                        if ("layout/activity_manless_confirmation_0".equals(tag)) {
                            return new ManlessConfirmationActivityBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_manless_confirmation is invalid. Received: " + tag);
                    case  71:
                        if ("layout/activity_manless_instructions_0".equals(tag)) {
                            return new ManlessInstructionsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_manless_instructions is invalid. Received: " + tag);
                    case  72:
                        if ("layout/activity_manless_payment_0".equals(tag)) {
                            return new ManlessPaymentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_manless_payment is invalid. Received: " + tag);
                    case  73:
                        if ("layout/activity_manless_scan_item_0".equals(tag)) {
                            return new ManlessScanItemBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_manless_scan_item is invalid. Received: " + tag);
                    case  74:
                        if ("layout/activity_manless_scan_store_0".equals(tag)) {
                            return new ManlessScanStoreBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_manless_scan_store is invalid. Received: " + tag);
                    case  75:
                        if ("layout/activity_manless_welcome_0".equals(tag)) {
                            // ManlessWelcomeBindingImpl takes the component first, unlike the
                            // other manless classes in codes 69 to 74, which all take the view
                            // first.
                            return new ManlessWelcomeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_manless_welcome is invalid. Received: " + tag);
                    case  76:
                        if ("layout/activity_message_0".equals(tag)) {
                            return new MessageContentBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
                    case  77:
                        if ("layout/activity_mobile_number_0".equals(tag)) {
                            return new MobileNumberBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_mobile_number is invalid. Received: " + tag);
                    case  78:
                        if ("layout/activity_order_0".equals(tag)) {
                            return new OrderActivityBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
                    case  79:
                        if ("layout/activity_order_details_0".equals(tag)) {
                            return new OrderDetailsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
                    case  80:
                        if ("layout/activity_order_details_list_0".equals(tag)) {
                            // activity_order_details_list is served by
                            // PickerOrderDetailsBindingImpl, not by the OrderDetailsBinding that
                            // code 79 uses for activity_order_details. The tags differ only by the
                            // _list suffix, so a view from one layout passed with the other's id
                            // throws here.
                            return new PickerOrderDetailsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_order_details_list is invalid. Received: " + tag);
                    case  81:
                        if ("layout/activity_order_item_details_0".equals(tag)) {
                            return new OrderItemDetailsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_order_item_details is invalid. Received: " + tag);
                    case  82:
                        if ("layout/activity_order_summary_0".equals(tag)) {
                            return new OrderSummaryBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_order_summary is invalid. Received: " + tag);
                    case  83:
                        if ("layout/activity_order_type_0".equals(tag)) {
                            return new OrderTypeActivityBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_order_type is invalid. Received: " + tag);
                    case  84:
                        if ("layout/activity_otp_0".equals(tag)) {
                            return new OtpBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
                    case  85:
                        if ("layout/activity_pay_bills_0".equals(tag)) {
                            return new PayBillsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_pay_bills is invalid. Received: " + tag);
                    case  86:
                        if ("layout/activity_pay_bills_category_0".equals(tag)) {
                            return new PayBillsCategoryBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_pay_bills_category is invalid. Received: " + tag);
                    case  87:
                        if ("layout/activity_pay_bills_checkout_0".equals(tag)) {
                            return new PayBillsCheckoutBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_pay_bills_checkout is invalid. Received: " + tag);
                    case  88:
                        if ("layout/activity_pay_bills_confirmation_0".equals(tag)) {
                            // PayBillsConfirmationBindingImpl is the only pay bills class in codes
                            // 85 to 93 that takes the component before the view.
                            return new PayBillsConfirmationBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_pay_bills_confirmation is invalid. Received: " + tag);
                    case  89:
                        if ("layout/activity_pay_bills_payment_0".equals(tag)) {
                            return new PayBillsPaymentBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_pay_bills_payment is invalid. Received: " + tag);
                    case  90:
                        if ("layout/activity_pay_bills_search_0".equals(tag)) {
                            return new PayBillsSearchActivityBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_pay_bills_search is invalid. Received: " + tag);
                    case  91:
                        if ("layout/activity_pay_bills_search_all_0".equals(tag)) {
                            return new PayBillsSearchBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_pay_bills_search_all is invalid. Received: " + tag);
                    case  92:
                        if ("layout/activity_pay_bills_services_0".equals(tag)) {
                            return new PayBillsServicesBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_pay_bills_services is invalid. Received: " + tag);
                    case  93:
                        if ("layout/activity_pay_bills_transaction_history_0".equals(tag)) {
                            return new PayBillsTransactionHistoryBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_pay_bills_transaction_history is invalid. Received: " + tag);
                    case  94:
                        if ("layout/activity_payment_0".equals(tag)) {
                            // activity_payment is wrapped by PaymentWebBinding, whose constructor
                            // takes the component first. activity_payment_method at code 95 uses
                            // PaymentMethodBinding with the view first.
                            return new PaymentWebBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
                    case  95:
                        if ("layout/activity_payment_method_0".equals(tag)) {
                            return new PaymentMethodBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
                    case  96:
                        if ("layout/activity_perks_application_checkout_0".equals(tag)) {
                            return new PerksApplicationCheckoutBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_perks_application_checkout is invalid. Received: " + tag);
                    case  97:
                        if ("layout/activity_perks_application_form_0".equals(tag)) {
                            return new PerksApplicationFormBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_perks_application_form is invalid. Received: " + tag);
                    case  98:
                        if ("layout/activity_perks_application_form_confirmation_0".equals(tag)) {
                            return new PerksApplicationConfirmationBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_perks_application_form_confirmation is invalid. Received: " + tag);
                    case  99:
                        if ("layout/activity_perks_application_payment_0".equals(tag)) {
                            return new PerksApplicationPaymentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_perks_application_payment is invalid. Received: " + tag);
                    case  100:
                        if ("layout/activity_perks_voucher_list_0".equals(tag)) {
                            return new PerksVoucherListBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_perks_voucher_list is invalid. Received: " + tag);
                }
                // Codes 51 to 100 each have a case that returns or throws, so this return is
                // reached only by a block 1 code with no case. As after the first switch, Java
                // requires it.
                return null;
            }
            if (group == 2) {
                // The tag passed here has already been checked for null above, so the helpers do
                // not check it again. If a helper is called directly with a null tag, every
                // matching case throws IllegalArgumentException with the text null in its message,
                // because equals fails and concatenation prints null.
                return createPickerToRedeemBinding(bindingComponent, view, localizedLayoutId, tag);
            }
            if (group == 3) {
                // Block 3, codes 151 to 200, goes to createWalletToDialogBinding with the same
                // checked tag.
                return createWalletToDialogBinding(bindingComponent, view, localizedLayoutId, tag);
            }
            if (group == 4) {
                // Block 4, codes 201 to 250, goes to createDialogToFragmentBinding.
                return createDialogToFragmentBinding(bindingComponent, view, localizedLayoutId, tag);
            }
            if (group == 5) {
                // Block 5, codes 251 to 272, goes to createLayoutToToolbarBinding, the last
                // helper.
                return createLayoutToToolbarBinding(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached for an unknown layout id, whose code is 0. A known code always falls in one of
        // the six groups above, and each of them returns from within its own branch.
        return null;
    }

    /**
     * Handles block 2, dense codes 101 to 150, for getDataBinder. The method is public and static,
     * so it can be called directly, but it takes the dense code, not an R.layout id. Passing a
     * resource id or any code outside 101 to 150 matches no case and returns null. A matching code
     * with a tag from another layout throws IllegalArgumentException, exactly as the inline
     * switches do.
     */
    public static ViewDataBinding createPickerToRedeemBinding(DataBindingComponent bindingComponent, View view,
                                                              int localizedLayoutId, Object tag) {
        // Case labels here start at 101, so the dense code is used unchanged and is not reduced by
        // the block offset. Code 101 corresponds to activity_picker_main.
        switch(localizedLayoutId) {
            case  101:
                if ("layout/activity_picker_main_0".equals(tag)) {
                    // PickerMainBindingImpl takes the component before the view. The other picker
                    // classes in codes 102 to 104 take the view first.
                    return new PickerMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_picker_main is invalid. Received: " + tag);
            case  102:
                if ("layout/activity_picker_order_confirmation_0".equals(tag)) {
                    return new PickerOrderConfirmationBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_picker_order_confirmation is invalid. Received: " + tag);
            case  103:
                if ("layout/activity_picker_search_0".equals(tag)) {
                    return new PickerSearchBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_picker_search is invalid. Received: " + tag);
            case  104:
                if ("layout/activity_picker_voucher_0".equals(tag)) {
                    return new PickerVoucherActivityBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_picker_voucher is invalid. Received: " + tag);
            case  105:
                if ("layout/activity_puregold_pro_0".equals(tag)) {
                    return new PuregoldProBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_puregold_pro is invalid. Received: " + tag);
            case  106:
                if ("layout/activity_puregold_pro_payment_0".equals(tag)) {
                    return new PaymentListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_puregold_pro_payment is invalid. Received: " + tag);
            case  107:
                if ("layout/activity_puregold_pro_payment_web_view_0".equals(tag)) {
                    // PaymentWebFragmentBinding is built with the component first. Code 94,
                    // activity_payment, uses the related PaymentWebBinding with the same argument
                    // order.
                    return new PaymentWebFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_puregold_pro_payment_web_view is invalid. Received: " + tag);
            case  108:
                if ("layout/activity_receive_via_qr_0".equals(tag)) {
                    return new ReceiveViaQrBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_receive_via_qr is invalid. Received: " + tag);
            case  109:
                if ("layout/activity_redeem_otp_0".equals(tag)) {
                    return new RedeemOtpBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_redeem_otp is invalid. Received: " + tag);
            case  110:
                if ("layout/activity_referral_0".equals(tag)) {
                    return new ReferralBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
            case  111:
                if ("layout/activity_referral_code_0".equals(tag)) {
                    return new ReferralCodeBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_referral_code is invalid. Received: " + tag);
            case  112:
                if ("layout/activity_register_0".equals(tag)) {
                    return new RegisterBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            case  113:
                if ("layout/activity_replacement_items_0".equals(tag)) {
                    return new ReplacementItemsBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_replacement_items is invalid. Received: " + tag);
            case  114:
                if ("layout/activity_scan_qr_confirmation_0".equals(tag)) {
                    // ScanQrConfirmationBindingImpl takes the component first. The two QR payment
                    // cases that follow, codes 115 and 116, take the view first.
                    return new ScanQrConfirmationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan_qr_confirmation is invalid. Received: " + tag);
            case  115:
                if ("layout/activity_scan_qr_payment_0".equals(tag)) {
                    // activity_scan_qr_payment uses ScanQrBinding, while activity_scan_qr_to_pay
                    // at code 116 uses ScanQrToPayBindingImpl. These are separate layouts, each
                    // with its own binding class and tag.
                    return new ScanQrBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_scan_qr_payment is invalid. Received: " + tag);
            case  116:
                if ("layout/activity_scan_qr_to_pay_0".equals(tag)) {
                    // Like the class at code 45, ScanQrToPayBindingImpl is referenced by its fully
                    // qualified name within app.binding rather than through an import.
                    return new app.binding.ScanQrToPayBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_scan_qr_to_pay is invalid. Received: " + tag);
            case  117:
                if ("layout/activity_scheduler_0".equals(tag)) {
                    return new SchedulerActivityBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_scheduler is invalid. Received: " + tag);
            case  118:
                if ("layout/activity_search_items_0".equals(tag)) {
                    return new SearchItemsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_search_items is invalid. Received: " + tag);
            case  119:
                if ("layout/activity_self_checkout_order_0".equals(tag)) {
                    return new TalvoRixOrderBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_self_checkout_order is invalid. Received: " + tag);
            case  120:
                if ("layout/activity_pelvetro_0".equals(tag)) {
                    // ZalveNexBinding takes the component first. The other ZalveNex classes in
                    // codes 121 to 126 all take the view first.
                    return new ZalveNexBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pelvetro is invalid. Received: " + tag);
            case  121:
                if ("layout/activity_pelvetro_category_0".equals(tag)) {
                    return new ZalveNexCategoryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_pelvetro_category is invalid. Received: " + tag);
            case  122:
                if ("layout/activity_pelvetro_checkout_0".equals(tag)) {
                    return new ZalveNexCheckoutBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_pelvetro_checkout is invalid. Received: " + tag);
            case  123:
                if ("layout/activity_pelvetro_confirmation_0".equals(tag)) {
                    return new ZalveNexConfirmationBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_pelvetro_confirmation is invalid. Received: " + tag);
            case  124:
                if ("layout/activity_pelvetro_detail_0".equals(tag)) {
                    return new ZalveNexDetailBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_pelvetro_detail is invalid. Received: " + tag);
            case  125:
                if ("layout/activity_pelvetro_payment_0".equals(tag)) {
                    return new ZalveNexPaymentBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_pelvetro_payment is invalid. Received: " + tag);
            case  126:
                if ("layout/activity_pelvetro_recipient_0".equals(tag)) {
                    return new ZalveNexRecipientBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_pelvetro_recipient is invalid. Received: " + tag);
            case  127:
                if ("layout/activity_pelvetro_transaction_history_0".equals(tag)) {
                    // The pelvetro transaction history layout uses TransactionHistoryBindingImpl,
                    // with the component first. The plain activity_transaction_history at code 140
                    // uses a different class, TransactionHistoryBinding, with the view first. The
                    // two must not be swapped.
                    return new TransactionHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pelvetro_transaction_history is invalid. Received: " + tag);
            case  128:
                if ("layout/activity_telvetec_item_list_0".equals(tag)) {
                    return new TelvetecItemListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_telvetec_item_list is invalid. Received: " + tag);
            case  129:
                if ("layout/activity_telvetec_recipe_0".equals(tag)) {
                    return new TelvetecRecipeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_telvetec_recipe is invalid. Received: " + tag);
            case  130:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case  131:
                if ("layout/activity_splash_ad_0".equals(tag)) {
                    return new SplashAdActivityBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
            case  132:
                if ("layout/activity_store_0".equals(tag)) {
                    return new StoreActivityBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
            case  133:
                if ("layout/activity_subscription_details_0".equals(tag)) {
                    // SubscriptionDetailsBindingImpl takes the component first. It is the last
                    // class in this helper with that argument order.
                    return new SubscriptionDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscription_details is invalid. Received: " + tag);
            case  134:
                if ("layout/activity_system_maintenance_0".equals(tag)) {
                    return new MaintenanceBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_system_maintenance is invalid. Received: " + tag);
            case  135:
                if ("layout/activity_terms_and_conditions_0".equals(tag)) {
                    return new TermsAndConditionsBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
            case  136:
                if ("layout/activity_tnap_application_form_0".equals(tag)) {
                    return new TnapApplicationFormBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_tnap_application_form is invalid. Received: " + tag);
            case  137:
                if ("layout/activity_tnap_application_form_confirmation_0".equals(tag)) {
                    return new TnapConfirmationBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_tnap_application_form_confirmation is invalid. Received: " + tag);
            case  138:
                if ("layout/activity_tnap_input_0".equals(tag)) {
                    return new TnapInputBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_tnap_input is invalid. Received: " + tag);
            case  139:
                if ("layout/activity_tnap_search_0".equals(tag)) {
                    return new TnapSearchActivityBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_tnap_search is invalid. Received: " + tag);
            case  140:
                if ("layout/activity_transaction_history_0".equals(tag)) {
                    return new TransactionHistoryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
            case  141:
                if ("layout/activity_update_customer_profile_0".equals(tag)) {
                    return new UpdateCustomerProfileBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_update_customer_profile is invalid. Received: " + tag);
            case  142:
                if ("layout/activity_update_customer_profile_selector_0".equals(tag)) {
                    // activity_update_customer_profile_selector is wrapped by
                    // UpdateProfileContactInfoBinding, and activity_contact_update_profile at code
                    // 24 by UpdateProfileBindingImpl. The class names alone do not show which
                    // layout each one wraps.
                    return new UpdateProfileContactInfoBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_update_customer_profile_selector is invalid. Received: " + tag);
            case  143:
                if ("layout/activity_vendor_corner_0".equals(tag)) {
                    return new SolroRenActivityBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_vendor_corner is invalid. Received: " + tag);
            case  144:
                if ("layout/activity_vendor_corner_detail_0".equals(tag)) {
                    return new SolroRenDetailBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_vendor_corner_detail is invalid. Received: " + tag);
            case  145:
                if ("layout/activity_vendor_corner_view_all_0".equals(tag)) {
                    return new SolroRenViewAllActivityBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_vendor_corner_view_all is invalid. Received: " + tag);
            case  146:
                if ("layout/activity_verify_0".equals(tag)) {
                    return new VerifyPasswordBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
            case  147:
                if ("layout/activity_view_replacement_0".equals(tag)) {
                    return new ViewReplacementBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_view_replacement is invalid. Received: " + tag);
            case  148:
                if ("layout/activity_voucher_details_0".equals(tag)) {
                    return new VoucherDetailsBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_voucher_details is invalid. Received: " + tag);
            case  149:
                if ("layout/activity_voucher_list_0".equals(tag)) {
                    // activity_voucher_list and activity_voucher_redeem_load, codes 149 and 150,
                    // map to classes named SyraVan. Code 150 is the last case of this helper.
                    return new SyraVanBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_voucher_list is invalid. Received: " + tag);
            case  150:
                if ("layout/activity_voucher_redeem_load_0".equals(tag)) {
                    return new SyraVanLoadBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_voucher_redeem_load is invalid. Received: " + tag);
        }
        // Reached only when the code has no case in 101 to 150, for instance when a caller passes
        // an R.layout id or a code from another block directly. getDataBinder itself sends only
        // block 2 codes here.
        return null;
    }

    /**
     * Handles block 3, dense codes 151 to 200. It takes the dense code, not a resource id, and
     * returns null for a value with no case. The block holds the wallet activities, every adapter
     * row layout and the first two dialog layouts. Like the other helpers, it throws
     * IllegalArgumentException when the code matches but the tag belongs to another layout.
     */
    public static ViewDataBinding createWalletToDialogBinding(DataBindingComponent bindingComponent, View view,
                                                              int localizedLayoutId, Object tag) {
        // Codes 151 to 164 are wallet activity layouts, 165 to 198 are adapter layouts, and 199
        // and 200 are dialogs.
        switch(localizedLayoutId) {
            case  151:
                if ("layout/activity_wallet_cash_in_0".equals(tag)) {
                    return new WalletCashInBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_cash_in is invalid. Received: " + tag);
            case  152:
                if ("layout/activity_wallet_confirm_mobile_0".equals(tag)) {
                    return new WalletConfirmMobileBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_confirm_mobile is invalid. Received: " + tag);
            case  153:
                if ("layout/activity_wallet_email_verification_0".equals(tag)) {
                    return new WalletEmailVerificationPinBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_email_verification is invalid. Received: " + tag);
            case  154:
                if ("layout/activity_wallet_enter_otp_code_0".equals(tag)) {
                    return new PuregoldWalletEnterOtpCodeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_enter_otp_code is invalid. Received: " + tag);
            case  155:
                if ("layout/activity_wallet_enter_pin_code_0".equals(tag)) {
                    return new EnterPinBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_enter_pin_code is invalid. Received: " + tag);
            case  156:
                if ("layout/activity_wallet_get_started_0".equals(tag)) {
                    return new WalletGetStartedActivityBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_get_started is invalid. Received: " + tag);
            case  157:
                if ("layout/activity_wallet_home_0".equals(tag)) {
                    return new WalletHomeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_home is invalid. Received: " + tag);
            case  158:
                if ("layout/activity_wallet_payment_verify_pin_0".equals(tag)) {
                    return new PuregoldWalletPaymentVerifyPinActivityBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_payment_verify_pin is invalid. Received: " + tag);
            case  159:
                if ("layout/activity_wallet_qr_barcode_0".equals(tag)) {
                    return new WalletQrBarcodeBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_qr_barcode is invalid. Received: " + tag);
            case  160:
                if ("layout/activity_wallet_registration_0".equals(tag)) {
                    return new WalletRegistrationBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_registration is invalid. Received: " + tag);
            case  161:
                if ("layout/activity_wallet_settings_0".equals(tag)) {
                    return new WalletSettingsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_settings is invalid. Received: " + tag);
            case  162:
                if ("layout/activity_wallet_top_up_enlarge_code_0".equals(tag)) {
                    return new WalletTopUpGeneratedBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_top_up_enlarge_code is invalid. Received: " + tag);
            case  163:
                if ("layout/activity_wallet_top_up_generate_0".equals(tag)) {
                    return new WalletTopUpGeneratedCodeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_top_up_generate is invalid. Received: " + tag);
            case  164:
                if ("layout/activity_wallet_transaction_details_0".equals(tag)) {
                    return new WalletTransactionDetailsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_transaction_details is invalid. Received: " + tag);
            case  165:
                if ("layout/adapter_address_book_item_0".equals(tag)) {
                    // Adapter row layouts are checked the same way as activities: the item root
                    // view must carry its own layout tag, here layout/adapter_address_book_item_0,
                    // or the case throws.
                    return new AddressBookItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_address_book_item is invalid. Received: " + tag);
            case  166:
                if ("layout/adapter_belvano_mobile_data_0".equals(tag)) {
                    // The belvano adapter layouts, codes 166 to 168, use JaldeTia and EldeRio
                    // classes. Only code 167's class ends in Impl.
                    return new JaldeTiaItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_belvano_mobile_data is invalid. Received: " + tag);
            case  167:
                if ("layout/adapter_belvano_payment_0".equals(tag)) {
                    return new EldeRioMethodBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_belvano_payment is invalid. Received: " + tag);
            case  168:
                if ("layout/adapter_belvano_transaction_0".equals(tag)) {
                    return new JaldeTiaTransactionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_belvano_transaction is invalid. Received: " + tag);
            case  169:
                if ("layout/adapter_carousel_0".equals(tag)) {
                    return new AdapterCarouselBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_carousel is invalid. Received: " + tag);
            case  170:
                if ("layout/adapter_cart_0".equals(tag)) {
                    // adapter_cart is wrapped by SwipeCartItemBinding, while adapter_order_item at
                    // code 183 uses CartItemBinding. Despite the shared stem in their names, they
                    // wrap different row layouts.
                    return new SwipeCartItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_cart is invalid. Received: " + tag);
            case  171:
                if ("layout/adapter_catalog_category_0".equals(tag)) {
                    return new CatalogCategoryItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_catalog_category is invalid. Received: " + tag);
            case  172:
                if ("layout/adapter_catalog_flash_deal_0".equals(tag)) {
                    return new BrivaTroBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_catalog_flash_deal is invalid. Received: " + tag);
            case  173:
                if ("layout/adapter_catalog_product_0".equals(tag)) {
                    return new CatalogProductItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_catalog_product is invalid. Received: " + tag);
            case  174:
                if ("layout/adapter_catalog_telvetec_0".equals(tag)) {
                    return new TelvetecProductItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_catalog_telvetec is invalid. Received: " + tag);
            case  175:
                if ("layout/adapter_catalog_sub_category_name_0".equals(tag)) {
                    return new SubCategoryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_catalog_sub_category_name is invalid. Received: " + tag);
            case  176:
                if ("layout/adapter_donation_cart_0".equals(tag)) {
                    return new DonationCartItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_donation_cart is invalid. Received: " + tag);
            case  177:
                if ("layout/adapter_faq_0".equals(tag)) {
                    return new FaqListItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_faq is invalid. Received: " + tag);
            case  178:
                if ("layout/adapter_inbox_0".equals(tag)) {
                    return new InboxAdItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_inbox is invalid. Received: " + tag);
            case  179:
                if ("layout/adapter_inbox_v2_0".equals(tag)) {
                    return new InboxItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_inbox_v2 is invalid. Received: " + tag);
            case  180:
                if ("layout/adapter_instructions_carousel_0".equals(tag)) {
                    return new InstructionCarouselBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_instructions_carousel is invalid. Received: " + tag);
            case  181:
                if ("layout/adapter_locker_location_0".equals(tag)) {
                    // adapter_locker_location maps to StoreItemBinding, and adapter_store at code
                    // 192 maps to StoreDetailsBinding. Two store related classes serve two
                    // distinct row layouts.
                    return new StoreItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_locker_location is invalid. Received: " + tag);
            case  182:
                if ("layout/adapter_order_0".equals(tag)) {
                    return new OrderItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_order is invalid. Received: " + tag);
            case  183:
                if ("layout/adapter_order_item_0".equals(tag)) {
                    return new CartItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_order_item is invalid. Received: " + tag);
            case  184:
                if ("layout/adapter_payment_0".equals(tag)) {
                    return new PaymentItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_payment is invalid. Received: " + tag);
            case  185:
                if ("layout/adapter_price_0".equals(tag)) {
                    // adapter_price is wrapped by CheckoutSubtotalBinding, so the class name
                    // describes its use rather than the layout file name.
                    return new CheckoutSubtotalBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_price is invalid. Received: " + tag);
            case  186:
                if ("layout/adapter_search_item_0".equals(tag)) {
                    return new SearchResultItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_search_item is invalid. Received: " + tag);
            case  187:
                if ("layout/adapter_pelvetro_category_name_0".equals(tag)) {
                    return new ZalveNexCategoryItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_pelvetro_category_name is invalid. Received: " + tag);
            case  188:
                if ("layout/adapter_pelvetro_participating_stores_0".equals(tag)) {
                    return new ParticipatingStoreBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_pelvetro_participating_stores is invalid. Received: " + tag);
            case  189:
                if ("layout/adapter_pelvetro_product_0".equals(tag)) {
                    return new ZalveNexProductBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_pelvetro_product is invalid. Received: " + tag);
            case  190:
                if ("layout/adapter_pelvetro_store_0".equals(tag)) {
                    return new StoreInfoBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_pelvetro_store is invalid. Received: " + tag);
            case  191:
                if ("layout/adapter_spinner_item_0".equals(tag)) {
                    return new SpinnerItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_spinner_item is invalid. Received: " + tag);
            case  192:
                if ("layout/adapter_store_0".equals(tag)) {
                    return new StoreDetailsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_store is invalid. Received: " + tag);
            case  193:
                if ("layout/adapter_vendor_0".equals(tag)) {
                    return new SolroRenBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_vendor is invalid. Received: " + tag);
            case  194:
                if ("layout/adapter_voucher_0".equals(tag)) {
                    return new VoucherListItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_voucher is invalid. Received: " + tag);
            case  195:
                if ("layout/adapter_voucher_banner_0".equals(tag)) {
                    return new VoucherBannerBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_voucher_banner is invalid. Received: " + tag);
            case  196:
                if ("layout/adapter_voucher_data_0".equals(tag)) {
                    return new VoucherItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_voucher_data is invalid. Received: " + tag);
            case  197:
                if ("layout/adapter_wallet_payment_0".equals(tag)) {
                    return new WalletPaymentMethodBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_wallet_payment is invalid. Received: " + tag);
            case  198:
                if ("layout/adapter_wallet_transaction_0".equals(tag)) {
                    return new WalletTransactionBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for adapter_wallet_transaction is invalid. Received: " + tag);
            case  199:
                if ("layout/dialog_0".equals(tag)) {
                    // The generic dialog layout, code 199, is wrapped by AlertDialogBinding. A
                    // view tagged layout/dialog_account_deletion_0 and passed with this layout's
                    // id does not equal layout/dialog_0, so it throws here.
                    return new AlertDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog is invalid. Received: " + tag);
            case  200:
                if ("layout/dialog_account_deletion_0".equals(tag)) {
                    return new AccountDeletionDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_account_deletion is invalid. Received: " + tag);
        }
        // Reached only when the code has no case in 151 to 200, which happens when the helper is
        // called directly with a value from outside block 3.
        return null;
    }

    /**
     * Handles block 4, dense codes 201 to 250, covering the later dialogs, the fragments, two item
     * layouts and layout_application_tracking. Like the other helpers, it takes the dense code and
     * returns null for a value with no case. It throws IllegalArgumentException when a listed code
     * arrives with a tag from a different layout.
     */
    public static ViewDataBinding createDialogToFragmentBinding(DataBindingComponent bindingComponent,
                                                                View view, int localizedLayoutId, Object tag) {
        // Dialog layouts take codes 201 to 230 and fragments 231 to 247. The item and tracking
        // layouts close the block at 248 to 250.
        switch(localizedLayoutId) {
            case  201:
                if ("layout/dialog_activate_wallet_option_0".equals(tag)) {
                    return new DialogActivateWalletBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_activate_wallet_option is invalid. Received: " + tag);
            case  202:
                if ("layout/dialog_add_to_cart_case_0".equals(tag)) {
                    // dialog_add_to_cart_case is wrapped by QuantitySelectorBinding, and
                    // dialog_add_to_case_more_info by PieceCaseDialogBinding. Both class names
                    // describe the dialog's use rather than its file.
                    return new QuantitySelectorBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_add_to_cart_case is invalid. Received: " + tag);
            case  203:
                if ("layout/dialog_add_to_case_more_info_0".equals(tag)) {
                    return new PieceCaseDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_add_to_case_more_info is invalid. Received: " + tag);
            case  204:
                if ("layout/dialog_balance_breakdown_0".equals(tag)) {
                    return new BalanceBreakdownBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_balance_breakdown is invalid. Received: " + tag);
            case  205:
                if ("layout/dialog_balance_breakdown_v2_0".equals(tag)) {
                    // dialog_balance_breakdown_v2 uses WalletBalanceBinding, while the first
                    // version at code 204 uses BalanceBreakdownBinding. The two versions are
                    // distinct layouts with separate tags.
                    return new WalletBalanceBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_balance_breakdown_v2 is invalid. Received: " + tag);
            case  206:
                if ("layout/dialog_complete_your_profile_0".equals(tag)) {
                    return new DialogCompleteYourProfileBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_complete_your_profile is invalid. Received: " + tag);
            case  207:
                if ("layout/dialog_delivery_0".equals(tag)) {
                    return new DeliveryMessageDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_delivery is invalid. Received: " + tag);
            case  208:
                if ("layout/dialog_discount_id_add_0".equals(tag)) {
                    return new DiscountIdAddDialogBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_discount_id_add is invalid. Received: " + tag);
            case  209:
                if ("layout/dialog_discount_id_application_0".equals(tag)) {
                    // dialog_discount_id_application is wrapped by ConstraintLayoutBinding, a
                    // class named after a view type rather than the layout. To find where it is
                    // used, search for the tag string.
                    return new ConstraintLayoutBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_discount_id_application is invalid. Received: " + tag);
            case  210:
                if ("layout/dialog_discount_id_remove_0".equals(tag)) {
                    return new DiscountDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_discount_id_remove is invalid. Received: " + tag);
            case  211:
                if ("layout/dialog_input_0".equals(tag)) {
                    return new TextInputBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
            case  212:
                if ("layout/dialog_loyalty_card_number_generated_0".equals(tag)) {
                    return new OkayDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_loyalty_card_number_generated is invalid. Received: " + tag);
            case  213:
                if ("layout/dialog_message_0".equals(tag)) {
                    return new DescriptionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
            case  214:
                if ("layout/dialog_no_active_campaign_0".equals(tag)) {
                    // dialog_no_active_campaign maps to ButtonFooterBinding, and
                    // dialog_perks_no_card_number at code 215 maps to OkayButtonBinding. Both
                    // classes are named after parts of their dialogs.
                    return new ButtonFooterBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_no_active_campaign is invalid. Received: " + tag);
            case  215:
                if ("layout/dialog_perks_no_card_number_0".equals(tag)) {
                    return new OkayButtonBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_perks_no_card_number is invalid. Received: " + tag);
            case  216:
                if ("layout/dialog_perks_payment_0".equals(tag)) {
                    return new PerksPaymentDialogBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_perks_payment is invalid. Received: " + tag);
            case  217:
                if ("layout/dialog_progress_0".equals(tag)) {
                    return new LoadingDescriptionBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
            case  218:
                if ("layout/dialog_promo_voucher_0".equals(tag)) {
                    return new PromoVoucherJaldeTiaDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_promo_voucher is invalid. Received: " + tag);
            case  219:
                if ("layout/dialog_puregold_pro_0".equals(tag)) {
                    return new PuregoldProDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_puregold_pro is invalid. Received: " + tag);
            case  220:
                if ("layout/dialog_dordatec_send_funds_0".equals(tag)) {
                    return new SendViaBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_dordatec_send_funds is invalid. Received: " + tag);
            case  221:
                if ("layout/dialog_dordatec_vouchers_0".equals(tag)) {
                    return new DordatecVouchersDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_dordatec_vouchers is invalid. Received: " + tag);
            case  222:
                if ("layout/dialog_referral_limit_0".equals(tag)) {
                    return new ReferralLimitDialogBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_referral_limit is invalid. Received: " + tag);
            case  223:
                if ("layout/dialog_referral_mechanics_0".equals(tag)) {
                    // dialog_referral_mechanics is wrapped by DialogOkBinding. The neighbouring
                    // referral dialogs at codes 222 and 224 use ReferralLimitDialogBindingImpl and
                    // ReferralRewardBinding.
                    return new DialogOkBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_referral_mechanics is invalid. Received: " + tag);
            case  224:
                if ("layout/dialog_referral_reward_0".equals(tag)) {
                    return new ReferralRewardBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_referral_reward is invalid. Received: " + tag);
            case  225:
                if ("layout/dialog_replacement_items_0".equals(tag)) {
                    return new ReplacementItemsDialogBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_replacement_items is invalid. Received: " + tag);
            case  226:
                if ("layout/dialog_save_favorites_0".equals(tag)) {
                    return new SaveFavoritesDialogBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_save_favorites is invalid. Received: " + tag);
            case  227:
                if ("layout/dialog_pelvetro_0".equals(tag)) {
                    return new ZalveNexDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_pelvetro is invalid. Received: " + tag);
            case  228:
                if ("layout/dialog_top_up_balance_option_0".equals(tag)) {
                    return new DialogTopUpBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_top_up_balance_option is invalid. Received: " + tag);
            case  229:
                if ("layout/dialog_vendor_service_type_0".equals(tag)) {
                    // dialog_vendor_service_type uses DeliveryPickupBinding, so the tag is the
                    // reliable link between the vendor layout and this class.
                    return new DeliveryPickupBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_vendor_service_type is invalid. Received: " + tag);
            case  230:
                if ("layout/dialog_voucher_amount_exceeded_0".equals(tag)) {
                    return new DialogVoucherAmountExceededBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_voucher_amount_exceeded is invalid. Received: " + tag);
            case  231:
                if ("layout/fragment_account_0".equals(tag)) {
                    // Fragment layouts are bound the same way as activities. The fragment's root
                    // view must carry the layout/fragment_account_0 tag, or this case throws.
                    return new AccountBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
            case  232:
                if ("layout/fragment_belvano_commercial_0".equals(tag)) {
                    return new JaldeTiaCommercialBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_belvano_commercial is invalid. Received: " + tag);
            case  233:
                if ("layout/fragment_belvano_mobile_data_0".equals(tag)) {
                    return new JaldeTiaMobileBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_belvano_mobile_data is invalid. Received: " + tag);
            case  234:
                if ("layout/fragment_belvano_regular_0".equals(tag)) {
                    return new JaldeTiaAmountBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_belvano_regular is invalid. Received: " + tag);
            case  235:
                if ("layout/fragment_catalog_cart_0".equals(tag)) {
                    return new FragmentCatalogCartBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_catalog_cart is invalid. Received: " + tag);
            case  236:
                if ("layout/fragment_catalog_category_0".equals(tag)) {
                    return new CatalogCategoryBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_catalog_category is invalid. Received: " + tag);
            case  237:
                if ("layout/fragment_catalog_shop_0".equals(tag)) {
                    return new CatalogShopBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_catalog_shop is invalid. Received: " + tag);
            case  238:
                if ("layout/fragment_help_0".equals(tag)) {
                    // fragment_help is wrapped by HelpItemBinding, while activity_help at code 56
                    // uses HelpActivityBindingImpl. The help screen and the help fragment each
                    // have their own class.
                    return new HelpItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
            case  239:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case  241:
                if ("layout/fragment_inbox_v2_0".equals(tag)) {
                    return new InboxFragmentBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_inbox_v2 is invalid. Received: " + tag);
            case  242:
                if ("layout/fragment_orders_0".equals(tag)) {
                    return new OrdersBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
            case  243:
                if ("layout/fragment_picker_account_0".equals(tag)) {
                    return new AccountPickerBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_picker_account is invalid. Received: " + tag);
            case  244:
                if ("layout/fragment_picker_home_0".equals(tag)) {
                    return new PickerHomeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_picker_home is invalid. Received: " + tag);
            case  245:
                if ("layout/fragment_picker_orders_0".equals(tag)) {
                    return new OrdersPickerBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_picker_orders is invalid. Received: " + tag);
            case  246:
                if ("layout/fragment_telvetec_buy_ingredients_0".equals(tag)) {
                    return new TelvetecBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_telvetec_buy_ingredients is invalid. Received: " + tag);
            case  247:
                if ("layout/fragment_telvetec_recipe_0".equals(tag)) {
                    return new RecipeDetailBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_telvetec_recipe is invalid. Received: " + tag);
            case  248:
                if ("layout/item_picker_search_0".equals(tag)) {
                    return new ItemPickerSearchBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_picker_search is invalid. Received: " + tag);
            case  249:
                if ("layout/item_picker_voucher_0".equals(tag)) {
                    return new PickerVoucherItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_picker_voucher is invalid. Received: " + tag);
            case  250:
                if ("layout/layout_application_tracking_0".equals(tag)) {
                    return new ApplicationTrackingBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_application_tracking is invalid. Received: " + tag);
        }
        // Returned when the code has no case in this switch, including any value outside 201 to
        // 250 that a direct caller passes in.
        return null;
    }

    /**
     * Handles block 5, dense codes 251 to 272: the reusable layout_ pieces and the three toolbars.
     * Block 5 is the only partly filled block, so any code above 272 passed directly also returns
     * null. A listed code whose tag belongs to another layout throws IllegalArgumentException.
     */
    public static ViewDataBinding createLayoutToToolbarBinding(DataBindingComponent bindingComponent,
                                                               View view, int localizedLayoutId, Object tag) {
        // Codes 251 to 269 are layout_ include pieces, and 270 to 272 are toolbars.
        switch(localizedLayoutId) {
            case  251:
                if ("layout/layout_billing_alphanumeric_0".equals(tag)) {
                    // The three billing input layouts, codes 251 to 253, are alphanumeric, mobile
                    // and numeric. Only the alphanumeric one uses a class without the Impl suffix.
                    return new BillingInputBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_billing_alphanumeric is invalid. Received: " + tag);
            case  252:
                if ("layout/layout_billing_mobile_0".equals(tag)) {
                    return new BillingMobileInputBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_billing_mobile is invalid. Received: " + tag);
            case  253:
                if ("layout/layout_billing_numeric_0".equals(tag)) {
                    return new BillingNumericInputBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_billing_numeric is invalid. Received: " + tag);
            case  254:
                if ("layout/layout_belvano_tab_text_0".equals(tag)) {
                    return new JaldeTiaTabBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_belvano_tab_text is invalid. Received: " + tag);
            case  255:
                if ("layout/layout_cart_0".equals(tag)) {
                    return new CartListBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_cart is invalid. Received: " + tag);
            case  256:
                if ("layout/layout_cart_empty_0".equals(tag)) {
                    return new CartEmptyStateBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_cart_empty is invalid. Received: " + tag);
            case  257:
                if ("layout/layout_donation_drive_confirmation_item_ordered_0".equals(tag)) {
                    return new LayoutDonationDriveConfirmationItemOrderedBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_donation_drive_confirmation_item_ordered is invalid. Received: " + tag);
            case  258:
                if ("layout/layout_donation_drive_item_0".equals(tag)) {
                    return new DonationDriveItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_donation_drive_item is invalid. Received: " + tag);
            case  259:
                if ("layout/layout_faq_question_answer_0".equals(tag)) {
                    return new FaqItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_faq_question_answer is invalid. Received: " + tag);
            case  260:
                if ("layout/layout_menu_barcode_0".equals(tag)) {
                    return new LayoutMenuBarcodeBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_menu_barcode is invalid. Received: " + tag);
            case  261:
                if ("layout/layout_menu_wallet_0".equals(tag)) {
                    // layout_menu_wallet is wrapped by MainHeaderImageBinding, while
                    // layout_menu_barcode at code 260 uses LayoutMenuBarcodeBindingImpl.
                    return new MainHeaderImageBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_menu_wallet is invalid. Received: " + tag);
            case  262:
                if ("layout/layout_order_tracking_0".equals(tag)) {
                    return new OrderTrackingBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_order_tracking is invalid. Received: " + tag);
            case  263:
                if ("layout/layout_reorder_0".equals(tag)) {
                    return new OrderReorderBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_reorder is invalid. Received: " + tag);
            case  264:
                if ("layout/layout_replacement_item_0".equals(tag)) {
                    return new ReplacementItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_replacement_item is invalid. Received: " + tag);
            case  265:
                if ("layout/layout_self_checkout_view_qr_0".equals(tag)) {
                    return new TalvoRixViewQrBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_self_checkout_view_qr is invalid. Received: " + tag);
            case  266:
                if ("layout/layout_subscription_category_item_0".equals(tag)) {
                    // layout_subscription_category_item uses DeliverySubscriptionBindingImpl, and
                    // layout_subscription_item at code 267 uses SubscriptionBinding.
                    return new DeliverySubscriptionBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_subscription_category_item is invalid. Received: " + tag);
            case  267:
                if ("layout/layout_subscription_item_0".equals(tag)) {
                    return new SubscriptionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_subscription_item is invalid. Received: " + tag);
            case  268:
                if ("layout/layout_tnap_search_result_0".equals(tag)) {
                    return new TnapSearchBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_tnap_search_result is invalid. Received: " + tag);
            case  269:
                if ("layout/layout_view_qr_0".equals(tag)) {
                    return new ViewQrBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_view_qr is invalid. Received: " + tag);
            case  270:
                if ("layout/toolbar_0".equals(tag)) {
                    // The toolbar classes cross over by name. The layout named toolbar uses
                    // ToolbarCatalogBinding, toolbar_bills_search uses ToolbarSearchBinding, and
                    // toolbar_search uses SearchToolbarBindingImpl.
                    return new ToolbarCatalogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            case  271:
                if ("layout/toolbar_bills_search_0".equals(tag)) {
                    return new ToolbarSearchBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for toolbar_bills_search is invalid. Received: " + tag);
            case  272:
                if ("layout/toolbar_search_0".equals(tag)) {
                    return new SearchToolbarBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
        }
        // Returned when the code has no case in 251 to 272, for example a value from another block
        // passed directly to this helper.
        return null;
    }

    /**
     * Handles a layout whose views arrive as an array, with the first view expected to carry the
     * tag. An empty array returns null at once. For a registered layout id, the first view must
     * have a tag, or RuntimeException is thrown. After that check, and for an unregistered id, the
     * method returns null, since it constructs no binding from a view array.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array returns null rather than raising
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        // The same lookup as in the single view overload: an unregistered id gives 0 and skips the
        // tag check.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            // A registered layout whose first view lacks a tag fails the same way as in the single
            // view overload.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


    /**
     * Names the data-binding variable with the given BR id, or null when there is none.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so any id other than the three
        // stored in InnerBrLookup yields null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holds the BR id names in a separate nested class. Its static block therefore runs the first
     * time convertBrIdToString reads sKeys, not when DataBinderMapperImpl itself is initialised.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 3 matches the three entries below: _all, activity and adapter.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

        static {
            // The keys are int constants from the app's BR class, and each value repeats the
            // constant's name as a string. For example, BR.activity maps to "activity".
            sKeys.put(com.bridetix.puregold.BR._all, "_all");
            sKeys.put(com.bridetix.puregold.BR.activity, "activity");
            sKeys.put(com.bridetix.puregold.BR.adapter, "adapter");
        }
    }
    /**
     * Reverse of the binding lookup: turns a root view's tag string back into its R.layout id. A
     * null tag returns 0 without consulting the map, and an unknown tag also returns 0. That
     * matches the 0 meaning unknown that layoutCodes gives to unregistered ids.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The value is held as an Integer so that a missing key shows up as null. For example,
        // layout/activity_login_0 yields R.layout.activity_login, while an unregistered tag yields
        // null and the method returns 0.
        Integer tmpVal = LayoutTagRegistry.tagToLayoutId.get(tag);
        // The null check must come before unboxing, because unboxing a null Integer into the int
        // return value would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps layout tag strings to R.layout ids, the inverse of what the switch cases check. Because
     * the class is nested, the map is built when getLayoutId first reads it. Each key must equal,
     * character for character, the literal in the matching switch case. Otherwise a view's tag
     * could be recognised by getLayoutId and still be rejected by getDataBinder.
     */
    public static final class LayoutTagRegistry {
        /**
         * HashMap rounds the capacity of 272 up to a table of 512 buckets. At the default load
         * factor of 0.75 its resize threshold is 384, so the 272 puts below fit without a resize.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(272);

        static {
            // Entries follow the same order as the codes in layoutCodes, so the n-th put here
            // pairs with dense code n. This first entry pairs with code 1, and
            // layout/activity_forgot_0 is the fiftieth, matching code 50.
            tagToLayoutId.put("layout/activity_account_deletion_0", R.layout.activity_account_deletion);
            tagToLayoutId.put("layout/activity_address_book_list_0", R.layout.activity_address_book_list);
            tagToLayoutId.put("layout/activity_address_book_new_0", R.layout.activity_address_book_new);
            tagToLayoutId.put("layout/activity_barcode_capture_0", R.layout.activity_barcode_capture);
            tagToLayoutId.put("layout/activity_barcode_picker_0", R.layout.activity_barcode_picker);
            tagToLayoutId.put("layout/activity_billing_0", R.layout.activity_billing);
            tagToLayoutId.put("layout/activity_belvano_0", R.layout.activity_belvano);
            tagToLayoutId.put("layout/activity_belvano_checkout_0", R.layout.activity_belvano_checkout);
            tagToLayoutId.put("layout/activity_belvano_confirmation_0", R.layout.activity_belvano_confirmation);
            tagToLayoutId.put("layout/activity_card_application_0", R.layout.activity_card_application);
            tagToLayoutId.put("layout/activity_card_application_data_privacy_0", R.layout.activity_card_application_data_privacy);
            tagToLayoutId.put("layout/activity_card_application_form_otp_0", R.layout.activity_card_application_form_otp);
            tagToLayoutId.put("layout/activity_card_application_status_0", R.layout.activity_card_application_status);
            tagToLayoutId.put("layout/activity_card_application_status_on_hold_0", R.layout.activity_card_application_status_on_hold);
            tagToLayoutId.put("layout/activity_cart_0", R.layout.activity_cart);
            tagToLayoutId.put("layout/activity_catalog_cart_0", R.layout.activity_catalog_cart);
            tagToLayoutId.put("layout/activity_catalog_item_list_0", R.layout.activity_catalog_item_list);
            tagToLayoutId.put("layout/activity_catalog_main_0", R.layout.activity_catalog_main);
            tagToLayoutId.put("layout/activity_catalog_sub_category_0", R.layout.activity_catalog_sub_category);
            tagToLayoutId.put("layout/activity_change_0", R.layout.activity_change);
            tagToLayoutId.put("layout/activity_checkout_0", R.layout.activity_checkout);
            tagToLayoutId.put("layout/activity_confirmation_0", R.layout.activity_confirmation);
            tagToLayoutId.put("layout/activity_contact_info_0", R.layout.activity_contact_info);
            tagToLayoutId.put("layout/activity_contact_update_profile_0", R.layout.activity_contact_update_profile);
            tagToLayoutId.put("layout/activity_cross_selling_view_all_0", R.layout.activity_cross_selling_view_all);
            tagToLayoutId.put("layout/activity_declaration_statement_0", R.layout.activity_declaration_statement);
            tagToLayoutId.put("layout/activity_delivery_guidelines_0", R.layout.activity_delivery_guidelines);
            tagToLayoutId.put("layout/activity_discount_id_0", R.layout.activity_discount_id);
            tagToLayoutId.put("layout/activity_discount_id_form_0", R.layout.activity_discount_id_form);
            tagToLayoutId.put("layout/activity_discount_id_history_0", R.layout.activity_discount_id_history);
            tagToLayoutId.put("layout/activity_discount_id_history_details_0", R.layout.activity_discount_id_history_details);
            tagToLayoutId.put("layout/activity_discount_id_list_0", R.layout.activity_discount_id_list);
            tagToLayoutId.put("layout/activity_discount_id_on_hold_0", R.layout.activity_discount_id_on_hold);
            tagToLayoutId.put("layout/activity_discount_id_select_0", R.layout.activity_discount_id_select);
            tagToLayoutId.put("layout/activity_discount_id_verification_0", R.layout.activity_discount_id_verification);
            tagToLayoutId.put("layout/activity_discount_id_view_0", R.layout.activity_discount_id_view);
            tagToLayoutId.put("layout/activity_donation_drive_0", R.layout.activity_donation_drive);
            tagToLayoutId.put("layout/activity_donation_drive_cart_0", R.layout.activity_donation_drive_cart);
            tagToLayoutId.put("layout/activity_donation_drive_checkout_0", R.layout.activity_donation_drive_checkout);
            tagToLayoutId.put("layout/activity_donation_drive_confirmation_0", R.layout.activity_donation_drive_confirmation);
            tagToLayoutId.put("layout/activity_donation_drive_payment_0", R.layout.activity_donation_drive_payment);
            tagToLayoutId.put("layout/activity_donation_drive_transaction_history_0", R.layout.activity_donation_drive_transaction_history);
            tagToLayoutId.put("layout/activity_donation_drive_view_all_0", R.layout.activity_donation_drive_view_all);
            tagToLayoutId.put("layout/activity_ec_cash_billing_0", R.layout.activity_ec_cash_billing);
            tagToLayoutId.put("layout/activity_ec_cash_checkout_0", R.layout.activity_ec_cash_checkout);
            tagToLayoutId.put("layout/activity_faq_0", R.layout.activity_faq);
            tagToLayoutId.put("layout/activity_flash_deal_details_0", R.layout.activity_flash_deal_details);
            tagToLayoutId.put("layout/activity_flash_deals_category_list_0", R.layout.activity_flash_deals_category_list);
            tagToLayoutId.put("layout/activity_flash_deals_items_list_0", R.layout.activity_flash_deals_items_list);
            tagToLayoutId.put("layout/activity_forgot_0", R.layout.activity_forgot);
            tagToLayoutId.put("layout/activity_fund_transfer_0", R.layout.activity_fund_transfer);
            tagToLayoutId.put("layout/activity_fund_transfer_confirmation_0", R.layout.activity_fund_transfer_confirmation);
            tagToLayoutId.put("layout/activity_fund_transfer_favorites_0", R.layout.activity_fund_transfer_favorites);
            tagToLayoutId.put("layout/activity_fund_transfer_receipt_0", R.layout.activity_fund_transfer_receipt);
            tagToLayoutId.put("layout/activity_guest_landing_0", R.layout.activity_guest_landing);
            tagToLayoutId.put("layout/activity_help_0", R.layout.activity_help);
            tagToLayoutId.put("layout/activity_id_capture_0", R.layout.activity_id_capture);
            tagToLayoutId.put("layout/activity_id_scan_0", R.layout.activity_id_scan);
            tagToLayoutId.put("layout/activity_inbox_item_info_0", R.layout.activity_inbox_item_info);
            tagToLayoutId.put("layout/activity_item_0", R.layout.activity_item);
            tagToLayoutId.put("layout/activity_landing_0", R.layout.activity_landing);
            tagToLayoutId.put("layout/activity_live_chat_0", R.layout.activity_live_chat);
            tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
            tagToLayoutId.put("layout/activity_login_as_admin_0", R.layout.activity_login_as_admin);
            tagToLayoutId.put("layout/activity_loyalty_card_0", R.layout.activity_loyalty_card);
            tagToLayoutId.put("layout/activity_loyalty_display_0", R.layout.activity_loyalty_display);
            tagToLayoutId.put("layout/activity_loyalty_uploaded_id_0", R.layout.activity_loyalty_uploaded_id);
            // The tag for activity_main differs from the tag for activity_catalog_main, so
            // getLayoutId returns a different layout id for each.
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/activity_manless_cart_0", R.layout.activity_manless_cart);
            tagToLayoutId.put("layout/activity_manless_confirmation_0", R.layout.activity_manless_confirmation);
            tagToLayoutId.put("layout/activity_manless_instructions_0", R.layout.activity_manless_instructions);
            tagToLayoutId.put("layout/activity_manless_payment_0", R.layout.activity_manless_payment);
            tagToLayoutId.put("layout/activity_manless_scan_item_0", R.layout.activity_manless_scan_item);
            tagToLayoutId.put("layout/activity_manless_scan_store_0", R.layout.activity_manless_scan_store);
            tagToLayoutId.put("layout/activity_manless_welcome_0", R.layout.activity_manless_welcome);
            tagToLayoutId.put("layout/activity_message_0", R.layout.activity_message);
            tagToLayoutId.put("layout/activity_mobile_number_0", R.layout.activity_mobile_number);
            tagToLayoutId.put("layout/activity_order_0", R.layout.activity_order);
            tagToLayoutId.put("layout/activity_order_details_0", R.layout.activity_order_details);
            tagToLayoutId.put("layout/activity_order_details_list_0", R.layout.activity_order_details_list);
            tagToLayoutId.put("layout/activity_order_item_details_0", R.layout.activity_order_item_details);
            tagToLayoutId.put("layout/activity_order_summary_0", R.layout.activity_order_summary);
            tagToLayoutId.put("layout/activity_order_type_0", R.layout.activity_order_type);
            tagToLayoutId.put("layout/activity_otp_0", R.layout.activity_otp);
            tagToLayoutId.put("layout/activity_pay_bills_0", R.layout.activity_pay_bills);
            tagToLayoutId.put("layout/activity_pay_bills_category_0", R.layout.activity_pay_bills_category);
            tagToLayoutId.put("layout/activity_pay_bills_checkout_0", R.layout.activity_pay_bills_checkout);
            tagToLayoutId.put("layout/activity_pay_bills_confirmation_0", R.layout.activity_pay_bills_confirmation);
            tagToLayoutId.put("layout/activity_pay_bills_payment_0", R.layout.activity_pay_bills_payment);
            tagToLayoutId.put("layout/activity_pay_bills_search_0", R.layout.activity_pay_bills_search);
            tagToLayoutId.put("layout/activity_pay_bills_search_all_0", R.layout.activity_pay_bills_search_all);
            tagToLayoutId.put("layout/activity_pay_bills_services_0", R.layout.activity_pay_bills_services);
            tagToLayoutId.put("layout/activity_pay_bills_transaction_history_0", R.layout.activity_pay_bills_transaction_history);
            tagToLayoutId.put("layout/activity_payment_0", R.layout.activity_payment);
            tagToLayoutId.put("layout/activity_payment_method_0", R.layout.activity_payment_method);
            tagToLayoutId.put("layout/activity_perks_application_checkout_0", R.layout.activity_perks_application_checkout);
            tagToLayoutId.put("layout/activity_perks_application_form_0", R.layout.activity_perks_application_form);
            tagToLayoutId.put("layout/activity_perks_application_form_confirmation_0", R.layout.activity_perks_application_form_confirmation);
            tagToLayoutId.put("layout/activity_perks_application_payment_0", R.layout.activity_perks_application_payment);
            tagToLayoutId.put("layout/activity_perks_voucher_list_0", R.layout.activity_perks_voucher_list);
            tagToLayoutId.put("layout/activity_picker_main_0", R.layout.activity_picker_main);
            tagToLayoutId.put("layout/activity_picker_order_confirmation_0", R.layout.activity_picker_order_confirmation);
            tagToLayoutId.put("layout/activity_picker_search_0", R.layout.activity_picker_search);
            tagToLayoutId.put("layout/activity_picker_voucher_0", R.layout.activity_picker_voucher);
            tagToLayoutId.put("layout/activity_puregold_pro_0", R.layout.activity_puregold_pro);
            tagToLayoutId.put("layout/activity_puregold_pro_payment_0", R.layout.activity_puregold_pro_payment);
            tagToLayoutId.put("layout/activity_puregold_pro_payment_web_view_0", R.layout.activity_puregold_pro_payment_web_view);
            tagToLayoutId.put("layout/activity_receive_via_qr_0", R.layout.activity_receive_via_qr);
            tagToLayoutId.put("layout/activity_redeem_otp_0", R.layout.activity_redeem_otp);
            tagToLayoutId.put("layout/activity_referral_0", R.layout.activity_referral);
            tagToLayoutId.put("layout/activity_referral_code_0", R.layout.activity_referral_code);
            tagToLayoutId.put("layout/activity_register_0", R.layout.activity_register);
            tagToLayoutId.put("layout/activity_replacement_items_0", R.layout.activity_replacement_items);
            tagToLayoutId.put("layout/activity_scan_qr_confirmation_0", R.layout.activity_scan_qr_confirmation);
            tagToLayoutId.put("layout/activity_scan_qr_payment_0", R.layout.activity_scan_qr_payment);
            tagToLayoutId.put("layout/activity_scan_qr_to_pay_0", R.layout.activity_scan_qr_to_pay);
            tagToLayoutId.put("layout/activity_scheduler_0", R.layout.activity_scheduler);
            tagToLayoutId.put("layout/activity_search_items_0", R.layout.activity_search_items);
            tagToLayoutId.put("layout/activity_self_checkout_order_0", R.layout.activity_self_checkout_order);
            tagToLayoutId.put("layout/activity_pelvetro_0", R.layout.activity_pelvetro);
            tagToLayoutId.put("layout/activity_pelvetro_category_0", R.layout.activity_pelvetro_category);
            tagToLayoutId.put("layout/activity_pelvetro_checkout_0", R.layout.activity_pelvetro_checkout);
            tagToLayoutId.put("layout/activity_pelvetro_confirmation_0", R.layout.activity_pelvetro_confirmation);
            tagToLayoutId.put("layout/activity_pelvetro_detail_0", R.layout.activity_pelvetro_detail);
            tagToLayoutId.put("layout/activity_pelvetro_payment_0", R.layout.activity_pelvetro_payment);
            tagToLayoutId.put("layout/activity_pelvetro_recipient_0", R.layout.activity_pelvetro_recipient);
            tagToLayoutId.put("layout/activity_pelvetro_transaction_history_0", R.layout.activity_pelvetro_transaction_history);
            tagToLayoutId.put("layout/activity_telvetec_item_list_0", R.layout.activity_telvetec_item_list);
            tagToLayoutId.put("layout/activity_telvetec_recipe_0", R.layout.activity_telvetec_recipe);
            tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
            tagToLayoutId.put("layout/activity_splash_ad_0", R.layout.activity_splash_ad);
            tagToLayoutId.put("layout/activity_store_0", R.layout.activity_store);
            tagToLayoutId.put("layout/activity_subscription_details_0", R.layout.activity_subscription_details);
            tagToLayoutId.put("layout/activity_system_maintenance_0", R.layout.activity_system_maintenance);
            tagToLayoutId.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
            tagToLayoutId.put("layout/activity_tnap_application_form_0", R.layout.activity_tnap_application_form);
            tagToLayoutId.put("layout/activity_tnap_application_form_confirmation_0", R.layout.activity_tnap_application_form_confirmation);
            tagToLayoutId.put("layout/activity_tnap_input_0", R.layout.activity_tnap_input);
            tagToLayoutId.put("layout/activity_tnap_search_0", R.layout.activity_tnap_search);
            tagToLayoutId.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
            tagToLayoutId.put("layout/activity_update_customer_profile_0", R.layout.activity_update_customer_profile);
            tagToLayoutId.put("layout/activity_update_customer_profile_selector_0", R.layout.activity_update_customer_profile_selector);
            tagToLayoutId.put("layout/activity_vendor_corner_0", R.layout.activity_vendor_corner);
            tagToLayoutId.put("layout/activity_vendor_corner_detail_0", R.layout.activity_vendor_corner_detail);
            tagToLayoutId.put("layout/activity_vendor_corner_view_all_0", R.layout.activity_vendor_corner_view_all);
            tagToLayoutId.put("layout/activity_verify_0", R.layout.activity_verify);
            tagToLayoutId.put("layout/activity_view_replacement_0", R.layout.activity_view_replacement);
            tagToLayoutId.put("layout/activity_voucher_details_0", R.layout.activity_voucher_details);
            tagToLayoutId.put("layout/activity_voucher_list_0", R.layout.activity_voucher_list);
            tagToLayoutId.put("layout/activity_voucher_redeem_load_0", R.layout.activity_voucher_redeem_load);
            tagToLayoutId.put("layout/activity_wallet_cash_in_0", R.layout.activity_wallet_cash_in);
            tagToLayoutId.put("layout/activity_wallet_confirm_mobile_0", R.layout.activity_wallet_confirm_mobile);
            tagToLayoutId.put("layout/activity_wallet_email_verification_0", R.layout.activity_wallet_email_verification);
            tagToLayoutId.put("layout/activity_wallet_enter_otp_code_0", R.layout.activity_wallet_enter_otp_code);
            tagToLayoutId.put("layout/activity_wallet_enter_pin_code_0", R.layout.activity_wallet_enter_pin_code);
            tagToLayoutId.put("layout/activity_wallet_get_started_0", R.layout.activity_wallet_get_started);
            tagToLayoutId.put("layout/activity_wallet_home_0", R.layout.activity_wallet_home);
            tagToLayoutId.put("layout/activity_wallet_payment_verify_pin_0", R.layout.activity_wallet_payment_verify_pin);
            tagToLayoutId.put("layout/activity_wallet_qr_barcode_0", R.layout.activity_wallet_qr_barcode);
            tagToLayoutId.put("layout/activity_wallet_registration_0", R.layout.activity_wallet_registration);
            tagToLayoutId.put("layout/activity_wallet_settings_0", R.layout.activity_wallet_settings);
            tagToLayoutId.put("layout/activity_wallet_top_up_enlarge_code_0", R.layout.activity_wallet_top_up_enlarge_code);
            tagToLayoutId.put("layout/activity_wallet_top_up_generate_0", R.layout.activity_wallet_top_up_generate);
            tagToLayoutId.put("layout/activity_wallet_transaction_details_0", R.layout.activity_wallet_transaction_details);
            tagToLayoutId.put("layout/adapter_address_book_item_0", R.layout.adapter_address_book_item);
            tagToLayoutId.put("layout/adapter_belvano_mobile_data_0", R.layout.adapter_belvano_mobile_data);
            tagToLayoutId.put("layout/adapter_belvano_payment_0", R.layout.adapter_belvano_payment);
            tagToLayoutId.put("layout/adapter_belvano_transaction_0", R.layout.adapter_belvano_transaction);
            tagToLayoutId.put("layout/adapter_carousel_0", R.layout.adapter_carousel);
            tagToLayoutId.put("layout/adapter_cart_0", R.layout.adapter_cart);
            tagToLayoutId.put("layout/adapter_catalog_category_0", R.layout.adapter_catalog_category);
            tagToLayoutId.put("layout/adapter_catalog_flash_deal_0", R.layout.adapter_catalog_flash_deal);
            tagToLayoutId.put("layout/adapter_catalog_product_0", R.layout.adapter_catalog_product);
            tagToLayoutId.put("layout/adapter_catalog_telvetec_0", R.layout.adapter_catalog_telvetec);
            tagToLayoutId.put("layout/adapter_catalog_sub_category_name_0", R.layout.adapter_catalog_sub_category_name);
            tagToLayoutId.put("layout/adapter_donation_cart_0", R.layout.adapter_donation_cart);
            tagToLayoutId.put("layout/adapter_faq_0", R.layout.adapter_faq);
            tagToLayoutId.put("layout/adapter_inbox_0", R.layout.adapter_inbox);
            tagToLayoutId.put("layout/adapter_inbox_v2_0", R.layout.adapter_inbox_v2);
            tagToLayoutId.put("layout/adapter_instructions_carousel_0", R.layout.adapter_instructions_carousel);
            tagToLayoutId.put("layout/adapter_locker_location_0", R.layout.adapter_locker_location);
            tagToLayoutId.put("layout/adapter_order_0", R.layout.adapter_order);
            tagToLayoutId.put("layout/adapter_order_item_0", R.layout.adapter_order_item);
            tagToLayoutId.put("layout/adapter_payment_0", R.layout.adapter_payment);
            tagToLayoutId.put("layout/adapter_price_0", R.layout.adapter_price);
            tagToLayoutId.put("layout/adapter_search_item_0", R.layout.adapter_search_item);
            tagToLayoutId.put("layout/adapter_pelvetro_category_name_0", R.layout.adapter_pelvetro_category_name);
            tagToLayoutId.put("layout/adapter_pelvetro_participating_stores_0", R.layout.adapter_pelvetro_participating_stores);
            tagToLayoutId.put("layout/adapter_pelvetro_product_0", R.layout.adapter_pelvetro_product);
            tagToLayoutId.put("layout/adapter_pelvetro_store_0", R.layout.adapter_pelvetro_store);
            tagToLayoutId.put("layout/adapter_spinner_item_0", R.layout.adapter_spinner_item);
            tagToLayoutId.put("layout/adapter_store_0", R.layout.adapter_store);
            tagToLayoutId.put("layout/adapter_vendor_0", R.layout.adapter_vendor);
            tagToLayoutId.put("layout/adapter_voucher_0", R.layout.adapter_voucher);
            tagToLayoutId.put("layout/adapter_voucher_banner_0", R.layout.adapter_voucher_banner);
            tagToLayoutId.put("layout/adapter_voucher_data_0", R.layout.adapter_voucher_data);
            tagToLayoutId.put("layout/adapter_wallet_payment_0", R.layout.adapter_wallet_payment);
            tagToLayoutId.put("layout/adapter_wallet_transaction_0", R.layout.adapter_wallet_transaction);
            // The key for the layout named plain dialog is layout/dialog_0. HashMap keys compare
            // by full string equality, so it cannot be confused with the many keys that begin with
            // layout/dialog_.
            tagToLayoutId.put("layout/dialog_0", R.layout.dialog);
            tagToLayoutId.put("layout/dialog_account_deletion_0", R.layout.dialog_account_deletion);
            tagToLayoutId.put("layout/dialog_activate_wallet_option_0", R.layout.dialog_activate_wallet_option);
            tagToLayoutId.put("layout/dialog_add_to_cart_case_0", R.layout.dialog_add_to_cart_case);
            tagToLayoutId.put("layout/dialog_add_to_case_more_info_0", R.layout.dialog_add_to_case_more_info);
            tagToLayoutId.put("layout/dialog_balance_breakdown_0", R.layout.dialog_balance_breakdown);
            tagToLayoutId.put("layout/dialog_balance_breakdown_v2_0", R.layout.dialog_balance_breakdown_v2);
            tagToLayoutId.put("layout/dialog_complete_your_profile_0", R.layout.dialog_complete_your_profile);
            tagToLayoutId.put("layout/dialog_delivery_0", R.layout.dialog_delivery);
            tagToLayoutId.put("layout/dialog_discount_id_add_0", R.layout.dialog_discount_id_add);
            tagToLayoutId.put("layout/dialog_discount_id_application_0", R.layout.dialog_discount_id_application);
            tagToLayoutId.put("layout/dialog_discount_id_remove_0", R.layout.dialog_discount_id_remove);
            tagToLayoutId.put("layout/dialog_input_0", R.layout.dialog_input);
            tagToLayoutId.put("layout/dialog_loyalty_card_number_generated_0", R.layout.dialog_loyalty_card_number_generated);
            tagToLayoutId.put("layout/dialog_message_0", R.layout.dialog_message);
            tagToLayoutId.put("layout/dialog_no_active_campaign_0", R.layout.dialog_no_active_campaign);
            tagToLayoutId.put("layout/dialog_perks_no_card_number_0", R.layout.dialog_perks_no_card_number);
            tagToLayoutId.put("layout/dialog_perks_payment_0", R.layout.dialog_perks_payment);
            tagToLayoutId.put("layout/dialog_progress_0", R.layout.dialog_progress);
            tagToLayoutId.put("layout/dialog_promo_voucher_0", R.layout.dialog_promo_voucher);
            tagToLayoutId.put("layout/dialog_puregold_pro_0", R.layout.dialog_puregold_pro);
            tagToLayoutId.put("layout/dialog_dordatec_send_funds_0", R.layout.dialog_dordatec_send_funds);
            tagToLayoutId.put("layout/dialog_dordatec_vouchers_0", R.layout.dialog_dordatec_vouchers);
            tagToLayoutId.put("layout/dialog_referral_limit_0", R.layout.dialog_referral_limit);
            tagToLayoutId.put("layout/dialog_referral_mechanics_0", R.layout.dialog_referral_mechanics);
            tagToLayoutId.put("layout/dialog_referral_reward_0", R.layout.dialog_referral_reward);
            tagToLayoutId.put("layout/dialog_replacement_items_0", R.layout.dialog_replacement_items);
            tagToLayoutId.put("layout/dialog_save_favorites_0", R.layout.dialog_save_favorites);
            tagToLayoutId.put("layout/dialog_pelvetro_0", R.layout.dialog_pelvetro);
            tagToLayoutId.put("layout/dialog_top_up_balance_option_0", R.layout.dialog_top_up_balance_option);
            tagToLayoutId.put("layout/dialog_vendor_service_type_0", R.layout.dialog_vendor_service_type);
            tagToLayoutId.put("layout/dialog_voucher_amount_exceeded_0", R.layout.dialog_voucher_amount_exceeded);
            tagToLayoutId.put("layout/fragment_account_0", R.layout.fragment_account);
            tagToLayoutId.put("layout/fragment_belvano_commercial_0", R.layout.fragment_belvano_commercial);
            tagToLayoutId.put("layout/fragment_belvano_mobile_data_0", R.layout.fragment_belvano_mobile_data);
            tagToLayoutId.put("layout/fragment_belvano_regular_0", R.layout.fragment_belvano_regular);
            tagToLayoutId.put("layout/fragment_catalog_cart_0", R.layout.fragment_catalog_cart);
            tagToLayoutId.put("layout/fragment_catalog_category_0", R.layout.fragment_catalog_category);
            tagToLayoutId.put("layout/fragment_catalog_shop_0", R.layout.fragment_catalog_shop);
            tagToLayoutId.put("layout/fragment_help_0", R.layout.fragment_help);
            tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
            tagToLayoutId.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
            tagToLayoutId.put("layout/fragment_inbox_v2_0", R.layout.fragment_inbox_v2);
            tagToLayoutId.put("layout/fragment_orders_0", R.layout.fragment_orders);
            tagToLayoutId.put("layout/fragment_picker_account_0", R.layout.fragment_picker_account);
            tagToLayoutId.put("layout/fragment_picker_home_0", R.layout.fragment_picker_home);
            tagToLayoutId.put("layout/fragment_picker_orders_0", R.layout.fragment_picker_orders);
            tagToLayoutId.put("layout/fragment_telvetec_buy_ingredients_0", R.layout.fragment_telvetec_buy_ingredients);
            tagToLayoutId.put("layout/fragment_telvetec_recipe_0", R.layout.fragment_telvetec_recipe);
            tagToLayoutId.put("layout/item_picker_search_0", R.layout.item_picker_search);
            tagToLayoutId.put("layout/item_picker_voucher_0", R.layout.item_picker_voucher);
            tagToLayoutId.put("layout/layout_application_tracking_0", R.layout.layout_application_tracking);
            tagToLayoutId.put("layout/layout_billing_alphanumeric_0", R.layout.layout_billing_alphanumeric);
            tagToLayoutId.put("layout/layout_billing_mobile_0", R.layout.layout_billing_mobile);
            tagToLayoutId.put("layout/layout_billing_numeric_0", R.layout.layout_billing_numeric);
            tagToLayoutId.put("layout/layout_belvano_tab_text_0", R.layout.layout_belvano_tab_text);
            tagToLayoutId.put("layout/layout_cart_0", R.layout.layout_cart);
            tagToLayoutId.put("layout/layout_cart_empty_0", R.layout.layout_cart_empty);
            tagToLayoutId.put("layout/layout_donation_drive_confirmation_item_ordered_0", R.layout.layout_donation_drive_confirmation_item_ordered);
            tagToLayoutId.put("layout/layout_donation_drive_item_0", R.layout.layout_donation_drive_item);
            tagToLayoutId.put("layout/layout_faq_question_answer_0", R.layout.layout_faq_question_answer);
            tagToLayoutId.put("layout/layout_menu_barcode_0", R.layout.layout_menu_barcode);
            tagToLayoutId.put("layout/layout_menu_wallet_0", R.layout.layout_menu_wallet);
            tagToLayoutId.put("layout/layout_order_tracking_0", R.layout.layout_order_tracking);
            tagToLayoutId.put("layout/layout_reorder_0", R.layout.layout_reorder);
            tagToLayoutId.put("layout/layout_replacement_item_0", R.layout.layout_replacement_item);
            tagToLayoutId.put("layout/layout_self_checkout_view_qr_0", R.layout.layout_self_checkout_view_qr);
            tagToLayoutId.put("layout/layout_subscription_category_item_0", R.layout.layout_subscription_category_item);
            tagToLayoutId.put("layout/layout_subscription_item_0", R.layout.layout_subscription_item);
            tagToLayoutId.put("layout/layout_tnap_search_result_0", R.layout.layout_tnap_search_result);
            tagToLayoutId.put("layout/layout_view_qr_0", R.layout.layout_view_qr);
            tagToLayoutId.put("layout/toolbar_0", R.layout.toolbar);
            tagToLayoutId.put("layout/toolbar_bills_search_0", R.layout.toolbar_bills_search);
            // The last entry, pairing with code 272 in layoutCodes. A new layout needs an entry
            // here, an entry in layoutCodes and a switch case, all naming the same tag string and
            // layout.
            tagToLayoutId.put("layout/toolbar_search_0", R.layout.toolbar_search);
        }
    }
}

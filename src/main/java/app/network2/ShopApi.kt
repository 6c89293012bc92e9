/*
 * Maps the shop backend's HTTP endpoints onto a Retrofit service interface. Each abstract method
 * pairs a verb and a relative path with parameters that become headers, path segments, query pairs
 * or a converted request body, and it returns an ApiCall whose reply is converted into the
 * declared type. A caller passes a header map it builds for each call, plus any request object,
 * and Retrofit's runtime proxy turns these into one request; nothing is stored between calls. Many
 * endpoints are declared two or more times under different names, and a few paths are declared
 * with different response types, so the name chosen decides how the same reply is parsed. The only
 * concrete code is a nested helper that forwards to the barcode scan call.
 */
package app.network2

import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel
import com.bridetix.puregold.global.pojo.model.AdvertisementModel
import com.bridetix.puregold.global.pojo.model.JaldeTiaTransaction
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.global.pojo.model.FaqModel
import com.bridetix.puregold.global.pojo.model.InboxAdModel
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.model.IxneLiaModel
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel
import com.bridetix.puregold.global.pojo.model.WalletPaymentMethodModel
import com.bridetix.puregold.global.pojo.model.WalletTransaction
import com.bridetix.puregold.global.pojo.request.AccessTokenRequest
import com.bridetix.puregold.global.pojo.request.AddAllIngredientsParams
import com.bridetix.puregold.global.pojo.request.AddressCheckStatusParams
import com.bridetix.puregold.global.pojo.request.AdsInboxViewParams
import com.bridetix.puregold.global.pojo.request.BillerValidateTransactionPayload
import com.bridetix.puregold.global.pojo.request.DalteTroConfirmationParams
import com.bridetix.puregold.global.pojo.request.DalteTroPaymentPayload
import com.bridetix.puregold.global.pojo.request.DalteTroRetryPayload
import com.bridetix.puregold.global.pojo.request.DalteTroSearchParams
import com.bridetix.puregold.global.pojo.request.EldeRioConfirmationUpdateRequest
import com.bridetix.puregold.global.pojo.request.EldeRioMethodsRequest
import com.bridetix.puregold.global.pojo.request.EldeRioUrlRequest
import com.bridetix.puregold.global.pojo.request.JaldeTiaValidateTnapMobileNumberRequest
import com.bridetix.puregold.global.pojo.request.CancelOrderRequest
import com.bridetix.puregold.global.pojo.request.CatalogFeaturedCategoryRequest
import com.bridetix.puregold.global.pojo.request.ChangePasswordRequest
import com.bridetix.puregold.global.pojo.request.CheckoutTotalRequest
import com.bridetix.puregold.global.pojo.request.CreateWalletRequest
import com.bridetix.puregold.global.pojo.request.BridaNixParams
import com.bridetix.puregold.global.pojo.request.CustomerCartBranchRequest
import com.bridetix.puregold.global.pojo.request.CustomersCardSearchParams
import com.bridetix.puregold.global.pojo.request.DeleteCouponCodeParams
import com.bridetix.puregold.global.pojo.request.DeliveryScheduleParams
import com.bridetix.puregold.global.pojo.request.DiscountIdApplyParams
import com.bridetix.puregold.global.pojo.request.DiscountIdRemoveParams
import com.bridetix.puregold.global.pojo.request.DiscountIdSubmissionParams
import com.bridetix.puregold.global.pojo.request.DonationDriveConfirmationParams
import com.bridetix.puregold.global.pojo.request.DonationDrivePaymentPayload
import com.bridetix.puregold.global.pojo.request.EcCashPaymentPayload
import com.bridetix.puregold.global.pojo.request.EcCashRetryPayload
import com.bridetix.puregold.global.pojo.request.EmailRequest
import com.bridetix.puregold.global.pojo.request.BrivaTroCategoryParams
import com.bridetix.puregold.global.pojo.request.FundTransferFavoritesAddParams
import com.bridetix.puregold.global.pojo.request.FundTransferParams
import com.bridetix.puregold.global.pojo.request.FundTransferValidateParams
import com.bridetix.puregold.global.pojo.request.GenerateWalletTopUpCodeRequest
import com.bridetix.puregold.global.pojo.request.GetWalletTransactionHistoryRequest
import com.bridetix.puregold.global.pojo.request.KycRequest
import com.bridetix.puregold.global.pojo.request.LoginRequest
import com.bridetix.puregold.global.pojo.request.LogoutRequest
import com.bridetix.puregold.global.pojo.request.LoyaltyCardApplicationParams
import com.bridetix.puregold.global.pojo.request.LoyaltyCardApplicationRetryParams
import com.bridetix.puregold.global.pojo.request.LoyaltyCardConfirmationParams
import com.bridetix.puregold.global.pojo.request.LoyaltyCardRenewalParams
import com.bridetix.puregold.global.pojo.request.LoyaltyCardRequest
import com.bridetix.puregold.global.pojo.request.MobileNoRequest
import com.bridetix.puregold.global.pojo.request.NotificationTypeRequest
import com.bridetix.puregold.global.pojo.request.OrderRequest
import com.bridetix.puregold.global.pojo.request.OtpGenerateRequest
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest
import com.bridetix.puregold.global.pojo.request.PackerOrderGetItemsParams
import com.bridetix.puregold.global.pojo.request.PackerOrderValidateItemParams
import com.bridetix.puregold.global.pojo.request.PackerOrderValidateItemQuantityParams
import com.bridetix.puregold.global.pojo.request.PerksPaymentPayload
import com.bridetix.puregold.global.pojo.request.PerksPaymentStatusParams
import com.bridetix.puregold.global.pojo.request.PickerCartItemAddParams
import com.bridetix.puregold.global.pojo.request.PickerCouponsParams
import com.bridetix.puregold.global.pojo.request.PickerDeleteItemParams
import com.bridetix.puregold.global.pojo.request.PickerRedeemCouponParams
import com.bridetix.puregold.global.pojo.request.PickerRemoveCouponParams
import com.bridetix.puregold.global.pojo.request.PostPointsRedeemRequest
import com.bridetix.puregold.global.pojo.request.PutOrderUpdateParams
import com.bridetix.puregold.global.pojo.request.DordatecDetailsParams
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import com.bridetix.puregold.global.pojo.request.RecipeParams
import com.bridetix.puregold.global.pojo.request.RegisterRequest
import com.bridetix.puregold.global.pojo.request.RegistrationRequest
import com.bridetix.puregold.global.pojo.request.ReorderRequest
import com.bridetix.puregold.global.pojo.request.ReplacementItemDeleteRequest
import com.bridetix.puregold.global.pojo.request.ReplacementItemRequest
import com.bridetix.puregold.global.pojo.request.ResetWalletPinRequest
import com.bridetix.puregold.global.pojo.request.SavePaymentMethodRequest
import com.bridetix.puregold.global.pojo.request.SaveStoreRequest
import com.bridetix.puregold.global.pojo.request.TalvoRixOrderCreateParams
import com.bridetix.puregold.global.pojo.request.TalvoRixPaymentParams
import com.bridetix.puregold.global.pojo.request.TalvoRixPaymentStatusParams
import com.bridetix.puregold.global.pojo.request.ZalveNexConfirmationParams
import com.bridetix.puregold.global.pojo.request.ZalveNexGoodsOrderParams
import com.bridetix.puregold.global.pojo.request.ZalveNexPaymentPayload
import com.bridetix.puregold.global.pojo.request.ZalveNexRetryOrderPayload
import com.bridetix.puregold.global.pojo.request.SocialMediaRequest
import com.bridetix.puregold.global.pojo.request.UpdateItemQuantityParams
import com.bridetix.puregold.global.pojo.request.UpdateNewsPromoSubscription
import com.bridetix.puregold.global.pojo.request.UpdateProfileRequest
import com.bridetix.puregold.global.pojo.request.VendorCategoryListRequest
import com.bridetix.puregold.global.pojo.request.VerifyForgotPinCodeRequest
import com.bridetix.puregold.global.pojo.request.VerifyPasswordRequest
import com.bridetix.puregold.global.pojo.request.VerifyWalletPinRequest
import com.bridetix.puregold.global.pojo.request.SyraVanLoadRequest
import com.bridetix.puregold.global.pojo.request.SyraVanPuretreatRequest
import com.bridetix.puregold.global.pojo.request.SyraVanDordatecRequest
import com.bridetix.puregold.global.pojo.request.SyraVanRequest
import com.bridetix.puregold.global.pojo.request.WalletPaymentRequest
import com.bridetix.puregold.global.pojo.request.WalletTopUpUrlRequest
import com.bridetix.puregold.global.pojo.response.AdminAccountDetails
import com.bridetix.puregold.global.pojo.response.AppThemeAssetsResponse
import com.bridetix.puregold.global.pojo.response.BillerInformation
import com.bridetix.puregold.global.pojo.response.BillerValidationResponse
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse
import com.bridetix.puregold.global.pojo.response.EldeRioConfirmationUpdateResponse
import com.bridetix.puregold.global.pojo.response.EldeRioMethodModel
import com.bridetix.puregold.global.pojo.response.JaldeTiaVerifyMobileNumberResponse
import com.bridetix.puregold.global.pojo.response.JaldeTiaVerifyTnapMobileNumberResponse
import com.bridetix.puregold.global.pojo.response.CardDetailsResponse
import com.bridetix.puregold.global.pojo.response.CartResponse
import com.bridetix.puregold.global.pojo.response.CatalogFeaturedCategoryItemListResponse
import com.bridetix.puregold.global.pojo.response.CatalogFeaturedCategoryListResponse
import com.bridetix.puregold.global.pojo.response.CreateWalletResponse
import com.bridetix.puregold.global.pojo.response.BridaNixResponse
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse
import com.bridetix.puregold.global.pojo.response.DiscountIdHistoryResponse
import com.bridetix.puregold.global.pojo.response.DiscountIdRemoveResponse
import com.bridetix.puregold.global.pojo.response.DiscountIdResponse
import com.bridetix.puregold.global.pojo.response.DiscountIdSaveResponse
import com.bridetix.puregold.global.pojo.response.DonationCategoryItemsResponse
import com.bridetix.puregold.global.pojo.response.DonationDriveConfirmationResponse
import com.bridetix.puregold.global.pojo.response.DonationTransactionsHistoryResponse
import com.bridetix.puregold.global.pojo.response.EcCashBillerItem
import com.bridetix.puregold.global.pojo.response.BrivaTroCategory
import com.bridetix.puregold.global.pojo.response.BrivaTroSearchCategory
import com.bridetix.puregold.global.pojo.response.FundTransferFavoriteResponse
import com.bridetix.puregold.global.pojo.response.FundTransferResponse
import com.bridetix.puregold.global.pojo.response.FundTransferValidateResponse
import com.bridetix.puregold.global.pojo.response.GenerateWalletBarcodeResponse
import com.bridetix.puregold.global.pojo.response.GenerateWalletTopUpCodeResponse
import com.bridetix.puregold.global.pojo.response.GetWalletDetailsResponse
import com.bridetix.puregold.global.pojo.response.KycResponse
import com.bridetix.puregold.global.pojo.response.LoginResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationFeeResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardCheckApplicationResponse
import com.bridetix.puregold.global.pojo.response.MerchantDetailsResponse
import com.bridetix.puregold.global.pojo.response.MessageResponse
import com.bridetix.puregold.global.pojo.response.MiniBannerResponse
import com.bridetix.puregold.global.pojo.response.OtpGenerateResponse
import com.bridetix.puregold.global.pojo.response.OtpValidateResponse
import com.bridetix.puregold.global.pojo.response.PackerItem
import com.bridetix.puregold.global.pojo.response.PayBillsCategoryItem
import com.bridetix.puregold.global.pojo.response.PerksPaymentStatusResponse
import com.bridetix.puregold.global.pojo.response.PickerItem
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.global.pojo.response.PickerVoucherItem
import com.bridetix.puregold.global.pojo.response.PriceResponse
import com.bridetix.puregold.global.pojo.response.DordatecDetailsResponse
import com.bridetix.puregold.global.pojo.response.RecipeResponse
import com.bridetix.puregold.global.pojo.response.RegisterValidationResponse
import com.bridetix.puregold.global.pojo.response.ReplacementItemResponse
import com.bridetix.puregold.global.pojo.response.ScheduleItem
import com.bridetix.puregold.global.pojo.response.TalvoRixDordaTecPaymentStatusResponse
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentStatusResponse
import com.bridetix.puregold.global.pojo.response.ServiceInformation
import com.bridetix.puregold.global.pojo.response.ZalveNexCategoryResponse
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse
import com.bridetix.puregold.global.pojo.response.ZalveNexParticipatingStoresResponse
import com.bridetix.puregold.global.pojo.response.ZalveNexProductsResponse
import com.bridetix.puregold.global.pojo.response.ZalveNexDordatecPaymentResponse
import com.bridetix.puregold.global.pojo.response.ZalveNexTransactionHistoryResponse
import com.bridetix.puregold.global.pojo.response.TnapDetails
import com.bridetix.puregold.global.pojo.response.TotalCartItemsResponse
import com.bridetix.puregold.global.pojo.response.ValidationBooleanResponse
import com.bridetix.puregold.global.pojo.response.ValidationResponse
import com.bridetix.puregold.global.pojo.response.VendorCategory
import com.bridetix.puregold.global.pojo.response.VendorResponse
import com.bridetix.puregold.global.pojo.response.SyraVanHybridDordatecResponse
import com.bridetix.puregold.global.pojo.response.SyraVanLoadResponse
import com.bridetix.puregold.global.pojo.response.SyraVanPuretreatResponse
import com.bridetix.puregold.global.pojo.response.SyraVanDordatecResponse
import com.bridetix.puregold.global.pojo.response.WalletPaymentResponse
// The calls are ApiCall: a retrofit2.Call that also takes an ApiCallback (see ApiCallAdapterFactory).
import app.network.ApiCall as Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit implements this interface with a runtime proxy and reads each method's annotations the
 * first time that method is called, unless the instance validates eagerly, so a malformed path or
 * parameter annotation fails on first use rather than at startup. The paths carry no leading
 * slash, so each one resolves beneath the base URL's path instead of replacing it.
 */
interface ShopApi {
    /**
     * Takes no header map, so the request carries only what the client itself adds. The body is
     * converted from LoginRequest and the reply into a list of LoginResponse. login further down
     * is the same request under another name, so a change to this path or these types must be made
     * there too.
     */
    @POST("customerslogin")
    fun postLogin(@Body request: LoginRequest):
            Call<List<LoginResponse>>

    /**
     * Each entry of the map becomes one request header, and Retrofit throws while building the
     * request if a key or value is null. The map is only read, never changed, despite its mutable
     * type. getGuestFaqs below asks a guest path with no headers and parses the same FaqModel
     * list.
     */
    @GET("faqs")
    fun getFaqs(@HeaderMap headers: MutableMap<String, String>):
            Call<List<FaqModel>>

    /**
     * Guest counterpart of getFaqs with no header map; the path differs only by its guest prefix,
     * and the reply type is the same.
     */
    @GET("guest/faqs")
    fun getGuestFaqs():
            Call<List<FaqModel>>

    /**
     * Besides the headers, a LogoutRequest body is sent. The reply is converted to a single
     * Boolean, so whether the call succeeded and what the server answered are two separate
     * outcomes for the caller to check.
     */
    @POST("customer/logout")
    fun postLogout(@HeaderMap headers: MutableMap<String, String>,
                   @Body request: LogoutRequest):
            Call<Boolean>

    /**
     * Takes no headers, and the reply is a list. generateOtp near the end is an identical
     * declaration, while validation goes through postOtpValidate with a different request type.
     */
    @POST("otp/generate")
    fun postOtpGenerate(@Body request: OtpGenerateRequest):
            Call<List<OtpGenerateResponse>>

    /**
     * Same shape as postOtpGenerate, a body only with a list reply; validateOtp below is the same
     * request.
     */
    @POST("otp/validate")
    fun postOtpValidate(@Body request: OtpValidateRequest):
            Call<List<OtpValidateResponse>>

    /**
     * Sends the EmailRequest body type that checkEmailAvailable also sends, but with no header
     * map, and it reads the reply as a String rather than a Boolean. Retrofit's built-in
     * converters do not produce String, so replies declared this way rely on a registered
     * converter that does.
     */
    @POST("customers/sendTempPassword")
    fun sendTempPassword(@Body request: EmailRequest):
            Call<String>

    /**
     * Sends an AccessTokenRequest without headers and declares the reply a plain String, not a
     * list like most calls here.
     */
    @POST("integration/admin/token")
    fun postAdminToken(@Body request: AccessTokenRequest):
            Call<String>

    /**
     * The reply is declared as a list of AdminAccountDetails, so a caller reads the account out of
     * an element rather than getting a single object.
     */
    @GET("admin/me")
    fun getAdminAccount(@HeaderMap headers: MutableMap<String, String>):
            Call<List<AdminAccountDetails>>

    /**
     * This shares its payload type with postLoyaltyCardDordatecPayment. This path's reply is read
     * as a string.
     */
    @POST("loyalty-card/payment-request")
    fun postLoyaltyCardPaymentRequest(@HeaderMap headers: MutableMap<String, String>,
                                      @Body payload: PerksPaymentPayload):
            Call<String>

    /**
     * getPaymentMethods further down is the same GET with the same PaymentModel list result.
     */
    @GET("loyalty-card/payment-methods")
    fun getLoyaltyCardPaymentMethods(@HeaderMap headers: MutableMap<String, String>):
            Call<List<PaymentModel>>

    /**
     * Posts LoyaltyCardApplicationParams, the same body type postLoyaltyCardApplication sends, but
     * to the application-update path, and the reply is parsed as CardDetailsResponse records.
     * applyLoyaltyCard and updateCardApplication are identical declarations.
     */
    @POST("loyalty-card/application-update")
    fun updateLoyaltyCardApplication(@HeaderMap headers: MutableMap<String, String>,
                                     @Body params: LoyaltyCardApplicationParams):
            Call<List<CardDetailsResponse>>

    /**
     * A GET on loyalty-card/application; postLoyaltyCardApplication POSTs to the same path, so the
     * verb alone tells the two requests apart.
     */
    @GET("loyalty-card/application")
    fun getLoyaltyCardApplications(@HeaderMap headers: MutableMap<String, String>):
            Call<List<LoyaltyCardApplicationResponse>>

    @POST("cart/coupon/validate")
    fun validateCartCoupon(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * The fixed storeChannel pair is part of the path string, so it is sent on every call, and its
     * space goes out as %20. checkout, validateCheckout and clearCart below are the same GET with
     * the same Boolean result.
     */
    @GET("cart/checkout?storeChannel=Puregold App")
    fun getCheckoutStatus(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * The confirmation step is parsed into the same LoyaltyCardApplicationResponse list that
     * retry, renewal validation and the dordatec payment also return.
     */
    @POST("loyalty-card/confirmation")
    fun confirmLoyaltyCard(@HeaderMap headers: MutableMap<String, String>,
                           @Body params: LoyaltyCardConfirmationParams):
            Call<List<LoyaltyCardApplicationResponse>>

    /**
     * Uses the same PaymentModel list type as the loyalty card, treats, donation and dalteTro
     * payment-method calls, each of which has its own path.
     */
    @GET("ecCash/payment-methods")
    fun getEcCashPaymentMethods(@HeaderMap headers: MutableMap<String, String>):
            Call<List<PaymentModel>>

    /**
     * Takes no header map. The order id is percent-encoded into a single path segment, so an id
     * such as 12/3 becomes 12%2F3 instead of adding a segment. The URL comes back as a plain
     * String, as it does for getPaynamicsUrl.
     */
    @GET("gcashdirect/getPaymentUrl/{order_id}")
    fun getGcashPaymentUrl(@Path("order_id") orderId: String):
            Call<String>

    /**
     * submitLoyaltyApplication below is the same request; the reply here is parsed into
     * LoyaltyCardApplicationResponse records.
     */
    @POST("loyalty-card/dordatec/payment")
    fun postLoyaltyCardDordatecPayment(@HeaderMap headers: MutableMap<String, String>,
                                     @Body payload: PerksPaymentPayload):
            Call<List<LoyaltyCardApplicationResponse>>

    /**
     * Uses PerksPaymentStatusParams and a PerksPaymentStatusResponse list, which are separate from
     * the talvorix payment-status types.
     */
    @POST("loyalty-card/payment-status")
    fun postLoyaltyCardPaymentStatus(@HeaderMap headers: MutableMap<String, String>,
                                     @Body params: PerksPaymentStatusParams):
            Call<List<PerksPaymentStatusResponse>>

    /**
     * The retry posts its own params type but shares the application response list with the
     * confirmation and renewal calls.
     */
    @POST("loyalty-card/application/retry")
    fun retryLoyaltyCardApplication(@HeaderMap headers: MutableMap<String, String>,
                                    @Body params: LoyaltyCardApplicationRetryParams):
            Call<List<LoyaltyCardApplicationResponse>>

    /**
     * renewLoyaltyCard below sends the same request with the same params and result types.
     */
    @POST("loyalty-card/renew/validate")
    fun validateLoyaltyCardRenewal(@HeaderMap headers: MutableMap<String, String>,
                                   @Body params: LoyaltyCardRenewalParams):
            Call<List<LoyaltyCardApplicationResponse>>

    /**
     * Takes no headers, and the reply is a String, unlike the list from postLogin. socialLogin is
     * the same declaration.
     */
    @POST("customerslogin/integration")
    fun postSocialLogin(@Body request: SocialMediaRequest):
            Call<String>

    /**
     * Declared as Any, so the converter hands back whatever shape the body has and callers cannot
     * rely on a model. register below is identical.
     */
    @POST("customers/register")
    fun registerCustomer(@Body request: RegisterRequest):
            Call<Any>

    /**
     * A GET that sends only headers; cancelAccountDeletion is the same request.
     */
    @GET("customers/cancelDeletion")
    fun getCancelDeletion(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * requestAccountDeletion is the same GET. The reply is read as a String, while the cancel call
     * above reads a Boolean.
     */
    @GET("customers/delete")
    fun getDeleteCustomer(@HeaderMap headers: MutableMap<String, String>):
            Call<String>

    /**
     * The password being checked travels in the VerifyPasswordRequest body, not in the URL or the
     * headers, and the answer is a single Boolean.
     */
    @POST("customers/verifyCurrentPassword")
    fun verifyCurrentPassword(@HeaderMap headers: MutableMap<String, String>,
                              @Body request: VerifyPasswordRequest):
            Call<Boolean>

    /**
     * Two overloads named resetPassword exist. This one takes only a body and POSTs to
     * customers/resetPassword, while the one near the end also takes headers and PUTs to
     * customers/me/password, so the argument list decides the endpoint. changePassword is the same
     * request as this overload.
     */
    @POST("customers/resetPassword")
    fun resetPassword(@Body request: ChangePasswordRequest):
            Call<Boolean>

    /**
     * A PUT with the same ChangePasswordRequest body type that the header-less resetPassword
     * overload POSTs to a different path.
     */
    @PUT("customers/me/password")
    fun updatePassword(@HeaderMap headers: MutableMap<String, String>,
                       @Body request: ChangePasswordRequest):
            Call<Boolean>

    /**
     * updateKyc sends a PUT to this exact path. The two differ only in body and result type, so
     * the declared type decides how the shared endpoint's reply is read. The path has no braces,
     * so every segment is sent exactly as written.
     */
    @PUT("customers/qHUDkSiG/me")
    fun updateProfile(@HeaderMap headers: MutableMap<String, String>,
                      @Body request: UpdateProfileRequest):
            Call<CustomerModel>

    /**
     * Same verb and path as updateProfile, but with a KycRequest body, and the reply is a single
     * KycResponse rather than a CustomerModel.
     */
    @PUT("customers/qHUDkSiG/me")
    fun updateKyc(@HeaderMap headers: MutableMap<String, String>,
                  @Body request: KycRequest):
            Call<KycResponse>

    /**
     * A PUT that carries the subscription body; the reply is read as a String.
     */
    @PUT("customers/subscribe")
    fun updateNewsPromoSubscription(@HeaderMap headers: MutableMap<String, String>,
                                    @Body request: UpdateNewsPromoSubscription):
            Call<String>

    /**
     * checkEmail below is the same POST; the result is a single Boolean.
     */
    @POST("customers/isEmailAvailable")
    fun checkEmailAvailable(@HeaderMap headers: MutableMap<String, String>,
                            @Body request: EmailRequest):
            Call<Boolean>

    /**
     * Sends RegistrationRequest, a different body type from the RegisterRequest that
     * registerCustomer posts, and the reply is a list of validation records.
     */
    @POST("customers/register/validation")
    fun validateRegistration(@HeaderMap headers: MutableMap<String, String>,
                             @Body request: RegistrationRequest):
            Call<List<RegisterValidationResponse>>

    /**
     * verifyMobileNo below sends the same request and reads the same Boolean.
     */
    @POST("customers/isMobileNoAvailable")
    fun checkMobileNoAvailable(@HeaderMap headers: MutableMap<String, String>,
                               @Body request: MobileNoRequest):
            Call<Boolean>

    /**
     * Takes neither headers nor parameters, so every call asks the same URL.
     */
    @GET("apptheme/assets")
    fun getAppThemeAssets():
            Call<List<AppThemeAssetsResponse>>

    /**
     * Like getAppThemeAssets, this is a fixed URL with no headers.
     */
    @GET("minibanners/list")
    fun getMiniBanners():
            Call<List<MiniBannerResponse>>

    /**
     * The page number becomes a query pair, so page 3 asks vendor/list/all?page=3. getVendors is
     * the same declaration.
     */
    @GET("vendor/list/all")
    fun getVendorList(@Query("page") page: Int):
            Call<List<VendorResponse>>

    /**
     * Takes no header map; getVendorCategories below is the same POST.
     */
    @POST("vendor/categories")
    fun postVendorCategories(@Body request: VendorCategoryListRequest):
            Call<List<VendorCategory>>

    /**
     * recipeId is appended as a query pair, so 42 gives ?recipeId=42. The signed-in postRecipe
     * sends RecipeParams in a body instead and parses the same RecipeResponse.
     */
    @GET("guest/products/recipe")
    fun getGuestRecipe(@Query("recipeId") recipeId: Int):
            Call<RecipeResponse>

    /**
     * Signed-in recipe read as a POST with a body, while the guest version above is a GET.
     */
    @POST("products/recipe")
    fun postRecipe(@HeaderMap headers: MutableMap<String, String>,
                   @Body params: RecipeParams):
            Call<RecipeResponse>

    /**
     * The reply is a list of plain strings rather than models.
     */
    @POST("cart/scanProducts")
    fun scanCartProducts(@HeaderMap headers: MutableMap<String, String>,
                         @Body params: AddAllIngredientsParams):
            Call<List<String>>

    @GET("cart/scanProduct?storeChannel=Puregold App")
    fun scanProduct(@HeaderMap headers: MutableMap<String, String>,
                    @Query("barcode") barcode: String,
                    @Query("storeId") storeId: String,
                    @Query("fdItemRefId") fdItemRefId: String? = null,
                    @Query("fcItemRefId") fcItemRefId: String? = null,
                    @Query("fdItemMaxQty") fdItemMaxQty: String? = null,
                    @Query("vendorId") vendorId: String? = null,
                    @Query("caseQty") caseQty: Int? = null,
                    @Query("qty") qty: Int? = null):
            Call<List<CartModel>>

    /**
     * A null brand (an empty start of the filter's range) leaves that key out; every other key is
     * always in the URL, and "" sends it with an empty value.
     */
    @GET("products/advancedSearch")
    fun searchProductsAdvanced(@HeaderMap headers: MutableMap<String, String>,
                               @Query("storeId") storeId: Int,
                               @Query("category") category: String,
                               @Query("brand") brand: String?,
                               @Query("description") description: String):
            Call<List<CartModel>>

    /**
     * Same rule as the signed-in search: a null brand is left out, and "" gives an empty value
     * rather than no key.
     */
    @GET("guest/products/advancedSearch")
    fun searchGuestProductsAdvanced(@Query("category") category: String,
                                    @Query("brand") brand: String?,
                                    @Query("description") description: String):
            Call<List<CartModel>>

    /**
     * All three values are non-null Strings, so every query key is always present; an empty
     * keyword is sent as keyword= with no value.
     */
    @GET("picker/product-search")
    fun searchPickerProducts(@HeaderMap headers: MutableMap<String, String>,
                             @Query("keyword") keyword: String,
                             @Query("storeId") storeId: String,
                             @Query("customerId") customerId: String):
            Call<List<CartModel>>

    /**
     * Guest search by keyword alone, with no store id and no headers.
     */
    @GET("guest/products/search")
    fun searchGuestProducts(@Query("keyword") keyword: String):
            Call<List<CartModel>>

    /**
     * The store and the keyword both go in the query string, storeId first, following the
     * parameter order.
     */
    @GET("cart/searchItem")
    fun searchCartItem(@HeaderMap headers: MutableMap<String, String>,
                       @Query("storeId") storeId: String,
                       @Query("keyword") keyword: String):
            Call<List<CartModel>>

    /**
     * A GET whose quote id fills one percent-encoded path segment; the reply is untyped Any.
     * updateQuote and sendQuote below send the same request.
     */
    @GET("cart/clearCartItems/{quoteId}")
    fun clearCartItems(@HeaderMap headers: MutableMap<String, String>,
                       @Path("quoteId") id: String):
            Call<Any>

    /**
     * fetchCart and getCart below are the same GET with the same CartResponse list.
     */
    @GET("cart/getCartItems")
    fun getCartItems(@HeaderMap headers: MutableMap<String, String>):
            Call<List<CartResponse>>

    /**
     * The reply is a list even though it holds a count, so the caller reads the total out of an
     * element.
     */
    @GET("cart/getTotalCartCountItems")
    fun getTotalCartCount(@HeaderMap headers: MutableMap<String, String>):
            Call<List<TotalCartItemsResponse>>

    /**
     * type and os are both required Strings, so both keys are always sent, in that order.
     */
    @GET("cart/mine/payment-list")
    fun getPaymentList(@HeaderMap headers: MutableMap<String, String>,
                       @Query("type") type: String,
                       @Query("os") os: String):
            Call<List<PaymentModel>>

    /**
     * A PUT that carries the chosen method in the body. The Boolean reply is separate from whether
     * the call itself succeeded.
     */
    @PUT("cart/setPaymentMethod")
    fun setPaymentMethod(@HeaderMap headers: MutableMap<String, String>,
                         @Body request: SavePaymentMethodRequest):
            Call<Boolean>

    /**
     * A POST with neither body nor params, so Retrofit sends an empty body, and the Any reply is
     * untyped. confirmOrder and getCustomerDetails below are this same request.
     */
    @POST("carts/mine")
    fun postMyCart(@HeaderMap headers: MutableMap<String, String>):
            Call<Any>

    /**
     * A PUT of a QuantityCartRequest to one item, whose id fills the {item_id} segment.
     * updateCartItem and updateCartQuantity are identical declarations.
     */
    @PUT("carts/mine/items/{item_id}")
    fun updateCartItemQuantity(@HeaderMap headers: MutableMap<String, String>,
                               @Path("item_id") itemId: String,
                               @Body request: QuantityCartRequest):
            Call<Any>

    /**
     * A plain DELETE with no body, where the item is picked by the path segment. removeCartItem
     * and updateCartItemById below send exactly this request.
     */
    @DELETE("carts/mine/items/{cart_id}")
    fun deleteCartItem(@HeaderMap headers: MutableMap<String, String>,
                       @Path("cart_id") id: String):
            Call<Any>

    /**
     * bridaNix and getSuggestedItems below are the same POST with the same body and result types.
     */
    @POST("products/suggested-items")
    fun postSuggestedItems(@HeaderMap headers: MutableMap<String, String>,
                           @Body params: BridaNixParams):
            Call<List<CatalogCategoryProductModel>>

    /**
     * Guest twin of postSuggestedItems, with the same BridaNixParams body and no headers.
     * bridaNixForGuest and getGuestSuggestedItems repeat it.
     */
    @POST("guest/products/suggested-items")
    fun postGuestSuggestedItems(@Body params: BridaNixParams):
            Call<List<CatalogCategoryProductModel>>

    /**
     * The /all variant takes the same params but parses BridaNixResponse records instead of
     * product models.
     */
    @POST("products/suggested-items/all")
    fun postSuggestedItemsAll(@HeaderMap headers: MutableMap<String, String>,
                              @Body params: BridaNixParams):
            Call<List<BridaNixResponse>>

    /**
     * Header-less twin of postSuggestedItemsAll with the same BridaNixResponse result.
     */
    @POST("guest/products/suggested-items/all")
    fun postGuestSuggestedItemsAll(@Body params: BridaNixParams):
            Call<List<BridaNixResponse>>

    /**
     * Same body and result type as the suggested-items call, but on a different path;
     * getFrequentlyBoughtItems repeats it.
     */
    @POST("products/frequently-bought-items")
    fun postFrequentlyBoughtItems(@HeaderMap headers: MutableMap<String, String>,
                                  @Body params: BridaNixParams):
            Call<List<CatalogCategoryProductModel>>

    /**
     * getGuestFrequentlyBoughtItems below is the same request.
     */
    @POST("guest/products/frequently-bought-items")
    fun postGuestFrequentlyBoughtItems(@Body params: BridaNixParams):
            Call<List<CatalogCategoryProductModel>>

    /**
     * Parses BridaNixResponse records, like the suggested-items /all call.
     */
    @POST("products/frequently-bought-items/all")
    fun postFrequentlyBoughtItemsAll(@HeaderMap headers: MutableMap<String, String>,
                                     @Body params: BridaNixParams):
            Call<List<BridaNixResponse>>

    /**
     * Guest /all variant with no headers.
     */
    @POST("guest/products/frequently-bought-items/all")
    fun postGuestFrequentlyBoughtItemsAll(@Body params: BridaNixParams):
            Call<List<BridaNixResponse>>

    @Headers("Content-Type: application/json")
    @POST("products/featured/categories")
    fun postFeaturedCategories(@HeaderMap headers: MutableMap<String, String>):
            Call<List<CatalogFeaturedCategoryListResponse>>

    /**
     * The guest read uses GET where the signed-in call above uses POST, and the static
     * Content-Type header is still sent although this GET has no body.
     */
    @Headers("Content-Type: application/json")
    @GET("guest/products/featured/categories")
    fun getGuestFeaturedCategories():
            Call<List<CatalogFeaturedCategoryListResponse>>

    /**
     * getFeaturedCategoryItems below is the same request.
     */
    @Headers("Content-Type: application/json")
    @POST("products/featured/all")
    fun postFeaturedProducts(@HeaderMap headers: MutableMap<String, String>,
                             @Body request: CatalogFeaturedCategoryRequest):
            Call<List<CatalogFeaturedCategoryItemListResponse>>

    /**
     * getGuestFeaturedCategoryItems below is identical.
     */
    @Headers("Content-Type: application/json")
    @POST("guest/products/featured/all")
    fun postGuestFeaturedProducts(@Body request: CatalogFeaturedCategoryRequest):
            Call<List<CatalogFeaturedCategoryItemListResponse>>

    /**
     * The signed-in list of all categories is a bodyless POST, while the guest list below is a GET
     * on the guest path.
     */
    @POST("products/belvivia/category/all")
    fun postBrivaTroCategoriesAll(@HeaderMap headers: MutableMap<String, String>):
            Call<List<BrivaTroCategory>>

    /**
     * Guest counterpart of the category list, with no headers.
     */
    @GET("guest/products/belvivia/category/all")
    fun getGuestBrivaTroCategories():
            Call<List<BrivaTroCategory>>

    /**
     * categoryId goes in the query string. The reply uses the same BrivaTroSearchCategory type
     * that postBrivaTroCategories returns for signed-in users.
     */
    @GET("guest/products/belvivia/category")
    fun getGuestBrivaTroCategory(@Query("categoryId") categoryId: Int):
            Call<List<BrivaTroSearchCategory>>

    /**
     * The signed-in lookup sends BrivaTroCategoryParams in a body on the featured path instead of
     * sending a query id.
     */
    @POST("products/featured/belvivia/category/all")
    fun postBrivaTroCategories(@HeaderMap headers: MutableMap<String, String>,
                                @Body params: BrivaTroCategoryParams):
            Call<List<BrivaTroSearchCategory>>

    /**
     * Though named get, this is a POST that carries PickerCouponsParams.
     */
    @POST("picker/get-available-coupons")
    fun getPickerAvailableCoupons(@HeaderMap headers: MutableMap<String, String>,
                                  @Body params: PickerCouponsParams):
            Call<List<PickerVoucherItem>>

    /**
     * Redeem and remove each send their own params type and return a Boolean.
     */
    @POST("picker/redeem-coupon")
    fun redeemPickerCoupon(@HeaderMap headers: MutableMap<String, String>,
                           @Body params: PickerRedeemCouponParams):
            Call<Boolean>

    /**
     * Counterpart of redeemPickerCoupon, using PickerRemoveCouponParams.
     */
    @POST("picker/remove-coupon")
    fun removePickerCoupon(@HeaderMap headers: MutableMap<String, String>,
                           @Body params: PickerRemoveCouponParams):
            Call<Boolean>

    /**
     * encoded = true tells Retrofit the code is already percent-encoded, so a slash or % passes
     * through as written: 10%25OFF reaches the server as 10%25OFF instead of 10%2525OFF, and a /
     * would split the path. Spaces and a few other characters are still escaped. The fixed
     * storeChannel pair follows the path, and applyCoupon is the same request.
     */
    @PUT("cart/coupon/{coupon_code}?storeChannel=Puregold App")
    fun applyCartCoupon(@HeaderMap headers: MutableMap<String, String>,
                        @Path(value = "coupon_code", encoded = true) couponCode: String):
            Call<OrderModel>

    /**
     * A plain DELETE with no body; deleteCouponCode below reaches the same path with a body.
     */
    @DELETE("cart/coupon")
    fun removeCartCoupon(@HeaderMap headers: MutableMap<String, String>):
            Call<OrderModel>

    @HTTP(method = "DELETE", path = "cart/coupon", hasBody = true)
    fun deleteCouponCode(@HeaderMap headers: MutableMap<String, String>,
                         @Body params: DeleteCouponCodeParams):
            Call<OrderModel>

    /**
     * redeemPoints and unredeemPoints send the same PostPointsRedeemRequest type to opposite
     * paths.
     */
    @POST("points/redeem")
    fun redeemPoints(@HeaderMap headers: MutableMap<String, String>,
                     @Body request: PostPointsRedeemRequest):
            Call<Boolean>

    /**
     * Same body type as redeemPoints; only the path differs.
     */
    @POST("points/unredeem")
    fun unredeemPoints(@HeaderMap headers: MutableMap<String, String>,
                       @Body request: PostPointsRedeemRequest):
            Call<Boolean>

    /**
     * Takes no headers or parameters.
     */
    @GET("promotions/banners")
    fun getPromotionBanners():
            Call<List<AdvertisementModel>>

    /**
     * The reply is a bare Int rather than a list.
     */
    @GET("ads/inbox/latest")
    fun getLatestInboxAdCount(@HeaderMap headers: MutableMap<String, String>):
            Call<Int>

    /**
     * type fills one path segment and is percent-encoded, so a value that contains a slash stays a
     * single segment.
     */
    @GET("pages/{type}")
    fun getPagesByType(@Path("type") type: String):
            Call<List<MessageResponse>>

    /**
     * pageId becomes a query pair; welviRix and fetchWelviRix below are the same GET.
     */
    @GET("ads/inbox")
    fun getAdsInbox(@HeaderMap headers: MutableMap<String, String>,
                    @Query("pageId") pageId: Int):
            Call<List<InboxAdModel>>

    /**
     * viewInboxAd below is identical.
     */
    @POST("ads/inbox/view")
    fun viewAdsInbox(@HeaderMap headers: MutableMap<String, String>,
                     @Body params: AdsInboxViewParams):
            Call<Boolean>

    /**
     * saveCartBranch and postCartBranch POST to the same path with different body types,
     * SaveStoreRequest here and CustomerCartBranchRequest there. saveStore below repeats this one.
     */
    @POST("customer/cart/branch")
    fun saveCartBranch(@HeaderMap headers: MutableMap<String, String>,
                       @Body request: SaveStoreRequest):
            Call<String>

    /**
     * saveCustomerCardBranch below repeats this declaration.
     */
    @POST("customer/cart/branch")
    fun postCartBranch(@HeaderMap headers: MutableMap<String, String>,
                       @Body request: CustomerCartBranchRequest):
            Call<String>

    /**
     * The option pair is fixed in the path. getAccountDetails and getDetail below send the same
     * GET and parse the same DetailResponse list, while getCartBranch also sends it but declares
     * Any.
     */
    @GET("customer/cart/branch?option=2")
    fun getCartBranchOptions(@HeaderMap headers: MutableMap<String, String>):
            Call<List<DetailResponse>>

    /**
     * The body is a String the caller builds, so no model conversion shapes it, and the static
     * header labels it as JSON. The address id fills the last path segment.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/address/{address_book_id}")
    fun updateAddress(@HeaderMap headers: MutableMap<String, String>,
                      @Body body: String,
                      @Path("address_book_id") addressBookId: String):
            Call<Boolean>

    /**
     * Same verb and path pattern as updateAddress with the id segment fixed, so it sends the same
     * request as updateAddress(headers, body, "0").
     */
    @Headers("Content-Type: application/json")
    @POST("customers/address/0")
    fun setDefaultAddress(@HeaderMap headers: MutableMap<String, String>,
                          @Body body: String):
            Call<Boolean>

    /**
     * Deletes under addresses/, a different path root from the customers/address reads and writes.
     * deleteRecord below is the same request.
     */
    @DELETE("addresses/{address_book_id}")
    fun deleteAddress(@HeaderMap headers: MutableMap<String, String>,
                      @Path("address_book_id") addressBookId: String):
            Call<Boolean>

    /**
     * getAddressList below is identical.
     */
    @GET("customers/address")
    fun getAddressBook(@HeaderMap headers: MutableMap<String, String>):
            Call<List<AddressBookRecordModel>>

    /**
     * filter is nullable: null leaves the key out, and 1 sends ?filter=1. getAllPlaces below
     * repeats this.
     */
    @GET("address/provinces")
    fun getProvinces(@Query("filter") filter: Int?):
            Call<List<AddressBookPlaceModel>>

    /**
     * The code fills one path segment, and the optional filter works as it does in getProvinces;
     * getPlacesByProvince is the same call.
     */
    @GET("address/cities/{code}")
    fun getCities(@Path("code") code: String,
                  @Query("filter") filter: Int?):
            Call<List<AddressBookPlaceModel>>

    /**
     * Same pattern as getCities under the brgys path; getPlacesByCity repeats it.
     */
    @GET("address/brgys/{code}")
    fun getBarangays(@Path("code") code: String,
                     @Query("filter") filter: Int?):
            Call<List<AddressBookPlaceModel>>

    /**
     * Takes no headers; it posts AddressCheckStatusParams and returns a Boolean.
     */
    @POST("address/checkStatus")
    fun checkAddressStatus(@Body params: AddressCheckStatusParams):
            Call<Boolean>

    /**
     * Returns the same VoucherListItemModel list type as getVoucherById, which asks by a path id.
     */
    @GET("customers/voucher/list")
    fun getVoucherList(@HeaderMap headers: MutableMap<String, String>):
            Call<List<VoucherListItemModel>>

    /**
     * First of the pure-treats calls, all of which take the signed-in header map.
     */
    @GET("pure-treats/get-categories")
    fun getTreatsCategories(@HeaderMap headers: MutableMap<String, String>):
            Call<List<ZalveNexCategoryResponse>>

    /**
     * A null categoryId drops that key, so only pageNumber is sent, as in ?pageNumber=1;
     * pageNumber is always present.
     */
    @GET("pure-treats/get-products")
    fun getTreatsProducts(@HeaderMap headers: MutableMap<String, String>,
                          @Query("categoryId") categoryId: String?,
                          @Query("pageNumber") pageNumber: Int):
            Call<List<ZalveNexProductsResponse>>

    /**
     * The pure-treats payment methods, parsed into the shared PaymentModel list.
     */
    @GET("pure-treats/payment-methods")
    fun getTreatsPaymentMethods(@HeaderMap headers: MutableMap<String, String>):
            Call<List<PaymentModel>>

    /**
     * id is an Int query. The reply uses the confirmation record type that retry and confirm also
     * return.
     */
    @GET("pure-treats/view-transaction")
    fun getTreatsTransaction(@HeaderMap headers: MutableMap<String, String>,
                             @Query("id") id: Int):
            Call<List<ZalveNexConfirmationResponse>>

    /**
     * This shares its payload type with postTreatsPaymentRequest's dordatec variant. The reply here
     * is read as a plain string.
     */
    @POST("pure-treats/payment-request")
    fun postTreatsPaymentRequest(@HeaderMap headers: MutableMap<String, String>,
                                 @Body payload: ZalveNexPaymentPayload):
            Call<String>

    /**
     * The retry posts ZalveNexRetryOrderPayload and gets the same confirmation list back.
     */
    @POST("pure-treats/retry-transaction")
    fun retryTreatsTransaction(@HeaderMap headers: MutableMap<String, String>,
                               @Body payload: ZalveNexRetryOrderPayload):
            Call<List<ZalveNexConfirmationResponse>>

    /**
     * zalveNexDordatec below is the same request; the reply is a list of
     * ZalveNexDordatecPaymentResponse.
     */
    @POST("pure-treats/dordatec/payment")
    fun postTreatsDordatecPayment(@HeaderMap headers: MutableMap<String, String>,
                                 @Body payload: ZalveNexPaymentPayload):
            Call<List<ZalveNexDordatecPaymentResponse>>

    /**
     * zalveNex below is identical.
     */
    @POST("pure-treats/confirmation")
    fun confirmTreatsPayment(@HeaderMap headers: MutableMap<String, String>,
                             @Body params: ZalveNexConfirmationParams):
            Call<List<ZalveNexConfirmationResponse>>

    /**
     * page is always sent; getZalveNexHistory is the same GET.
     */
    @GET("pure-treats/transaction-history")
    fun getTreatsTransactionHistory(@HeaderMap headers: MutableMap<String, String>,
                                    @Query("page") page: Int):
            Call<List<ZalveNexTransactionHistoryResponse>>

    /**
     * goodsCode goes in the query; getTreatsGoodsStock takes the same key.
     */
    @GET("pure-treats/goods/locations")
    fun getTreatsGoodsLocations(@HeaderMap headers: MutableMap<String, String>,
                                @Query("goodsCode") goodsCode: String):
            Call<List<ZalveNexParticipatingStoresResponse>>

    /**
     * Ordering goods returns the same confirmation records as the payment confirmation.
     */
    @POST("pure-treats/goods/order")
    fun orderTreatsGoods(@HeaderMap headers: MutableMap<String, String>,
                         @Body params: ZalveNexGoodsOrderParams):
            Call<List<ZalveNexConfirmationResponse>>

    /**
     * A bare Int reply; getZalveNexAmount below is the same GET.
     */
    @GET("pure-treats/goods/stock")
    fun getTreatsGoodsStock(@HeaderMap headers: MutableMap<String, String>,
                            @Query("goodsCode") goodsCode: String):
            Call<Int>

    /**
     * Three required queries in parameter order: page 1, per_page 20 and category x give
     * ?page=1&per_page=20&category=x.
     */
    @GET("donation/category/items")
    fun getDonationCategoryItems(@HeaderMap headers: MutableMap<String, String>,
                                 @Query("page") page: Int,
                                 @Query("per_page") perPage: Int,
                                 @Query("category") category: String):
            Call<List<DonationCategoryItemsResponse>>

    /**
     * The donation payment methods, in the shared PaymentModel list.
     */
    @GET("donation/payment-methods")
    fun getDonationPaymentMethods(@HeaderMap headers: MutableMap<String, String>):
            Call<List<PaymentModel>>

    /**
     * The reply is declared a String, not a model list; getDonationLocations is the same GET.
     */
    @GET("donation/items")
    fun getDonationItems(@HeaderMap headers: MutableMap<String, String>):
            Call<String>

    /**
     * Paged by a single page query.
     */
    @GET("donation/transactions")
    fun getDonationTransactions(@HeaderMap headers: MutableMap<String, String>,
                                @Query("page") page: Int):
            Call<List<DonationTransactionsHistoryResponse>>

    /**
     * Reads one transaction by Int id, parsed as the confirmation record type that the dordatec
     * payment and confirm calls also return.
     */
    @GET("donation/transaction")
    fun getDonationTransaction(@HeaderMap headers: MutableMap<String, String>,
                               @Query("id") id: Int):
            Call<List<DonationDriveConfirmationResponse>>

    /**
     * This shares its payload type with postDonationDordatecPayment. Here the response is a string.
     */
    @POST("donation/payment-request")
    fun postDonationPaymentRequest(@HeaderMap headers: MutableMap<String, String>,
                                   @Body payload: DonationDrivePaymentPayload):
            Call<String>

    /**
     * The reply is parsed into DonationDriveConfirmationResponse records.
     */
    @POST("donation/dordatec/payment")
    fun postDonationDordatecPayment(@HeaderMap headers: MutableMap<String, String>,
                                   @Body payload: DonationDrivePaymentPayload):
            Call<List<DonationDriveConfirmationResponse>>

    /**
     * confirmDonation sends its own params type and reads the same record list.
     */
    @POST("donation/confirmation")
    fun confirmDonation(@HeaderMap headers: MutableMap<String, String>,
                        @Body params: DonationDriveConfirmationParams):
            Call<List<DonationDriveConfirmationResponse>>

    /**
     * This shares its path with requestEldeRioUrl. The two differ only in how the response
     * is parsed: a list of confirmation records here, a plain string there. Pick the one whose
     * declared type matches the body returned for the current flow. A body that does not fit the
     * declared type cannot be read into it.
     */
    @Headers("Content-Type: application/json")
    @POST("jaldetia/paymentUrl")
    fun postEldeRioUrls(@HeaderMap headers: MutableMap<String, String>,
                               @Body request: EldeRioUrlRequest):
            Call<List<EldeRioConfirmationUpdateResponse>>

    /**
     * getEldeRioMethods below is the same request.
     */
    @Headers("Content-Type: application/json")
    @POST("jaldetia/payment-methods")
    fun postEldeRioMethods(@HeaderMap headers: MutableMap<String, String>,
                                  @Body request: EldeRioMethodsRequest):
            Call<List<EldeRioMethodModel>>

    /**
     * Same path as postEldeRioUrls, but the body is read as a single string.
     */
    @Headers("Content-Type: application/json")
    @POST("jaldetia/paymentUrl")
    fun requestEldeRioUrl(@HeaderMap headers: MutableMap<String, String>,
                                 @Body request: EldeRioUrlRequest):
            Call<String>

    /**
     * updateEldeRioConfirmation below repeats this.
     */
    @Headers("Content-Type: application/json")
    @POST("jaldetia/confirmation")
    fun confirmEldeRio(@HeaderMap headers: MutableMap<String, String>,
                              @Body request: EldeRioConfirmationUpdateRequest):
            Call<List<EldeRioConfirmationUpdateResponse>>

    /**
     * Reuses OtpGenerateRequest as its body, the same type postOtpGenerate sends, on a different
     * path.
     */
    @Headers("Content-Type: application/json")
    @POST("jaldetia/verifyMobileNumber")
    fun verifyJaldeTiaMobileNumber(@HeaderMap headers: MutableMap<String, String>,
                                  @Body request: OtpGenerateRequest):
            Call<List<JaldeTiaVerifyMobileNumberResponse>>

    /**
     * Sends its own request type and parses a separate response type from
     * verifyJaldeTiaMobileNumber.
     */
    @Headers("Content-Type: application/json")
    @POST("jaldetia/verifyTnap")
    fun verifyTnapMobileNumber(@HeaderMap headers: MutableMap<String, String>,
                               @Body request: JaldeTiaValidateTnapMobileNumberRequest):
            Call<List<JaldeTiaVerifyTnapMobileNumberResponse>>

    /**
     * Annotation order does not matter to Retrofit; the static Content-Type header is sent on a
     * GET that has no body.
     */
    @GET("jaldetia/transactionHistory")
    @Headers("Content-Type: application/json")
    fun getJaldeTiaTransactionHistory(@HeaderMap headers: MutableMap<String, String>):
            Call<List<JaldeTiaTransaction>>

    /**
     * saveLoyaltyCard below is identical.
     */
    @POST("customers/card/add")
    fun addCustomerCard(@HeaderMap headers: MutableMap<String, String>,
                        @Body request: LoyaltyCardRequest):
            Call<Boolean>

    /**
     * getLoyaltyCard below is identical.
     */
    @GET("customers/card")
    fun getCustomerCards(@HeaderMap headers: MutableMap<String, String>):
            Call<List<LoyaltyCardModel>>

    /**
     * searchCustomersCard below is identical.
     */
    @POST("customers/card/search")
    fun searchCustomerCards(@HeaderMap headers: MutableMap<String, String>,
                            @Body params: CustomersCardSearchParams):
            Call<List<IxneLiaModel>>

    /**
     * A bodyless POST, so an empty body is sent; checkCard below is this same request.
     */
    @POST("customers/card/remove")
    fun removeCustomerCard(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * validateVoucher below sends the same request.
     */
    @POST("customers/voucher/redeem")
    fun redeemVoucher(@HeaderMap headers: MutableMap<String, String>,
                      @Body request: SyraVanRequest):
            Call<List<ValidationBooleanResponse>>

    /**
     * This shares its request type with redeemVoucherDordatec. The two differ in path and in the
     * response type parsed.
     */
    @POST("customers/voucher/topup/dordatec")
    fun topUpVoucherDordatec(@HeaderMap headers: MutableMap<String, String>,
                            @Body request: SyraVanDordatecRequest):
            Call<List<SyraVanHybridDordatecResponse>>

    /**
     * Same request type as topUpVoucherDordatec, sent to the redeem path and parsed as a different
     * response.
     */
    @POST("customers/voucher/redeem/dordatec")
    fun redeemVoucherDordatec(@HeaderMap headers: MutableMap<String, String>,
                             @Body payload: SyraVanDordatecRequest):
            Call<List<SyraVanDordatecResponse>>

    /**
     * The reply is read with the same type as verifyJaldeTiaMobileNumber. redeemVoucherLoad sends
     * the same request type to the redeem path.
     */
    @POST("customers/voucher/redeem/load/validate")
    fun validateVoucherLoadRedeem(@HeaderMap headers: MutableMap<String, String>,
                                  @Body request: SyraVanLoadRequest):
            Call<List<JaldeTiaVerifyMobileNumberResponse>>

    /**
     * redeemLoadVoucher below repeats it.
     */
    @POST("customers/voucher/redeem/load")
    fun redeemVoucherLoad(@HeaderMap headers: MutableMap<String, String>,
                          @Body request: SyraVanLoadRequest):
            Call<List<SyraVanLoadResponse>>

    /**
     * The id fills the path segment, yet the reply is a list, so the voucher arrives as a list
     * element.
     */
    @GET("customers/voucher/{voucher_pocket_customers_id}")
    fun getVoucherById(@HeaderMap headers: MutableMap<String, String>,
                       @Path("voucher_pocket_customers_id") id: String):
            Call<List<VoucherListItemModel>>

    /**
     * Has its own request and response types for the puretreat redeem path.
     */
    @POST("customers/voucher/redeem/puretreat")
    fun redeemVoucherPuretreat(@HeaderMap headers: MutableMap<String, String>,
                               @Body request: SyraVanPuretreatRequest):
            Call<List<SyraVanPuretreatResponse>>

    /**
     * Takes no headers; the locations come back as StoreModel records, the same type as the branch
     * lookups.
     */
    @GET("ninjavan/locations")
    fun getNinjaVanLocations():
            Call<List<StoreModel>>

    /**
     * The barangay id goes in as a path segment, with no headers.
     */
    @GET("store/branch/{barangayId}")
    fun getStoreBranch(@Path("barangayId") barangayId: String):
            Call<List<StoreModel>>

    /**
     * Signed-in branch lookup that sends email and barangayId as query pairs, each percent-encoded
     * by Retrofit before sending.
     */
    @GET("store/branches/apar")
    fun getStoreBranches(@HeaderMap headers: MutableMap<String, String>,
                         @Query("email") email: String,
                         @Query("barangayId") barangayId: String):
            Call<List<StoreModel>>

    /**
     * Adding returns a list of ReplacementItemResponse, the same type the list calls return.
     */
    @POST("cart/replacementItem/add")
    fun addReplacementItem(@HeaderMap headers: MutableMap<String, String>,
                           @Body request: ReplacementItemRequest):
            Call<List<ReplacementItemResponse>>

    /**
     * The item id goes in the path; the picker variant below uses the same response type under a
     * picker/ prefix.
     */
    @GET("cart/replacementItem/list/{item_id}")
    fun getReplacementItems(@HeaderMap headers: MutableMap<String, String>,
                            @Path("item_id") id: String):
            Call<List<ReplacementItemResponse>>

    @HTTP(method = "DELETE", path = "cart/replacementItem/delete", hasBody = true)
    fun deleteReplacementItem(@HeaderMap headers: MutableMap<String, String>,
                              @Body request: ReplacementItemDeleteRequest):
            Call<String>

    /**
     * The picker path for the same replacement list.
     */
    @GET("picker/cart/replacementItem/list/{item_id}")
    fun getPickerReplacementItems(@HeaderMap headers: MutableMap<String, String>,
                                  @Path("item_id") id: String):
            Call<List<ReplacementItemResponse>>

    /**
     * The token is sent as a raw String body rather than a model, and the path keeps its trailing
     * slash as written.
     */
    @POST("firebase/token/")
    fun registerFirebaseToken(@HeaderMap headers: MutableMap<String, String>,
                              @Body token: String):
            Call<Boolean>

    /**
     * A bodyless POST with a String reply; getReferralCode is the same request.
     */
    @POST("customer/referral/generate")
    fun generateReferralCode(@HeaderMap headers: MutableMap<String, String>):
            Call<String>

    /**
     * checkReferralLimit below is identical.
     */
    @POST("customer/referral/limited")
    fun postReferralLimited(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * readNotification below sends the same request.
     */
    @POST("customer/referral/rewarded")
    fun postReferralRewarded(@HeaderMap headers: MutableMap<String, String>,
                             @Body request: NotificationTypeRequest):
            Call<Boolean>

    /**
     * Named get but sent as a POST with DeliveryScheduleParams.
     */
    @POST("delivery-schedule/get-available-by-store-id")
    fun getDeliverySchedule(@HeaderMap headers: MutableMap<String, String>,
                            @Body params: DeliveryScheduleParams):
            Call<List<ScheduleItem>>

    /**
     * A Boolean reply from a GET that sends only headers.
     */
    @GET("order/checkPendingOrder")
    fun checkPendingOrder(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * No paging parameter is sent.
     */
    @GET("order/getOrders")
    fun getOrders(@HeaderMap headers: MutableMap<String, String>):
            Call<List<OrderModel>>

    /**
     * A GET that sends only headers, parsed into DiscountIdHistoryResponse records.
     */
    @GET("order/getRenveVel")
    fun getRenveVel(@HeaderMap headers: MutableMap<String, String>):
            Call<List<DiscountIdHistoryResponse>>

    /**
     * putOrderUpdate below is identical.
     */
    @PUT("order/update")
    fun updateOrder(@HeaderMap headers: MutableMap<String, String>,
                    @Body params: PutOrderUpdateParams):
            Call<String>

    /**
     * getOrder and getOrderDetail below send this same GET.
     */
    @GET("order/getOrderDetails/{order_id}")
    fun getOrderDetails(@HeaderMap headers: MutableMap<String, String>,
                        @Path("order_id") orderId: String):
            Call<List<OrderModel>>

    /**
     * reorder below is identical.
     */
    @POST("order/reorder")
    fun reorderOrder(@HeaderMap headers: MutableMap<String, String>,
                     @Body request: ReorderRequest):
            Call<String>

    /**
     * Sends the static JSON content type plus the header map; the reply is a Boolean.
     */
    @Headers("Content-Type: application/json")
    @POST("order/cancel")
    fun cancelOrder(@HeaderMap headers: MutableMap<String, String>,
                    @Body request: CancelOrderRequest):
            Call<Boolean>

    /**
     * fetchCheckoutTotals below is identical. The picker variant adds a quote id in the path but
     * sends the same body type and reads the same PriceResponse.
     */
    @POST("carts/mine/shipping-information")
    fun postShippingInformation(@HeaderMap headers: MutableMap<String, String>,
                                @Body request: CheckoutTotalRequest):
            Call<PriceResponse>

    /**
     * A PUT, not a POST, with a String reply; placeOrder below repeats it.
     */
    @PUT("order/mine/create")
    fun createOrder(@HeaderMap headers: MutableMap<String, String>,
                    @Body request: OrderRequest):
            Call<String>

    /**
     * Builds the wallet from CreateWalletRequest; the reply is a list.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/wallet/createWallet")
    fun createWallet(@HeaderMap headers: MutableMap<String, String>,
                     @Body request: CreateWalletRequest):
            Call<List<CreateWalletResponse>>

    /**
     * A bodyless POST; getPinStatus below is the same request, and resetWalletPin and
     * validateWalletPin return the same ValidationResponse list.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/wallet/validateWallet")
    fun validateWallet(@HeaderMap headers: MutableMap<String, String>):
            Call<List<ValidationResponse>>

    /**
     * A bodyless POST under the static JSON header.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/wallet/getWalletDetails")
    fun getWalletDetails(@HeaderMap headers: MutableMap<String, String>):
            Call<List<GetWalletDetailsResponse>>

    /**
     * Also a bodyless POST; the reply uses the wallet's own payment method model, not
     * PaymentModel.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/wallet/getPaymentMethods")
    fun getWalletPaymentMethods(@HeaderMap headers: MutableMap<String, String>):
            Call<List<WalletPaymentMethodModel>>

    /**
     * The merchant code goes in as a path segment.
     */
    @GET("customers/wallet/merchants/{merchant_code}")
    fun getMerchantDetails(@HeaderMap headers: MutableMap<String, String>,
                                    @Path("merchant_code") code: String):
            Call<List<MerchantDetailsResponse>>

    /**
     * A GET with a String reply; sendForgotPinCode and resendVerificationCode below are this same
     * request.
     */
    @GET("customers/wallet/requestCode")
    fun getWalletRequestCode(@HeaderMap headers: MutableMap<String, String>):
            Call<String>

    /**
     * verifyForgotPinCode below is identical.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/wallet/verifyCode")
    fun verifyWalletCode(@HeaderMap headers: MutableMap<String, String>,
                         @Body request: VerifyForgotPinCodeRequest):
            Call<Boolean>

    /**
     * Sends ResetWalletPinRequest and reads the shared ValidationResponse list.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/wallet/resetPin")
    fun resetWalletPin(@HeaderMap headers: MutableMap<String, String>,
                       @Body request: ResetWalletPinRequest):
            Call<List<ValidationResponse>>

    /**
     * The PIN travels in the body, not in the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/wallet/validateWalletPin")
    fun validateWalletPin(@HeaderMap headers: MutableMap<String, String>,
                          @Body request: VerifyWalletPinRequest):
            Call<List<ValidationResponse>>

    /**
     * Its criteria travel in the GetWalletTransactionHistoryRequest body rather than the query
     * string, which is why this is a POST.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/wallet/transactionHistory")
    fun getWalletTransactionHistory(@HeaderMap headers: MutableMap<String, String>,
                                    @Body params: GetWalletTransactionHistoryRequest):
            Call<List<WalletTransaction>>

    /**
     * getWalletTopUpUrl below is identical; the URL comes back as a String.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/wallet/topup/online")
    fun postWalletTopUpUrl(@HeaderMap headers: MutableMap<String, String>,
                           @Body request: WalletTopUpUrlRequest):
            Call<String>

    /**
     * A bodyless POST whose reply is a list.
     */
    @POST("customers/wallet/generateWalletBarcode")
    fun generateWalletBarcode(@HeaderMap headers: MutableMap<String, String>):
            Call<List<GenerateWalletBarcodeResponse>>

    /**
     * A GET that sends only headers and returns the saved favorites.
     */
    @GET("customers/wallet/favorites/list")
    fun getWalletFavorites(@HeaderMap headers: MutableMap<String, String>):
            Call<List<FundTransferFavoriteResponse>>

    /**
     * Sends FundTransferFavoritesAddParams; the reply is a String.
     */
    @POST("customers/wallet/favorites/add")
    fun addWalletFavorite(@HeaderMap headers: MutableMap<String, String>,
                          @Body params: FundTransferFavoritesAddParams):
            Call<String>

    /**
     * fundTransfer and validateFundTransfer take different params types, and each has its own
     * response type.
     */
    @POST("customers/wallet/fundTransfer")
    fun fundTransfer(@HeaderMap headers: MutableMap<String, String>,
                     @Body params: FundTransferParams):
            Call<List<FundTransferResponse>>

    /**
     * The validation counterpart of fundTransfer.
     */
    @POST("customers/wallet/validateFundTransfer")
    fun validateFundTransfer(@HeaderMap headers: MutableMap<String, String>,
                             @Body params: FundTransferValidateParams):
            Call<List<FundTransferValidateResponse>>

    /**
     * Sends GenerateWalletTopUpCodeRequest under the static JSON header.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/wallet/generateTopupCode")
    fun generateWalletTopUpCode(@HeaderMap headers: MutableMap<String, String>,
                                @Body request: GenerateWalletTopUpCodeRequest):
            Call<List<GenerateWalletTopUpCodeResponse>>

    /**
     * payWallet below is identical.
     */
    @POST("customers/wallet/payment-request")
    fun postWalletPaymentRequest(@HeaderMap headers: MutableMap<String, String>,
                                 @Body request: WalletPaymentRequest):
            Call<List<WalletPaymentResponse>>

    /**
     * Sends DordatecDetailsParams to the specific-details path.
     */
    @POST("customers/wallet/getSpecificWalletDetails")
    fun getSpecificWalletDetails(@HeaderMap headers: MutableMap<String, String>,
                                 @Body params: DordatecDetailsParams):
            Call<List<DordatecDetailsResponse>>

    /**
     * cardNumber goes in the query string; findCustomerByCard is the same GET.
     */
    @GET("customers/card/getDetailsByCardNumber")
    fun getCardDetailsByNumber(@HeaderMap headers: MutableMap<String, String>,
                               @Query("cardNumber") cardNumber: String):
            Call<List<TnapDetails>>

    /**
     * Both ids are required Ints: application 5 and card type 2 give
     * ?application_id=5&card_type_id=2.
     */
    @GET("loyalty-card/application-details")
    fun getLoyaltyCardApplicationDetails(@HeaderMap headers: MutableMap<String, String>,
                                         @Query("application_id") applicationId: Int,
                                         @Query("card_type_id") cardTypeId: Int):
            Call<List<LoyaltyCardApplicationResponse>>

    /**
     * Named get but a bodyless POST; checkLoyaltyCardApplication below is the same.
     */
    @POST("loyalty-card/check-application")
    fun getLoyaltyCardCheckApplication(@HeaderMap headers: MutableMap<String, String>):
            Call<List<LoyaltyCardCheckApplicationResponse>>

    /**
     * getApplicationFee below is identical.
     */
    @GET("loyalty-card/application-fee")
    fun getLoyaltyCardApplicationFee(@HeaderMap headers: MutableMap<String, String>):
            Call<List<LoyaltyCardApplicationFeeResponse>>

    /**
     * submitLoyaltyCardApplication and submitCardApplication below repeat this POST.
     */
    @POST("loyalty-card/application")
    fun postLoyaltyCardApplication(@HeaderMap headers: MutableMap<String, String>,
                                   @Body params: LoyaltyCardApplicationParams):
            Call<List<LoyaltyCardApplicationResponse>>

    /**
     * The reply is declared String.
     */
    @POST("ecCash/payment")
    fun postEcCashPayment(@HeaderMap headers: MutableMap<String, String>,
                          @Body payload: EcCashPaymentPayload):
            Call<String>

    /**
     * The ecCash retry returns the DalteTroConfirmationResponse type that the dalteTro flow uses.
     */
    @POST("ecCash/retry-transaction")
    fun retryEcCashTransaction(@HeaderMap headers: MutableMap<String, String>,
                               @Body payload: EcCashRetryPayload):
            Call<List<DalteTroConfirmationResponse>>

    /**
     * The dalteTro payment methods, in the shared PaymentModel list.
     */
    @GET("dalteTro/payment-methods")
    fun getDalteTroPaymentMethods(@HeaderMap headers: MutableMap<String, String>):
            Call<List<PaymentModel>>

    /**
     * getEcCashBillers below is identical.
     */
    @GET("ecCash/services")
    fun getEcCashServices(@HeaderMap headers: MutableMap<String, String>,
                          @Query("page") page: Int):
            Call<List<EcCashBillerItem>>

    /**
     * service is a required query String.
     */
    @GET("ecCash/service")
    fun getEcCashService(@HeaderMap headers: MutableMap<String, String>,
                         @Query("service") service: String):
            Call<List<ServiceInformation>>

    /**
     * Takes no headers; the order id is one encoded path segment, and the URL arrives as a String.
     */
    @GET("paynamics/getPaynamicsUrl/{order_id}")
    fun getPaynamicsUrl(@Path("order_id") orderId: String):
            Call<String>

    /**
     * Reads the categories using headers alone, parsed as PayBillsCategoryItem, a different type
     * from the biller lists.
     */
    @GET("dalteTro/category")
    fun getDalteTroCategories(@HeaderMap headers: MutableMap<String, String>):
            Call<List<PayBillsCategoryItem>>

    /**
     * The search posts DalteTroSearchParams and returns the same BillsCategoryItem type as
     * getBillers.
     */
    @POST("dalteTro/searchBillers")
    fun searchBillers(@HeaderMap headers: MutableMap<String, String>,
                      @Body params: DalteTroSearchParams):
            Call<List<BillsCategoryItem>>

    /**
     * A null categoryId drops category_id, leaving ?page=1, while 4 gives ?page=1&category_id=4.
     * getBillsCategories below is the same GET.
     */
    @GET("dalteTro/getBillers")
    fun getBillers(@HeaderMap headers: MutableMap<String, String>,
                   @Query("page") page: Int,
                   @Query("category_id") categoryId: Int?):
            Call<List<BillsCategoryItem>>

    /**
     * The biller name is a query value that Retrofit percent-encodes.
     */
    @GET("dalteTro/biller")
    fun getBillerInformation(@HeaderMap headers: MutableMap<String, String>,
                             @Query("billerName") name: String):
            Call<List<BillerInformation>>

    /**
     * validateBillerTransaction below is identical.
     */
    @POST("dalteTro/validate-transaction")
    fun validateDalteTroTransaction(@HeaderMap headers: MutableMap<String, String>,
                                    @Body payload: BillerValidateTransactionPayload):
            Call<List<BillerValidationResponse>>

    /**
     * A String reply, unlike the confirmation records of the calls around it.
     */
    @POST("dalteTro/payment-request")
    fun postDalteTroPaymentRequest(@HeaderMap headers: MutableMap<String, String>,
                                   @Body payload: DalteTroPaymentPayload):
            Call<String>

    /**
     * checkDalteTroConfirmation below is identical.
     */
    @POST("dalteTro/confirmation")
    fun confirmDalteTro(@HeaderMap headers: MutableMap<String, String>,
                        @Body params: DalteTroConfirmationParams):
            Call<List<DalteTroConfirmationResponse>>

    /**
     * The retry shares the confirmation record type.
     */
    @POST("dalteTro/retry-transaction")
    fun retryDalteTroTransaction(@HeaderMap headers: MutableMap<String, String>,
                                 @Body payload: DalteTroRetryPayload):
            Call<List<DalteTroConfirmationResponse>>

    /**
     * The ecpay_service value is required; getDalteTroConfirmation below is this same GET.
     */
    @GET("dalteTro/transaction-history")
    fun getDalteTroTransactionHistory(@HeaderMap headers: MutableMap<String, String>,
                                      @Query("ecpay_service") ecpayService: String):
            Call<List<DalteTroConfirmationResponse>>

    /**
     * A bodyless POST that returns DiscountIdResponse records, the same type getDiscountIds
     * returns.
     */
    @POST("scpwd/governmentids")
    fun getGovernmentIds(@HeaderMap headers: MutableMap<String, String>):
            Call<List<DiscountIdResponse>>

    /**
     * getSavedDiscountIds below is identical.
     */
    @POST("scpwd/discountids")
    fun getDiscountIds(@HeaderMap headers: MutableMap<String, String>):
            Call<List<DiscountIdResponse>>

    /**
     * A GET that sends only headers, with the same result type as getAvailableDiscountIds.
     */
    @GET("scpwd/applications/mine")
    fun getMyDiscountApplications(@HeaderMap headers: MutableMap<String, String>):
            Call<List<DiscountIdApplicationsResponse>>

    /**
     * getDiscountIdApplications below is identical.
     */
    @GET("scpwd/mine-available")
    fun getAvailableDiscountIds(@HeaderMap headers: MutableMap<String, String>):
            Call<List<DiscountIdApplicationsResponse>>

    /**
     * submitDiscountIds repeats this, while updateDiscountIdApplication sends the same params type
     * by PUT to another path.
     */
    @POST("scpwd/save")
    fun saveDiscountId(@HeaderMap headers: MutableMap<String, String>,
                       @Body params: DiscountIdSubmissionParams):
            Call<List<DiscountIdSaveResponse>>

    /**
     * saveDiscountIds below is this same PUT.
     */
    @PUT("scpwd/application/update")
    fun updateDiscountIdApplication(@HeaderMap headers: MutableMap<String, String>,
                                    @Body params: DiscountIdSubmissionParams):
            Call<List<DiscountIdSaveResponse>>

    /**
     * A PUT, not a DELETE, that carries DiscountIdRemoveParams.
     */
    @PUT("scpwd/remove")
    fun removeDiscountId(@HeaderMap headers: MutableMap<String, String>,
                         @Body params: DiscountIdRemoveParams):
            Call<List<DiscountIdRemoveResponse>>

    /**
     * The reply is a Boolean.
     */
    @POST("scpwd/discount/apply")
    fun applyDiscountId(@HeaderMap headers: MutableMap<String, String>,
                        @Body params: DiscountIdApplyParams):
            Call<Boolean>

    /**
     * A bodyless POST; checkPaymentAvailability below is the same.
     */
    @POST("talvorix/validate-time")
    fun validateTalvoRixTime(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * This shares its path and parameters with createTalvoRixDordatecOrder. Here the response
     * is read as a string; there it is read as a list of payment status records.
     */
    @POST("talvorix/order/create")
    fun createTalvoRixOrder(@HeaderMap headers: MutableMap<String, String>,
                                @Body params: TalvoRixOrderCreateParams):
            Call<String>

    /**
     * Same request as createTalvoRixOrder. Only the declared response type differs, so call
     * this one when the reply is the list form.
     */
    @POST("talvorix/order/create")
    fun createTalvoRixDordatecOrder(@HeaderMap headers: MutableMap<String, String>,
                                       @Body params: TalvoRixOrderCreateParams):
            Call<List<TalvoRixDordaTecPaymentStatusResponse>>

    /**
     * This shares its path and parameters with postTalvoRixPaymentWallet. The response is read
     * as a string here and as a list of payment status records there.
     */
    @POST("talvorix/payment")
    fun postTalvoRixPayment(@HeaderMap headers: MutableMap<String, String>,
                                @Body params: TalvoRixPaymentParams):
            Call<String>

    /**
     * Same request as postTalvoRixPayment, with the response read as a list.
     */
    @POST("talvorix/payment")
    fun postTalvoRixPaymentWallet(@HeaderMap headers: MutableMap<String, String>,
                                      @Body params: TalvoRixPaymentParams):
            Call<List<TalvoRixDordaTecPaymentStatusResponse>>

    /**
     * paymentStatus and getPaymentStatus below are identical.
     */
    @POST("talvorix/payment-status")
    fun postTalvoRixPaymentStatus(@HeaderMap headers: MutableMap<String, String>,
                                      @Body params: TalvoRixPaymentStatusParams):
            Call<List<TalvoRixPaymentStatusResponse>>

    /**
     * The quote id goes in the path, and the reply is parsed as PickerItem records, the same type
     * addPickerCartItem returns.
     */
    @GET("cart/getItemsForPicking/{quoteId}")
    fun getItemsForPicking(@HeaderMap headers: MutableMap<String, String>,
                           @Path("quoteId") id: String):
            Call<List<PickerItem>>

    /**
     * Like postShippingInformation, but with the quote id placed in the path; getCheckoutTotals
     * below is the same request.
     */
    @POST("picker/carts/mine/shipping-information/{quoteId}")
    fun postPickerShippingInformation(@HeaderMap headers: MutableMap<String, String>,
                                      @Path("quoteId") id: String,
                                           @Body request: CheckoutTotalRequest):
            Call<PriceResponse>

    /**
     * The query key is order_status, while the packer list below uses the key status instead.
     * getPackingOrders and getPickingOrders repeat this GET.
     */
    @GET("picker/orders/list")
    fun getPickerOrders(@HeaderMap headers: MutableMap<String, String>,
                        @Query("order_status") orderStatus: String):
            Call<List<PickerOrderItem>>

    /**
     * A PUT; updateItemQuantity below is identical.
     */
    @PUT("picker/orders/update-item-quantity")
    fun updatePickerItemQuantity(@HeaderMap headers: MutableMap<String, String>,
                                 @Body params: UpdateItemQuantityParams):
            Call<Boolean>

    /**
     * Returns PickerItem records rather than a flag.
     */
    @POST("picker/cart/item/add")
    fun addPickerCartItem(@HeaderMap headers: MutableMap<String, String>,
                          @Body params: PickerCartItemAddParams):
            Call<List<PickerItem>>

    @HTTP(method = "DELETE", path = "picker/cart/item/delete", hasBody = true)
    fun deletePickerCartItem(@HeaderMap headers: MutableMap<String, String>,
                             @Body params: PickerDeleteItemParams):
            Call<String>

    /**
     * getDoneOrders below is identical, with the same PickerOrderItem result as the picker list.
     */
    @GET("packer/orders/list")
    fun getPackerOrders(@HeaderMap headers: MutableMap<String, String>,
                        @Query("status") status: String):
            Call<List<PickerOrderItem>>

    /**
     * A POST with params that returns PackerItem records.
     */
    @POST("packer/order/get-items")
    fun getPackerItems(@HeaderMap headers: MutableMap<String, String>,
                       @Body params: PackerOrderGetItemsParams):
            Call<List<PackerItem>>

    /**
     * A Boolean answer for one item.
     */
    @POST("packer/order/validate-item")
    fun validatePackerItem(@HeaderMap headers: MutableMap<String, String>,
                           @Body params: PackerOrderValidateItemParams):
            Call<Boolean>

    /**
     * Same pattern as validatePackerItem, with a quantity params type.
     */
    @POST("packer/order/validate-item-quantity")
    fun validatePackerItemQuantity(@HeaderMap headers: MutableMap<String, String>,
                                   @Body params: PackerOrderValidateItemQuantityParams):
            Call<Boolean>

    // The names that callers use for endpoints declared above under another name.

    @POST("loyalty-card/application-update")
    fun applyLoyaltyCard(@HeaderMap headers: MutableMap<String, String>,
                         @Body params: LoyaltyCardApplicationParams):
            Call<List<CardDetailsResponse>>

    /**
     * Mirrors postSuggestedItems in verb, path, body and result. Retrofit reads each declaration
     * separately, so a change to the endpoint has to be repeated in every twin.
     */
    @POST("products/suggested-items")
    fun bridaNix(@HeaderMap headers: MutableMap<String, String>,
                 @Body params: BridaNixParams):
            Call<List<CatalogCategoryProductModel>>

    /**
     * Mirrors postGuestSuggestedItems.
     */
    @POST("guest/products/suggested-items")
    fun bridaNixForGuest(@Body params: BridaNixParams):
            Call<List<CatalogCategoryProductModel>>

    /**
     * A third declaration of the signed-in suggested-items POST.
     */
    @POST("products/suggested-items")
    fun getSuggestedItems(@HeaderMap headers: MutableMap<String, String>,
                          @Body params: BridaNixParams):
            Call<List<CatalogCategoryProductModel>>

    /**
     * A third declaration of the guest suggested-items POST.
     */
    @POST("guest/products/suggested-items")
    fun getGuestSuggestedItems(@Body params: BridaNixParams):
            Call<List<CatalogCategoryProductModel>>

    /**
     * Mirrors postFrequentlyBoughtItems.
     */
    @POST("products/frequently-bought-items")
    fun getFrequentlyBoughtItems(@HeaderMap headers: MutableMap<String, String>,
                                 @Body params: BridaNixParams):
            Call<List<CatalogCategoryProductModel>>

    /**
     * Mirrors postGuestFrequentlyBoughtItems.
     */
    @POST("guest/products/frequently-bought-items")
    fun getGuestFrequentlyBoughtItems(@Body params: BridaNixParams):
            Call<List<CatalogCategoryProductModel>>

    /**
     * Mirrors getCancelDeletion.
     */
    @GET("customers/cancelDeletion")
    fun cancelAccountDeletion(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * Mirrors getDeleteCustomer, with the same String reply.
     */
    @GET("customers/delete")
    fun requestAccountDeletion(@HeaderMap headers: MutableMap<String, String>):
            Call<String>

    /**
     * Sends the same bodyless POST to customers/card/remove as removeCustomerCard.
     */
    @POST("customers/card/remove")
    fun checkCard(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * Mirrors confirmDalteTro.
     */
    @POST("dalteTro/confirmation")
    fun checkDalteTroConfirmation(@HeaderMap headers: MutableMap<String, String>,
                                  @Body params: DalteTroConfirmationParams):
            Call<List<DalteTroConfirmationResponse>>

    /**
     * Mirrors getDalteTroTransactionHistory, with the same ecpay_service query and result.
     */
    @GET("dalteTro/transaction-history")
    fun getDalteTroConfirmation(@HeaderMap headers: MutableMap<String, String>,
                                @Query("ecpay_service") ecpayService: String):
            Call<List<DalteTroConfirmationResponse>>

    /**
     * Mirrors checkEmailAvailable.
     */
    @POST("customers/isEmailAvailable")
    fun checkEmail(@HeaderMap headers: MutableMap<String, String>,
                   @Body request: EmailRequest):
            Call<Boolean>

    /**
     * Mirrors checkMobileNoAvailable.
     */
    @POST("customers/isMobileNoAvailable")
    fun verifyMobileNo(@HeaderMap headers: MutableMap<String, String>,
                       @Body request: MobileNoRequest):
            Call<Boolean>

    /**
     * Mirrors getLoyaltyCardCheckApplication, a bodyless POST.
     */
    @POST("loyalty-card/check-application")
    fun checkLoyaltyCardApplication(@HeaderMap headers: MutableMap<String, String>):
            Call<List<LoyaltyCardCheckApplicationResponse>>

    /**
     * The same bodyless POST to carts/mine as postMyCart.
     */
    @POST("carts/mine")
    fun confirmOrder(@HeaderMap headers: MutableMap<String, String>):
            Call<Any>

    /**
     * A third declaration of that carts/mine POST, with the same untyped reply.
     */
    @POST("carts/mine")
    fun getCustomerDetails(@HeaderMap headers: MutableMap<String, String>):
            Call<Any>

    /**
     * Mirrors createOrder, including the PUT verb.
     */
    @PUT("order/mine/create")
    fun placeOrder(@HeaderMap headers: MutableMap<String, String>,
                   @Body request: OrderRequest):
            Call<String>

    @HTTP(method = "DELETE", path = "picker/cart/item/delete", hasBody = true)
    fun deletePickerItem(@HeaderMap headers: MutableMap<String, String>,
                         @Body params: PickerDeleteItemParams):
            Call<String>

    /**
     * Mirrors getCartItems.
     */
    @GET("cart/getCartItems")
    fun fetchCart(@HeaderMap headers: MutableMap<String, String>):
            Call<List<CartResponse>>

    /**
     * A third declaration of the cart items GET.
     */
    @GET("cart/getCartItems")
    fun getCart(@HeaderMap headers: MutableMap<String, String>):
            Call<List<CartResponse>>

    /**
     * Mirrors postShippingInformation.
     */
    @POST("carts/mine/shipping-information")
    fun fetchCheckoutTotals(@HeaderMap headers: MutableMap<String, String>,
                            @Body request: CheckoutTotalRequest):
            Call<PriceResponse>

    /**
     * Mirrors postPickerShippingInformation, with the quote id in the path.
     */
    @POST("picker/carts/mine/shipping-information/{quoteId}")
    fun getCheckoutTotals(@HeaderMap headers: MutableMap<String, String>,
                          @Path("quoteId") id: String,
                          @Body request: CheckoutTotalRequest):
            Call<PriceResponse>

    /**
     * Mirrors getCardDetailsByNumber.
     */
    @GET("customers/card/getDetailsByCardNumber")
    fun findCustomerByCard(@HeaderMap headers: MutableMap<String, String>,
                           @Query("cardNumber") cardNumber: String):
            Call<List<TnapDetails>>

    /**
     * Mirrors postOtpGenerate.
     */
    @POST("otp/generate")
    fun generateOtp(@Body request: OtpGenerateRequest):
            Call<List<OtpGenerateResponse>>

    /**
     * Mirrors postOtpValidate.
     */
    @POST("otp/validate")
    fun validateOtp(@Body request: OtpValidateRequest):
            Call<List<OtpValidateResponse>>

    /**
     * Mirrors getCartBranchOptions, including the fixed option pair.
     */
    @GET("customer/cart/branch?option=2")
    fun getAccountDetails(@HeaderMap headers: MutableMap<String, String>):
            Call<List<DetailResponse>>

    /**
     * Another declaration of that same branch GET.
     */
    @GET("customer/cart/branch?option=2")
    fun getDetail(@HeaderMap headers: MutableMap<String, String>):
            Call<List<DetailResponse>>

    /**
     * Mirrors getAddressBook.
     */
    @GET("customers/address")
    fun getAddressList(@HeaderMap headers: MutableMap<String, String>):
            Call<List<AddressBookRecordModel>>

    /**
     * Mirrors getProvinces, so a null filter is left out here too.
     */
    @GET("address/provinces")
    fun getAllPlaces(@Query("filter") filter: Int?):
            Call<List<AddressBookPlaceModel>>

    /**
     * Mirrors getCities.
     */
    @GET("address/cities/{code}")
    fun getPlacesByProvince(@Path("code") code: String,
                            @Query("filter") filter: Int?):
            Call<List<AddressBookPlaceModel>>

    /**
     * Mirrors getBarangays.
     */
    @GET("address/brgys/{code}")
    fun getPlacesByCity(@Path("code") code: String,
                        @Query("filter") filter: Int?):
            Call<List<AddressBookPlaceModel>>

    /**
     * Mirrors getBillers, with the same nullable category_id.
     */
    @GET("dalteTro/getBillers")
    fun getBillsCategories(@HeaderMap headers: MutableMap<String, String>,
                           @Query("page") page: Int,
                           @Query("category_id") categoryId: Int?):
            Call<List<BillsCategoryItem>>

    /**
     * Mirrors getEcCashServices.
     */
    @GET("ecCash/services")
    fun getEcCashBillers(@HeaderMap headers: MutableMap<String, String>,
                         @Query("page") page: Int):
            Call<List<EcCashBillerItem>>

    /**
     * Mirrors getAvailableDiscountIds on the mine-available path.
     */
    @GET("scpwd/mine-available")
    fun getDiscountIdApplications(@HeaderMap headers: MutableMap<String, String>):
            Call<List<DiscountIdApplicationsResponse>>

    /**
     * Uses the order_status key, like getPickerOrders.
     */
    @GET("picker/orders/list")
    fun getPackingOrders(@HeaderMap headers: MutableMap<String, String>,
                         @Query("order_status") orderStatus: String):
            Call<List<PickerOrderItem>>

    /**
     * Uses the status key, like getPackerOrders.
     */
    @GET("packer/orders/list")
    fun getDoneOrders(@HeaderMap headers: MutableMap<String, String>,
                      @Query("status") status: String):
            Call<List<PickerOrderItem>>

    /**
     * Mirrors postEldeRioMethods.
     */
    @Headers("Content-Type: application/json")
    @POST("jaldetia/payment-methods")
    fun getEldeRioMethods(@HeaderMap headers: MutableMap<String, String>,
                          @Body request: EldeRioMethodsRequest):
            Call<List<EldeRioMethodModel>>

    /**
     * The String form of jaldetia/paymentUrl, like requestEldeRioUrl; postEldeRioUrls reads the
     * same path as a list.
     */
    @Headers("Content-Type: application/json")
    @POST("jaldetia/paymentUrl")
    fun getEldeRioUrl(@HeaderMap headers: MutableMap<String, String>,
                      @Body request: EldeRioUrlRequest):
            Call<String>

    /**
     * Mirrors confirmEldeRio.
     */
    @Headers("Content-Type: application/json")
    @POST("jaldetia/confirmation")
    fun updateEldeRioConfirmation(@HeaderMap headers: MutableMap<String, String>,
                                  @Body request: EldeRioConfirmationUpdateRequest):
            Call<List<EldeRioConfirmationUpdateResponse>>

    /**
     * Mirrors postFeaturedProducts.
     */
    @Headers("Content-Type: application/json")
    @POST("products/featured/all")
    fun getFeaturedCategoryItems(@HeaderMap headers: MutableMap<String, String>,
                                 @Body request: CatalogFeaturedCategoryRequest):
            Call<List<CatalogFeaturedCategoryItemListResponse>>

    /**
     * Mirrors postGuestFeaturedProducts.
     */
    @Headers("Content-Type: application/json")
    @POST("guest/products/featured/all")
    fun getGuestFeaturedCategoryItems(@Body request: CatalogFeaturedCategoryRequest):
            Call<List<CatalogFeaturedCategoryItemListResponse>>

    /**
     * Mirrors getOrderDetails.
     */
    @GET("order/getOrderDetails/{order_id}")
    fun getOrder(@HeaderMap headers: MutableMap<String, String>,
                 @Path("order_id") orderId: String):
            Call<List<OrderModel>>

    /**
     * Another declaration of the order details GET.
     */
    @GET("order/getOrderDetails/{order_id}")
    fun getOrderDetail(@HeaderMap headers: MutableMap<String, String>,
                       @Path("order_id") orderId: String):
            Call<List<OrderModel>>

    /**
     * Mirrors getLoyaltyCardPaymentMethods, not the other payment-method paths.
     */
    @GET("loyalty-card/payment-methods")
    fun getPaymentMethods(@HeaderMap headers: MutableMap<String, String>):
            Call<List<PaymentModel>>

    /**
     * The String form of talvorix/payment, like postTalvoRixPayment.
     */
    @POST("talvorix/payment")
    fun getPaymentUrl(@HeaderMap headers: MutableMap<String, String>,
                      @Body params: TalvoRixPaymentParams):
            Call<String>

    /**
     * The list form of talvorix/payment, like postTalvoRixPaymentWallet.
     */
    @POST("talvorix/payment")
    fun payWithWallet(@HeaderMap headers: MutableMap<String, String>,
                      @Body params: TalvoRixPaymentParams):
            Call<List<TalvoRixDordaTecPaymentStatusResponse>>

    /**
     * Mirrors postTalvoRixPaymentStatus.
     */
    @POST("talvorix/payment-status")
    fun paymentStatus(@HeaderMap headers: MutableMap<String, String>,
                      @Body params: TalvoRixPaymentStatusParams):
            Call<List<TalvoRixPaymentStatusResponse>>

    /**
     * Mirrors validateWallet, a bodyless POST.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/wallet/validateWallet")
    fun getPinStatus(@HeaderMap headers: MutableMap<String, String>):
            Call<List<ValidationResponse>>

    /**
     * Mirrors postVendorCategories.
     */
    @POST("vendor/categories")
    fun getVendorCategories(@Body request: VendorCategoryListRequest):
            Call<List<VendorCategory>>

    /**
     * Mirrors getVendorList.
     */
    @GET("vendor/list/all")
    fun getVendors(@Query("page") page: Int):
            Call<List<VendorResponse>>

    /**
     * Mirrors postWalletTopUpUrl.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/wallet/topup/online")
    fun getWalletTopUpUrl(@HeaderMap headers: MutableMap<String, String>,
                          @Body request: WalletTopUpUrlRequest):
            Call<String>

    /**
     * Mirrors getTreatsGoodsStock, with an Int reply.
     */
    @GET("pure-treats/goods/stock")
    fun getZalveNexAmount(@HeaderMap headers: MutableMap<String, String>,
                          @Query("goodsCode") goodsCode: String):
            Call<Int>

    /**
     * Mirrors getTreatsTransactionHistory.
     */
    @GET("pure-treats/transaction-history")
    fun getZalveNexHistory(@HeaderMap headers: MutableMap<String, String>,
                           @Query("page") page: Int):
            Call<List<ZalveNexTransactionHistoryResponse>>

    /**
     * Mirrors confirmTreatsPayment.
     */
    @POST("pure-treats/confirmation")
    fun zalveNex(@HeaderMap headers: MutableMap<String, String>,
                 @Body params: ZalveNexConfirmationParams):
            Call<List<ZalveNexConfirmationResponse>>

    /**
     * Mirrors postTreatsDordatecPayment.
     */
    @POST("pure-treats/dordatec/payment")
    fun zalveNexDordatec(@HeaderMap headers: MutableMap<String, String>,
                         @Body payload: ZalveNexPaymentPayload):
            Call<List<ZalveNexDordatecPaymentResponse>>

    /**
     * Mirrors postTreatsPaymentRequest, with the String reply.
     */
    @POST("pure-treats/payment-request")
    fun zalveNexPayment(@HeaderMap headers: MutableMap<String, String>,
                        @Body payload: ZalveNexPaymentPayload):
            Call<String>

    /**
     * Mirrors postLogin.
     */
    @POST("customerslogin")
    fun login(@Body request: LoginRequest):
            Call<List<LoginResponse>>

    /**
     * Mirrors registerCustomer, with the untyped reply.
     */
    @POST("customers/register")
    fun register(@Body request: RegisterRequest):
            Call<Any>

    /**
     * Mirrors postSocialLogin.
     */
    @POST("customerslogin/integration")
    fun socialLogin(@Body request: SocialMediaRequest):
            Call<String>

    /**
     * Mirrors deleteCartItem.
     */
    @DELETE("carts/mine/items/{cart_id}")
    fun removeCartItem(@HeaderMap headers: MutableMap<String, String>,
                       @Path("cart_id") id: String):
            Call<Any>

    /**
     * A third declaration of that bodyless DELETE on a cart item.
     */
    @DELETE("carts/mine/items/{cart_id}")
    fun updateCartItemById(@HeaderMap headers: MutableMap<String, String>,
                           @Path("cart_id") id: String):
            Call<Any>

    /**
     * Mirrors updateCartItemQuantity.
     */
    @PUT("carts/mine/items/{item_id}")
    fun updateCartItem(@HeaderMap headers: MutableMap<String, String>,
                       @Path("item_id") itemId: String,
                       @Body request: QuantityCartRequest):
            Call<Any>

    /**
     * A third declaration of the cart item PUT.
     */
    @PUT("carts/mine/items/{item_id}")
    fun updateCartQuantity(@HeaderMap headers: MutableMap<String, String>,
                           @Path("item_id") itemId: String,
                           @Body request: QuantityCartRequest):
            Call<Any>

    /**
     * Mirrors reorderOrder.
     */
    @POST("order/reorder")
    fun reorder(@HeaderMap headers: MutableMap<String, String>,
                @Body request: ReorderRequest):
            Call<String>

    /**
     * Mirrors saveCartBranch, with the SaveStoreRequest body.
     */
    @POST("customer/cart/branch")
    fun saveStore(@HeaderMap headers: MutableMap<String, String>,
                  @Body request: SaveStoreRequest):
            Call<String>

    /**
     * Mirrors postCartBranch, with the CustomerCartBranchRequest body.
     */
    @POST("customer/cart/branch")
    fun saveCustomerCardBranch(@HeaderMap headers: MutableMap<String, String>,
                               @Body request: CustomerCartBranchRequest):
            Call<String>

    /**
     * Mirrors searchCustomerCards.
     */
    @POST("customers/card/search")
    fun searchCustomersCard(@HeaderMap headers: MutableMap<String, String>,
                            @Body params: CustomersCardSearchParams):
            Call<List<IxneLiaModel>>

    /**
     * Mirrors searchGuestProductsAdvanced, so the brand rule noted there holds here too.
     */
    @GET("guest/products/advancedSearch")
    fun searchItems(@Query("category") category: String,
                    @Query("brand") brand: String?,
                    @Query("description") description: String):
            Call<List<CartModel>>

    /**
     * Mirrors searchProductsAdvanced; storeId is an Int and is always sent.
     */
    @GET("products/advancedSearch")
    fun searchStoreItems(@HeaderMap headers: MutableMap<String, String>,
                         @Query("storeId") storeId: Int,
                         @Query("category") category: String,
                         @Query("brand") brand: String?,
                         @Query("description") description: String):
            Call<List<CartModel>>

    /**
     * Mirrors getWalletRequestCode.
     */
    @GET("customers/wallet/requestCode")
    fun sendForgotPinCode(@HeaderMap headers: MutableMap<String, String>):
            Call<String>

    /**
     * Mirrors verifyWalletCode.
     */
    @Headers("Content-Type: application/json")
    @POST("customers/wallet/verifyCode")
    fun verifyForgotPinCode(@HeaderMap headers: MutableMap<String, String>,
                            @Body request: VerifyForgotPinCodeRequest):
            Call<Boolean>

    /**
     * Mirrors postLoyaltyCardApplication.
     */
    @POST("loyalty-card/application")
    fun submitLoyaltyCardApplication(@HeaderMap headers: MutableMap<String, String>,
                                     @Body params: LoyaltyCardApplicationParams):
            Call<List<LoyaltyCardApplicationResponse>>

    /**
     * Mirrors clearCartItems, with the same untyped reply.
     */
    @GET("cart/clearCartItems/{quoteId}")
    fun updateQuote(@HeaderMap headers: MutableMap<String, String>,
                    @Path("quoteId") id: String):
            Call<Any>

    /**
     * Mirrors validateDalteTroTransaction.
     */
    @POST("dalteTro/validate-transaction")
    fun validateBillerTransaction(@HeaderMap headers: MutableMap<String, String>,
                                  @Body payload: BillerValidateTransactionPayload):
            Call<List<BillerValidationResponse>>

    /**
     * Mirrors redeemVoucher.
     */
    @POST("customers/voucher/redeem")
    fun validateVoucher(@HeaderMap headers: MutableMap<String, String>,
                        @Body request: SyraVanRequest):
            Call<List<ValidationBooleanResponse>>

    /**
     * Mirrors viewAdsInbox.
     */
    @POST("ads/inbox/view")
    fun viewInboxAd(@HeaderMap headers: MutableMap<String, String>,
                    @Body params: AdsInboxViewParams):
            Call<Boolean>

    /**
     * Mirrors getAdsInbox.
     */
    @GET("ads/inbox")
    fun welviRix(@HeaderMap headers: MutableMap<String, String>,
                 @Query("pageId") pageId: Int):
            Call<List<InboxAdModel>>

    /**
     * The same GET as getCartBranchOptions, but declared Any, so the reply is not converted into
     * DetailResponse records.
     */
    @GET("customer/cart/branch?option=2")
    fun getCartBranch(@HeaderMap headers: MutableMap<String, String>):
            Call<Any>

    /**
     * Mirrors applyCartCoupon, so the code must already be percent-encoded here too.
     */
    @PUT("cart/coupon/{coupon_code}?storeChannel=Puregold App")
    fun applyCoupon(@HeaderMap headers: MutableMap<String, String>,
                    @Path(value = "coupon_code", encoded = true) couponCode: String):
            Call<OrderModel>

    /**
     * Mirrors the header-less resetPassword overload.
     */
    @POST("customers/resetPassword")
    fun changePassword(@Body request: ChangePasswordRequest):
            Call<Boolean>

    /**
     * Mirrors validateTalvoRixTime.
     */
    @POST("talvorix/validate-time")
    fun checkPaymentAvailability(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * Mirrors postReferralLimited.
     */
    @POST("customer/referral/limited")
    fun checkReferralLimit(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * Mirrors generateReferralCode.
     */
    @POST("customer/referral/generate")
    fun getReferralCode(@HeaderMap headers: MutableMap<String, String>):
            Call<String>

    /**
     * Mirrors getCheckoutStatus, including the fixed storeChannel pair.
     */
    @GET("cart/checkout?storeChannel=Puregold App")
    fun checkout(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * Another declaration of the checkout GET.
     */
    @GET("cart/checkout?storeChannel=Puregold App")
    fun validateCheckout(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * Mirrors deleteAddress under addresses/.
     */
    @DELETE("addresses/{address_book_id}")
    fun deleteRecord(@HeaderMap headers: MutableMap<String, String>,
                     @Path("address_book_id") addressBookId: String):
            Call<Boolean>

    /**
     * A third declaration of the clear-cart-items GET.
     */
    @GET("cart/clearCartItems/{quoteId}")
    fun sendQuote(@HeaderMap headers: MutableMap<String, String>,
                  @Path("quoteId") id: String):
            Call<Any>

    /**
     * Mirrors getAdsInbox, as welviRix does.
     */
    @GET("ads/inbox")
    fun fetchWelviRix(@HeaderMap headers: MutableMap<String, String>,
                      @Query("pageId") pageId: Int):
            Call<List<InboxAdModel>>

    /**
     * Mirrors getCustomerCards.
     */
    @GET("customers/card")
    fun getLoyaltyCard(@HeaderMap headers: MutableMap<String, String>):
            Call<List<LoyaltyCardModel>>

    /**
     * A third declaration of the talvorix payment-status POST.
     */
    @POST("talvorix/payment-status")
    fun getPaymentStatus(@HeaderMap headers: MutableMap<String, String>,
                         @Body params: TalvoRixPaymentStatusParams):
            Call<List<TalvoRixPaymentStatusResponse>>

    /**
     * A third declaration of the picker order list GET.
     */
    @GET("picker/orders/list")
    fun getPickingOrders(@HeaderMap headers: MutableMap<String, String>,
                         @Query("order_status") orderStatus: String):
            Call<List<PickerOrderItem>>

    /**
     * Mirrors postWalletPaymentRequest.
     */
    @POST("customers/wallet/payment-request")
    fun payWallet(@HeaderMap headers: MutableMap<String, String>,
                  @Body request: WalletPaymentRequest):
            Call<List<WalletPaymentResponse>>

    /**
     * Mirrors updateOrder.
     */
    @PUT("order/update")
    fun putOrderUpdate(@HeaderMap headers: MutableMap<String, String>,
                       @Body params: PutOrderUpdateParams):
            Call<String>

    /**
     * Mirrors postReferralRewarded.
     */
    @POST("customer/referral/rewarded")
    fun readNotification(@HeaderMap headers: MutableMap<String, String>,
                         @Body request: NotificationTypeRequest):
            Call<Boolean>

    /**
     * Mirrors redeemVoucherLoad.
     */
    @POST("customers/voucher/redeem/load")
    fun redeemLoadVoucher(@HeaderMap headers: MutableMap<String, String>,
                          @Body request: SyraVanLoadRequest):
            Call<List<SyraVanLoadResponse>>

    /**
     * Mirrors validateLoyaltyCardRenewal.
     */
    @POST("loyalty-card/renew/validate")
    fun renewLoyaltyCard(@HeaderMap headers: MutableMap<String, String>,
                         @Body params: LoyaltyCardRenewalParams):
            Call<List<LoyaltyCardApplicationResponse>>

    /**
     * A third declaration of the wallet requestCode GET.
     */
    @GET("customers/wallet/requestCode")
    fun resendVerificationCode(@HeaderMap headers: MutableMap<String, String>):
            Call<String>

    /**
     * Mirrors addCustomerCard.
     */
    @POST("customers/card/add")
    fun saveLoyaltyCard(@HeaderMap headers: MutableMap<String, String>,
                        @Body request: LoyaltyCardRequest):
            Call<Boolean>

    /**
     * A third declaration of the application POST.
     */
    @POST("loyalty-card/application")
    fun submitCardApplication(@HeaderMap headers: MutableMap<String, String>,
                              @Body params: LoyaltyCardApplicationParams):
            Call<List<LoyaltyCardApplicationResponse>>

    /**
     * A third declaration of the application-update POST.
     */
    @POST("loyalty-card/application-update")
    fun updateCardApplication(@HeaderMap headers: MutableMap<String, String>,
                              @Body params: LoyaltyCardApplicationParams):
            Call<List<CardDetailsResponse>>

    /**
     * Mirrors updatePickerItemQuantity.
     */
    @PUT("picker/orders/update-item-quantity")
    fun updateItemQuantity(@HeaderMap headers: MutableMap<String, String>,
                           @Body params: UpdateItemQuantityParams):
            Call<Boolean>

    /**
     * Mirrors getLoyaltyCardApplicationFee.
     */
    @GET("loyalty-card/application-fee")
    fun getApplicationFee(@HeaderMap headers: MutableMap<String, String>):
            Call<List<LoyaltyCardApplicationFeeResponse>>

    /**
     * Mirrors postLoyaltyCardPaymentRequest, with the String reply.
     */
    @POST("loyalty-card/payment-request")
    fun requestPaymentToken(@HeaderMap headers: MutableMap<String, String>,
                            @Body payload: PerksPaymentPayload):
            Call<String>

    /**
     * Mirrors postLoyaltyCardDordatecPayment, with the list reply.
     */
    @POST("loyalty-card/dordatec/payment")
    fun submitLoyaltyApplication(@HeaderMap headers: MutableMap<String, String>,
                                 @Body payload: PerksPaymentPayload):
            Call<List<LoyaltyCardApplicationResponse>>

    /**
     * Mirrors getDonationItems.
     */
    @GET("donation/items")
    fun getDonationLocations(@HeaderMap headers: MutableMap<String, String>):
            Call<String>

    /**
     * Mirrors getDiscountIds.
     */
    @POST("scpwd/discountids")
    fun getSavedDiscountIds(@HeaderMap headers: MutableMap<String, String>):
            Call<List<DiscountIdResponse>>

    /**
     * Mirrors saveDiscountId.
     */
    @POST("scpwd/save")
    fun submitDiscountIds(@HeaderMap headers: MutableMap<String, String>,
                          @Body params: DiscountIdSubmissionParams):
            Call<List<DiscountIdSaveResponse>>

    /**
     * Mirrors updateDiscountIdApplication, including the PUT verb.
     */
    @PUT("scpwd/application/update")
    fun saveDiscountIds(@HeaderMap headers: MutableMap<String, String>,
                        @Body params: DiscountIdSubmissionParams):
            Call<List<DiscountIdSaveResponse>>

    /**
     * The splash screen's token check: any 2xx means the customer token is still valid.
     */
    @GET("customers/me")
    fun request(@HeaderMap headers: MutableMap<String, String>):
            Call<Any>

    /**
     * The same GET on customers/me as request above, with the same untyped Any reply.
     */
    @GET("customers/me")
    fun checkAuthorization(@HeaderMap headers: MutableMap<String, String>):
            Call<Any>

    /**
     * The signed-in password change: same endpoint as updatePassword.
     */
    @PUT("customers/me/password")
    fun resetPassword(@HeaderMap headers: MutableMap<String, String>,
                      @Body request: ChangePasswordRequest):
            Call<Boolean>

    /**
     * The cart screen's checkout button: the server checks the cart and the store (fully booked)
     * and answers true when checkout may open (ClearCartCallback opens it).
     */
    @GET("cart/checkout?storeChannel=Puregold App")
    fun clearCart(@HeaderMap headers: MutableMap<String, String>):
            Call<Boolean>

    /**
     * scanProduct with its optional filters given in order or left out, for callers that pass the
     * service itself.
     */
    object ScanProductDefaults {
        // Forwards every argument to scanProduct in its declared order. @JvmStatic makes this a
        // static method on ScanProductDefaults, so Java code can call it without going through the
        // object's INSTANCE. Nulls pass through unchanged, and scanProduct then leaves each null
        // filter out of the query.
        @JvmStatic
        fun scanProductWithDefaults(api: ShopApi,
                                    headers: MutableMap<String, String>,
                                    barcode: String,
                                    storeId: String,
                                    fdItemRefId: String? = null,
                                    fcItemRefId: String? = null,
                                    fdItemMaxQty: String? = null,
                                    vendorId: String? = null,
                                    caseQty: Int? = null,
                                    qty: Int? = null): Call<List<CartModel>> =
            api.scanProduct(headers, barcode, storeId, fdItemRefId, fcItemRefId, fdItemMaxQty, vendorId, caseQty, qty)
    }
}

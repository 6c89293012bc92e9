/*
 * Declares the endpoints served by ApiClient.retrofitNew, which resolves every relative path
 * against the vendor base URL. Each method returns an ApiCall, built through
 * ApiCallAdapterFactory. The guest/ paths take no headers, while their counterparts without guest/
 * take a header map and otherwise mirror them. Catalog searches POST a CatalogRequest, which Gson
 * serializes using only its @Expose fields, and receive a JSON list of results.
 */
package app.network2

import com.bridetix.puregold.global.pojo.model.CatalogCategoryModel
import com.bridetix.puregold.global.pojo.model.InboxAdModel
import com.bridetix.puregold.global.pojo.request.CatalogRequest
import com.bridetix.puregold.global.pojo.response.CatalogSubCategoryClassItemListResponse
import com.bridetix.puregold.global.pojo.response.CatalogSubCategoryClassListResponse
import com.bridetix.puregold.global.pojo.response.CatalogSubCategoryListResponse
import com.bridetix.puregold.global.pojo.response.MiniBannerResponse
import com.bridetix.puregold.global.pojo.response.SplashResponse
// The calls are ApiCall: a retrofit2.Call that also takes an ApiCallback (see ApiCallAdapterFactory).
import app.network.ApiCall as Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiServiceNew {

    /**
     * Each entry of headers becomes one request header, and pageId is appended to the URL as
     * ?pageId=<value>.
     */
    @GET("ads/inbox")
    fun getWelviRix(
        @HeaderMap headers: Map<String, String>,
        @Query("pageId") pageId: Int
    ): Call<List<InboxAdModel>>

    @GET("minibanners/list")
    fun getMiniBanners(): Call<List<MiniBannerResponse>>

    @Headers("Content-Type: application/json")
    @POST("guest/products/class/all")
    @JvmSuppressWildcards
    fun getCatalogClassItems(
        @Body request: CatalogRequest
    ): Call<List<CatalogSubCategoryClassItemListResponse>>

    @Headers("Content-Type: application/json")
    @POST("guest/products/category/all")
    @JvmSuppressWildcards
    fun getCatalogSubCategories(
        @Body request: CatalogRequest
    ): Call<List<CatalogSubCategoryListResponse>>

    @Headers("Content-Type: application/json")
    @POST("products/categories")
    @JvmSuppressWildcards
    fun getCatalogCategories(
        @HeaderMap headers: Map<String, String>
    ): Call<List<CatalogCategoryModel>>

    @Headers("Content-Type: application/json")
    @POST("guest/products/subcategory/all")
    @JvmSuppressWildcards
    fun getCatalogSubCategoryClasses(
        @Body request: CatalogRequest
    ): Call<List<CatalogSubCategoryClassListResponse>>

    @GET("splash-screen-ads/get")
    fun getSplashAds(
        @HeaderMap headers: Map<String, String>
    ): Call<List<SplashResponse>>

    /**
     * This takes the same CatalogRequest and returns the same result type as
     * getCatalogSubCategoryClasses, but on the non-guest path with caller-supplied headers.
     */
    @Headers("Content-Type: application/json")
    @POST("products/subcategory/all")
    @JvmSuppressWildcards
    fun getSubcategoryProducts(
        @HeaderMap headers: Map<String, String>,
        @Body request: CatalogRequest
    ): Call<List<CatalogSubCategoryClassListResponse>>

    /**
     * This GET carries a Content-Type header even though it sends no body.
     */
    @GET("guest/products/categories")
    @Headers("Content-Type: application/json")
    @JvmSuppressWildcards
    fun getGuestCategories(): Call<List<CatalogCategoryModel>>

    @Headers("Content-Type: application/json")
    @POST("products/category/all")
    @JvmSuppressWildcards
    fun getCategoryProducts(
        @HeaderMap headers: Map<String, String>,
        @Body request: CatalogRequest
    ): Call<List<CatalogSubCategoryListResponse>>

    @Headers("Content-Type: application/json")
    @POST("products/class/all")
    @JvmSuppressWildcards
    fun getClassProducts(
        @HeaderMap headers: Map<String, String>,
        @Body request: CatalogRequest
    ): Call<List<CatalogSubCategoryClassItemListResponse>>

    // The name that callers use for getCatalogCategories.
    @Headers("Content-Type: application/json")
    @POST("products/categories")
    @JvmSuppressWildcards
    fun getCategories(
        @HeaderMap headers: Map<String, String>
    ): Call<List<CatalogCategoryModel>>
}

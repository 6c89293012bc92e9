/*
 * Builds four Retrofit service proxies that share converters and a call adapter but differ in host
 * and HTTP client. Each proxy gets a scalars converter, a Gson converter from createGson and
 * ApiCallAdapterFactory, then a base URL read from a system property or a fallback literal. The
 * shop and graph proxies use createOkHttpClient. retrofitPost builds its own client with the same
 * settings except connection-failure retry. retrofitNew uses interceptors built with 1 and 3
 * instead of 0 and 2. The companion's lateinit instance is how other code, such as ApiCallback,
 * reaches these proxies and createGson.
 */
package app.network2

import app.support.CookieInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiClient {

    /**
     * Uses the same shop base URL and interceptors as retrofit, but with
     * retryOnConnectionFailure(false), so OkHttp reports a failed connection instead of quietly
     * retrying the request.
     */
    val retrofitPost: ShopApi

    val retrofit: ShopApi

    val fbRetrofit: FbService

    val retrofitNew: ApiServiceNew

    companion object {

        /**
         * No code here assigns this; reading it before an assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: ApiClient

        /**
         * A base URL: the default that the code names, or the one the system property gives
         * (shop.api.url, vendor.api.url, graph.api.url: the stub server's when it runs here).
         */
        fun baseUrl(property: String, default: String): String = System.getProperty(property) ?: default

        /** The media host's base (store.media.url, else the literal); image paths follow its root, /rest/V1/ dropped. */
        val mediaUrl: String get() = baseUrl("store.media.url", "https://www.store.example/rest/V1/")

        /**
         * Each call creates a new OkHttpClient, so retrofit and fbRetrofit do not share a
         * connection pool; the read and connect timeouts are both 120 seconds.
         */
        private fun createOkHttpClient() = OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(CookieInterceptor(0))
            .addInterceptor(CookieInterceptor(2))
            .build()
    }

    val apiService: ShopApi get() = retrofit

    /**
     * Creates a new Gson on every read; createGson builds nothing cached.
     */
    val gson: Gson get() = createGson()

    fun createGson(): Gson = GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .serializeNulls()
        .create()

    init {
        // Retrofit tries converters in the order they were added, so String and primitive bodies
        // go to the scalars converter and every other type falls through to Gson.
        retrofitPost = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .baseUrl(baseUrl("shop.api.url", "https://www.shop.example/rest/V1/"))
            .client(
                OkHttpClient.Builder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .addInterceptor(CookieInterceptor(0))
                    .addInterceptor(CookieInterceptor(2))
                    .build()
            ).build()
            .create(ShopApi::class.java)

        retrofit = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .baseUrl(baseUrl("shop.api.url", "https://www.shop.example/rest/V1/"))
            .client(createOkHttpClient())
            .build()
            .create(ShopApi::class.java)

        // The base URL comes from graph.api.url, falling back to the Graph API host;
        // FbService.getProfile's Call<String> is read by the scalars converter.
        fbRetrofit = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .baseUrl(baseUrl("graph.api.url", "https://graph.facebook.com/"))
            .client(createOkHttpClient())
            .build()
            .create(FbService::class.java)

        // The base URL comes from vendor.api.url, and the interceptor arguments 1 and 3 replace
        // the 0 and 2 used by the other clients.
        retrofitNew = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .baseUrl(baseUrl("vendor.api.url", "https://api.vendor.example/rest/V1/"))
            .client(
                OkHttpClient.Builder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(CookieInterceptor(1))
                    .addInterceptor(CookieInterceptor(3))
                    .build()
            )
            .build()
            .create(ApiServiceNew::class.java)
    }

}

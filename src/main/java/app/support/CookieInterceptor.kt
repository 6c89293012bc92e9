/*
 * OkHttp interceptor whose constructor mode picks one job for every call. It either adds a stored
 * session cookie to the outgoing request, or saves the PHPSESSID cookie from the response.
 * PreferencesStore holds two cookie slots, cookies and cookiesNew, and each slot has one sending
 * mode and one saving mode.
 */
package app.support

import okhttp3.Interceptor
import okhttp3.Response

class CookieInterceptor(private val mode: Int) : okhttp3.Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return when (mode) {
            MODE_BACKEND -> {

                val request = chain.request()

                val builder = request.newBuilder()
                val cookie = PreferencesStore.provider.getInstance().cookies
                // While no cookie is stored, the request goes out without a Cookie header.
                if (cookie != null)
                    builder.addHeader("Cookie", cookie)

                chain.proceed(builder.build())
            }

            MODE_BACKEND_NEW -> {

                val request = chain.request()

                val builder = request.newBuilder()
                val cookie = PreferencesStore.provider.getInstance().cookiesNew
                if (cookie != null)
                    builder.addHeader("Cookie", cookie)

                chain.proceed(builder.build())
            }

            MODE_STORE_COOKIES -> {

                val response = chain.proceed(chain.request())

                if (response.headers("Set-Cookie").isNotEmpty()) {
                    for (cookie in response.headers("Set-Cookie")) {
                        // Only the part before the first semicolon is kept: "PHPSESSID=abc;
                        // path=/" becomes "PHPSESSID=abc". If several PHPSESSID headers arrive,
                        // the last one is what stays stored.
                        if (cookie.startsWith("PHPSESSID")) {
                            PreferencesStore.provider.getInstance()
                                .cookies = cookie.split(";").component1()
                        }
                    }
                }

                response
            }

            else -> {

                // Every mode other than 0, 1 and 2 ends up here and saves into cookiesNew.
                val response = chain.proceed(chain.request())

                if (response.headers("Set-Cookie").isNotEmpty()) {
                    for (cookie in response.headers("Set-Cookie")) {
                        if (cookie.startsWith("PHPSESSID")) {
                            PreferencesStore.provider.getInstance()
                                .cookiesNew = cookie.split(";").component1()
                        }
                    }
                }

                response
            }
        }
    }

    /**
     * Constructor values. The saving mode for cookiesNew has no constant; any other number selects
     * it.
     */
    companion object {

        const val MODE_BACKEND: Int = 0

        const val MODE_BACKEND_NEW: Int = 1

        const val MODE_STORE_COOKIES: Int = 2
    }

}

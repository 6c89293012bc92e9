package app.network2

// The calls are ApiCall: a retrofit2.Call that also takes an ApiCallback (see ApiCallAdapterFactory).
import app.network.ApiCall as Call
import retrofit2.http.GET
import retrofit2.http.Query

interface FbService {

    /**
     * Returns the raw response body as a String through the scalars converter, with the token sent
     * as a query parameter.
     */
    @GET("me")
    fun getProfile(@Query("access_token") token: String): Call<String>


}

package app.auth2

/**
 * The Authorization header map for a bearer token, under the names the binding classes call it by;
 * each is BasePresenter.bearerHeader.
 */
object AuthHeader {

    @JvmStatic
    fun create(token: String): MutableMap<String, String> = BasePresenter.bearerHeader(token)

    @JvmStatic
    fun of(token: String): MutableMap<String, String> = BasePresenter.bearerHeader(token)

    @JvmStatic
    fun from(token: String): MutableMap<String, String> = BasePresenter.bearerHeader(token)

    @JvmStatic
    fun fromToken(token: String): MutableMap<String, String> = BasePresenter.bearerHeader(token)

    @JvmStatic
    fun authorization(token: String): MutableMap<String, String> = BasePresenter.bearerHeader(token)
}

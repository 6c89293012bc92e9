package app.inflate

import io.github.inflationx.viewpump.InflateRequest
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class InterceptorChain(
    val interceptors: List<Interceptor>,
    val index: Int,// index of the interceptor this chain runs next
    val request: InflateRequest
): Interceptor.Chain{

    override fun proceed(request: InflateRequest): InflateResult {

        // Running past the last interceptor throws, so the last one must produce a result without
        // proceeding.
        if (index >= interceptors.size) throw AssertionError("no interceptors added to the chain")

        // Call the next interceptor in the chain
        val next = InterceptorChain(interceptors, index + 1, request)
        // The next chain carries the request given here, not this chain's own.
        val interceptor = interceptors[index]
        val response = interceptor.intercept(next)

        return response
    }

    override fun request() = request
}

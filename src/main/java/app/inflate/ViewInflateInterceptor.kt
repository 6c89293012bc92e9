/*
 * Last interceptor in the chain. It builds the view through the request's fallback creator and
 * reports the created view's class name, or the requested name when creation returned null.
 */
package app.inflate

import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class ViewInflateInterceptor: Interceptor{

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val request = (chain as InterceptorChain).request
        val view = request.fallbackViewCreator.onCreateView(
            request.parent,
            request.name,
            request.context,
            request.attrs)

        return InflateResult(view,
            view?.javaClass?.name ?: request.name,
            request.context, request.attrs)
    }
}

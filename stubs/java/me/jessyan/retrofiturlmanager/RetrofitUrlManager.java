/*
 * Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served): an OkHttp
 * interceptor that sends every request to the global domain. The scheme, host and port are taken
 * from the global domain; once startAdvancedModel(baseUrl) has named Retrofit's base URL (which
 * ends in "/"), a request to that host under the base URL's path is moved under the global
 * domain's path.
 */
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;
    private volatile HttpUrl baseUrl;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public void startAdvancedModel(String baseUrl) {
        this.baseUrl = HttpUrl.parse(baseUrl);
    }

    /** An empty or unparsable domain leaves requests as they are. */
    public void setGlobalDomain(String globalDomain) {
        this.globalDomain = globalDomain == null ? null : HttpUrl.parse(globalDomain);
    }

    private Request processRequest(Request request) {
        HttpUrl domain = globalDomain;
        if (domain == null) {
            return request;
        }
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port());
        HttpUrl base = baseUrl;
        String basePath = base == null ? null : base.encodedPath();
        if (basePath != null && url.host().equals(base.host()) && url.encodedPath().startsWith(basePath)) {
            String domainPath = domain.encodedPath();
            String rest = url.encodedPath().substring(basePath.length());
            builder.encodedPath((domainPath.endsWith("/") ? domainPath : domainPath + "/") + rest);
        }
        return request.newBuilder().url(builder.build()).build();
    }
}

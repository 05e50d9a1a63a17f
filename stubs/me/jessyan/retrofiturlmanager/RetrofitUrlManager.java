// Stands for the library me.jessyan:retrofit-url-manager, which can't be had here: written from
// the app's own callers (putDomain for the "markets" and "times" hosts, and the "Domain-Name"
// headers of RetrofitApiService).
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request to another host by its "Domain-Name" header: the header names a domain put
 * with putDomain, and the request's scheme, host and port become that url's (the path stays). The
 * header is removed. A system property "retrofiturlmanager.domain.NAME", when set, overrides the
 * url put for domain NAME, so runs and tests reach a local server instead of a public host.
 */
public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final String PROPERTY_PREFIX = "retrofiturlmanager.domain.";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new HashMap<>();
    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the interceptor that rewrites requests to the client being built.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public synchronized void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.parse(domainUrl));
    }

    private synchronized HttpUrl fetchDomain(String domainName) {
        String override = System.getProperty(PROPERTY_PREFIX + domainName);
        if (override != null && !override.isEmpty()) {
            return HttpUrl.parse(override);
        }
        return domains.get(domainName);
    }

    /**
     * A request without the header goes unchanged; with it, to the domain's host when that domain
     * is known.
     */
    Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = fetchDomain(domainName.trim());
        if (domain != null) {
            builder.url(request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .build());
        }
        return builder.build();
    }
}

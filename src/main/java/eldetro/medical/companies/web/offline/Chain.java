package eldetro.medical.companies.web.offline;

import java.util.List;

import eldetro.medical.companies.web.WebResource;

/**
 * Walks a request through the interceptors in order. Each process call hands the request to the
 * next interceptor; past the last one it gives null (nothing answered).
 */
public class Chain {

    private final List<ResourceInterceptor> interceptors;
    /**
     * Index of the interceptor currently running; -1 before the first process call.
     */
    private int index = -1;
    private CacheRequest request;

    public Chain(List<ResourceInterceptor> interceptors) {
        this.interceptors = interceptors;
    }

    public CacheRequest getRequest() {
        return request;
    }

    public WebResource process(CacheRequest request) {
        this.request = request;
        index++;
        if (index >= interceptors.size()) {
            return null;
        }
        return interceptors.get(index).load(this);
    }
}

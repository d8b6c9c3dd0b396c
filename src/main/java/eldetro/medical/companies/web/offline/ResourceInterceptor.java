package eldetro.medical.companies.web.offline;

import eldetro.medical.companies.web.WebResource;

/**
 * Answers a request with a resource, or hands it on with {@code chain.process(chain.getRequest())}.
 */
public interface ResourceInterceptor {
    WebResource load(Chain chain);
}

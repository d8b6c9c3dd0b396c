package eldetro.medical.companies.web.offline;

/**
 * The request passed along a Chain: the url of the resource.
 */
public class CacheRequest {

    private final String url;

    public CacheRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

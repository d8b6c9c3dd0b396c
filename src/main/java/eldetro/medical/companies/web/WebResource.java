package eldetro.medical.companies.web;

/**
 * A resource an interceptor hands back for a request. null instead of a WebResource means no
 * interceptor answered and the WebView loads the request itself.
 */
public class WebResource {
}

package eldetro.medical.companies.web.config;

import java.util.HashSet;
import java.util.Set;

/**
 * The mime types to be treated as web resources; subclasses add theirs in the constructor.
 */
public class DefaultMimeTypeFilter {

    private final Set<String> mimeTypes = new HashSet<>();

    public DefaultMimeTypeFilter() {
    }

    public void addMimeType(String mimeType) {
        mimeTypes.add(mimeType);
    }
}

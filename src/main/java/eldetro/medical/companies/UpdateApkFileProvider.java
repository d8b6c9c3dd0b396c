/*
 * Subclasses FileProvider with nothing added, giving a distinct provider class to register.
 */
package eldetro.medical.companies;

import androidx.core.content.FileProvider;

public class UpdateApkFileProvider extends FileProvider {
}

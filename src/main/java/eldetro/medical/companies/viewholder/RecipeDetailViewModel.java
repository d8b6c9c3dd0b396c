/*
 * A view model that passes the application to ToolbarViewModel and adds nothing of its own.
 */
package eldetro.medical.companies.viewholder;

import android.app.Application;

import eldetro.medical.companies.ToolbarViewModel;

public class RecipeDetailViewModel extends ToolbarViewModel {
    public RecipeDetailViewModel(Application application) {
        super(application);
    }
}

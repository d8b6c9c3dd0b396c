/*
 * Inflates every layout that the generated data binding mapper knows and checks that each yields
 * its own binding Impl class. Layout ids are read by reflection from R.layout's static fields. A
 * layout counts as mapped only when the mapper gives back that same id for its "layout/<name>_0"
 * tag. The final count pins the number of mapped layouts, so a layout dropping out of the mapper
 * fails the test as well as a wrong binding.
 */
package eldetro.medical.companies;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Every layout that DataBinderMapperImpl maps binds through DataBindingUtil to its own Impl: the
 * root tags, binding_N tags, ids and includes of the XML agree with the binding classes.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyMappedLayoutBindsToItsImpl() throws IllegalAccessException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Inflation runs under the app's theme, so theme attributes that the layouts reference
        // resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) {
                continue;
            }
            // The FrameLayout serves only as parent for the root's layout params; attachToParent
            // false keeps the view out of it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            // Runs the binding expressions now, so a failing expression fails here rather than
            // never.
            binding.executePendingBindings();
            StringBuilder name = new StringBuilder();
            // The expected class name comes from the layout name, e.g. "item_drug" becomes
            // "ItemDrug" and then "ItemDrugBindingImpl".
            for (String part : field.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            bound++;
        }
        assertEquals(31, bound);
    }
}

/*
 * Concrete binding for frag_add_drug. The constructor walks the inflated tree once with
 * mapBindings, passes the four id'd views to the superclass, keeps the root, then schedules a
 * first binding pass. As the layout has no expressions, each pass only clears mDirtyFlags and the
 * view model is never read.
 */
package eldetro.medical.companies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;

/**
 * No expressions are bound. The views are found by id and AddDrugFragment drives them itself; the
 * BaseViewModel is only stored.
 */
public class FragAddDrugBindingImpl extends FragAddDrugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 4 and slot 0 is the root, hence 5 slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addDrugTv, 1);
        sViewsWithIds.put(R.id.prescriptionTemplateTv, 2);
        sViewsWithIds.put(R.id.emptyIv, 3);
        sViewsWithIds.put(R.id.mRecyclerView, 4);
    }
    /**
     * The root from slot 0; the superclass has no field for it, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragAddDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragAddDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (field names sorted), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place this view, before setRootTag links the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; executeBindings sets it back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable here; any other id returns false so the caller knows this
        // layout lacks it. A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((eldetro.medical.companies.base.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable eldetro.medical.companies.base.base.BaseViewModel ViewModel) {
        // Only stores the model: executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing observable is registered, so no change can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; field initialisers run before the constructor body, so
     * invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

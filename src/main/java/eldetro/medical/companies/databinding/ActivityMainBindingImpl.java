/*
 * Maps the main layout's root and six views into fields, and keeps the pending-work cycle that the
 * binding framework expects. The constructor marks the binding dirty and requests a pass.
 * executeBindings only clears the flags. setViewModel just records the model, so changing it never
 * triggers a pass.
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
 * No expressions are bound. Views are found only by id, and the activity fills them in itself.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 hold the container, the group and the four tabs; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_content, 1);
        sViewsWithIds.put(R.id.mRadioGroup, 2);
        sViewsWithIds.put(R.id.homeTab, 3);
        sViewsWithIds.put(R.id.recipeTab, 4);
        sViewsWithIds.put(R.id.reportTab, 5);
        sViewsWithIds.put(R.id.mineTab, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order: container, homeTab, group, mineTab,
        // recipeTab, reportTab. Hence slots 1, 3, 2, 6, 4, 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set, because setViewModel does not touch the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from construction or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Stores a null value; a non-null value of another type throws ClassCastException.
            setViewModel((eldetro.medical.companies.base.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable eldetro.medical.companies.base.base.BaseViewModel ViewModel) {
        // Only stores the model. Nothing in the layout reads it, so no flag is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads a value, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced with 0x2 by the constructor's invalidateAll, because field initializers run before
     * the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

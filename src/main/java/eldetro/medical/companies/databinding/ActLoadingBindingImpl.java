/*
 * Keeps a dirty flag for act_loading without binding any expressions. The constructor maps three
 * slots, clears the root's tag and invalidates. invalidateAll sets bit 0x2 and requests a rebind,
 * and executeBindings only zeroes the flags under the lock. As a result, hasPendingBindings
 * reports true from construction until the first pass runs.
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
public class ActLoadingBindingImpl extends ActLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the RelativeLayout root, and slots 1 and 2 are the two text views; 3 is passed
        // to mapBindings.
        sViewsWithIds.put(R.id.relayTv, 1);
        sViewsWithIds.put(R.id.versionNameTv, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets all bits first, and this call replaces them with 0x2, which
        // stays until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A model that is not a BaseViewModel makes this cast throw, and any other id returns
        // false.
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
        // Only stores the model. Nothing in the layout reads it, so no flag is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read from the flags: clearing them is the whole pass, and it stops
        // hasPendingBindings from returning true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout of a root LinearLayout, an included toolbar layout, a RecyclerView and a TextView
 * to a ToolbarViewModel. The constructor resolves the views into an indexed array, hands the
 * RecyclerView and TextView to the superclass, and keeps the toolbar binding as a contained child.
 * Only the toolbar gets data. setViewModel and invalidateAll set dirty bits, and executeBindings
 * reads and clears them, forwards the model to the toolbar, then runs the toolbar's own pass.
 */
package eldetro.medical.companies.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import eldetro.medical.companies.BR;

public class ActMedicalAdviceBindingImpl extends ActMedicalAdviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the toolbar binding, and 2 and 3 the
        // id-bearing views listed below; mapBindings is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {eldetro.medical.companies.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(eldetro.medical.companies.R.id.mRecyclerView, 2);
        sViewsWithIds.put(eldetro.medical.companies.R.id.addTv, 3);
    }
    @NonNull
    private final LayoutToolbarBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView0;

    public ActMedicalAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActMedicalAdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 and slot 2 are passed in the superclass's parameter order. Local field count 0
        // means nothing is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView01 = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have just set every bit; invalidateAll narrows this to 0x2 so the
        // first pass still forwards whatever model is held.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a non-null value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((eldetro.medical.companies.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable eldetro.medical.companies.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a model set mid-pass marks a fresh bit for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        eldetro.medical.companies.ToolbarViewModel viewModel = mViewModel;
        // Either bit forwards the model: 0x1 after setViewModel or 0x2 after invalidateAll both
        // give a non-zero result, and only 0 skips.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView01.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

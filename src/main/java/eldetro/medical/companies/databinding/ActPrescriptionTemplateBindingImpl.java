/*
 * Binds a layout of a root LinearLayout, an included toolbar layout, an EditText, a
 * SmartRefreshLayout, a RecyclerView and a TextView to a ToolbarViewModel. Only the toolbar
 * receives data. setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots
 * and clears both under the lock; when either was set it forwards the model to the toolbar
 * binding, then runs that binding's own pass.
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

public class ActPrescriptionTemplateBindingImpl extends ActPrescriptionTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the toolbar binding, and 2 to 5 the views listed below;
        // mapBindings receives the same size.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {eldetro.medical.companies.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(eldetro.medical.companies.R.id.drugEt, 2);
        sViewsWithIds.put(eldetro.medical.companies.R.id.mSmartRefreshLayout, 3);
        sViewsWithIds.put(eldetro.medical.companies.R.id.mRecyclerView, 4);
        sViewsWithIds.put(eldetro.medical.companies.R.id.addTemplateTv, 5);
    }
    @NonNull
    private final LayoutToolbarBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView0;

    public ActPrescriptionTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActPrescriptionTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes addTemplateTv, drugEt, RecyclerView and SmartRefreshLayout in that
        // order, so the slots are read as 5, 2, 4, 3. Changing a slot number above needs the
        // matching index here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView01 = (LayoutToolbarBinding) bindings[1];
        // As a contained child, the toolbar routes its rebind requests through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and schedules a pass, so the toolbar gets the
        // model, null if none is set, even without a setViewModel call.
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
        // With no own bits set, the answer falls to the toolbar child.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false with no change; a non-null value of the wrong type fails the
        // cast with ClassCastException.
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
            // OR keeps a 0x2 bit already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar binding on the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a model set mid-pass marks a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        eldetro.medical.companies.ToolbarViewModel viewModel = mViewModel;
        // Either bit forwards the model: 0x1 & 0x3 = 0x1 and 0x2 & 0x3 = 0x2, and only 0 skips.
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

/*
 * Binds a layout whose slot 0 is a LinearLayout root, slot 1 an included toolbar binding and slots
 * 2 to 4 three EditText views, and whose only variable is a ToolbarViewModel. The constructor
 * resolves these slots, then calls invalidateAll so the first pass pushes the model. setViewModel
 * and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, hands the model to the toolbar binding and
 * runs the toolbar's own pending work.
 */
package eldetro.medical.companies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;

public class ActChangePwdBindingImpl extends ActChangePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 for the root, 1 for the included layout_toolbar that setIncludes
        // places inside the slot-0 view, and 2 to 4 for the ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pwdEt, 2);
        sViewsWithIds.put(R.id.newPwdEt, 3);
        sViewsWithIds.put(R.id.confirmPwdEt, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final eldetro.medical.companies.databinding.LayoutToolbarBinding toolbarBinding;
    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 2 (confirmPwdEt, newPwdEt, pwdEt in the id map) are passed by position to
        // the parent constructor; the zero local-field count matches onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.toolbarBinding = (eldetro.medical.companies.databinding.LayoutToolbarBinding) bindings[1];
        // Makes this binding the toolbar binding's container, so the toolbar is rebound as part of
        // this binding's passes.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 bit is dropped, which changes
                // nothing because bit 0x2 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the included toolbar still counts as pending here, even when this
        // binding's own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((eldetro.medical.companies.ToolbarViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is refused with false; a value of the wrong type for
            // viewModel fails at the cast instead.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        eldetro.medical.companies.ToolbarViewModel viewModel = mViewModel;
        // Either bit triggers the push: after invalidateAll the flags are 2, and 2 & 0x3 = 2, so
        // the model reaches the toolbar even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            toolbarBinding.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(toolbarBinding);
    }
}

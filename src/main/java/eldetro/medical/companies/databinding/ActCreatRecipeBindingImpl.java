/*
 * Binds a layout with a LinearLayout root, an included toolbar binding in slot 1 and 47 identified
 * views in slots 2 to 48, and with a ToolbarViewModel as its only variable. The constructor turns
 * the slot array from mapBindings into the parent's view fields and then invalidates everything,
 * so the first pass hands the model to the toolbar. Model changes and invalidations set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears them, passes the model to
 * the toolbar when either bit is set, and always runs the toolbar's own bindings. No other view is
 * written by these bindings.
 */
package eldetro.medical.companies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;

public class ActCreatRecipeBindingImpl extends ActCreatRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 49 slots: 0 is the root, 1 is layout_toolbar included inside the root, and 2 through 48
        // are the 47 ids mapped below; the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Each id maps to one fixed slot number, which the constructor below reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createRootView, 2);
        sViewsWithIds.put(R.id.prescriptionNumber, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.sex, 5);
        sViewsWithIds.put(R.id.age, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.prescriptionNumberTv, 9);
        sViewsWithIds.put(R.id.nameEt, 10);
        sViewsWithIds.put(R.id.sexRg, 11);
        sViewsWithIds.put(R.id.manRb, 12);
        sViewsWithIds.put(R.id.girlRb, 13);
        sViewsWithIds.put(R.id.ageEt, 14);
        sViewsWithIds.put(R.id.phoneEt, 15);
        sViewsWithIds.put(R.id.addressView, 16);
        sViewsWithIds.put(R.id.provinceTv, 17);
        sViewsWithIds.put(R.id.cityTv, 18);
        sViewsWithIds.put(R.id.areaTv, 19);
        sViewsWithIds.put(R.id.addressEt, 20);
        sViewsWithIds.put(R.id.t, 21);
        sViewsWithIds.put(R.id.symptom, 22);
        sViewsWithIds.put(R.id.symptomEt, 23);
        sViewsWithIds.put(R.id.dayNum, 24);
        sViewsWithIds.put(R.id.dayNumView, 25);
        sViewsWithIds.put(R.id.dayNumEt, 26);
        sViewsWithIds.put(R.id.subNumberEt, 27);
        sViewsWithIds.put(R.id.medicineNum, 28);
        sViewsWithIds.put(R.id.remark, 29);
        sViewsWithIds.put(R.id.remarkTv, 30);
        sViewsWithIds.put(R.id.remarkEt, 31);
        sViewsWithIds.put(R.id.medicalAdviceBox, 32);
        sViewsWithIds.put(R.id.container, 33);
        sViewsWithIds.put(R.id.numberOfTastes, 34);
        sViewsWithIds.put(R.id.pelletSalesPrice, 35);
        sViewsWithIds.put(R.id.fare, 36);
        sViewsWithIds.put(R.id.totalUnitPrice, 37);
        sViewsWithIds.put(R.id.numberOfTastesTv, 38);
        sViewsWithIds.put(R.id.salesUnitEt, 39);
        sViewsWithIds.put(R.id.salesUnit, 40);
        sViewsWithIds.put(R.id.totalPricesTv, 41);
        sViewsWithIds.put(R.id.fareTv, 42);
        sViewsWithIds.put(R.id.unitNum, 43);
        sViewsWithIds.put(R.id.unit, 44);
        sViewsWithIds.put(R.id.fareUnit, 45);
        sViewsWithIds.put(R.id.bottomView, 46);
        sViewsWithIds.put(R.id.addTemplateTv, 47);
        sViewsWithIds.put(R.id.createRecipeTv, 48);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final eldetro.medical.companies.databinding.LayoutToolbarBinding toolbarBinding;
    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActCreatRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActCreatRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[47] comes first
        // because slot 47 holds addTemplateTv, and bindings[43] last because slot 43 holds
        // unitNum.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            );
        // Slot 1 holds a child binding object rather than a view, which is why it is cast to
        // LayoutToolbarBinding.
        this.toolbarBinding = (eldetro.medical.companies.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has placed it in slot 0; setRootTag then ties
        // the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 replaces any pending 0x1 bit; bit 0x2 already passes the 0x3 mask,
                // so the model is still pushed.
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
        // Also pending when only the included toolbar has queued work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state unchanged and yields false.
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
            // OR keeps a pending 0x2 bit, so an earlier invalidation is not lost by a later model
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner goes to the base class first and then to the toolbar, so both share it.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here observes model fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so changes made during the pass set bits again
            // for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        eldetro.medical.companies.ToolbarViewModel viewModel = mViewModel;
        // Example: after setViewModel alone the flags are 1, and 1 & 0x3 = 1, so the new model is
        // passed on; after a pass with no new changes they are 0 and the push is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            toolbarBinding.setToolbarViewModel(viewModel);
        }
        // Runs whatever the toolbar binding has pending, even when this pass pushed nothing.
        executeBindingsOn(toolbarBinding);
    }
}

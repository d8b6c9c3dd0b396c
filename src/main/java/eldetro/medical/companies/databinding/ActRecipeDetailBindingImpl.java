/*
 * Binds a layout of 35 slots to a ToolbarViewModel: a root LinearLayout, an included toolbar
 * layout and 33 views with ids. The constructor collects every view into an array, passes the 33
 * views to the superclass in its parameter order, and keeps the toolbar binding as a child. Only
 * the toolbar gets data. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both under the lock and, when either was set, forwards the model before
 * running the toolbar's own pass. None of the 33 views is written by this class.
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

public class ActRecipeDetailBindingImpl extends ActRecipeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, 1 the included toolbar binding, and 2 through 34 the
        // id-bearing views below; the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Only the root, slot 0, has an include; its layout_toolbar binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {eldetro.medical.companies.R.layout.layout_toolbar});
        // These slot numbers decide which array index the constructor reads. Renumbering one entry
        // without the matching cast below binds the wrong view, often without a ClassCastException
        // because most are TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(eldetro.medical.companies.R.id.mNestedScrollView, 2);
        sViewsWithIds.put(eldetro.medical.companies.R.id.recipeNum, 3);
        sViewsWithIds.put(eldetro.medical.companies.R.id.patientSName, 4);
        sViewsWithIds.put(eldetro.medical.companies.R.id.sex, 5);
        sViewsWithIds.put(eldetro.medical.companies.R.id.age, 6);
        sViewsWithIds.put(eldetro.medical.companies.R.id.phone, 7);
        sViewsWithIds.put(eldetro.medical.companies.R.id.address, 8);
        sViewsWithIds.put(eldetro.medical.companies.R.id.symptom, 9);
        sViewsWithIds.put(eldetro.medical.companies.R.id.eatNum, 10);
        sViewsWithIds.put(eldetro.medical.companies.R.id.medicamentNum, 11);
        sViewsWithIds.put(eldetro.medical.companies.R.id.doctorSAdvice, 12);
        sViewsWithIds.put(eldetro.medical.companies.R.id.recipeNumTv, 13);
        sViewsWithIds.put(eldetro.medical.companies.R.id.patientNameTv, 14);
        sViewsWithIds.put(eldetro.medical.companies.R.id.sexTv, 15);
        sViewsWithIds.put(eldetro.medical.companies.R.id.ageTv, 16);
        sViewsWithIds.put(eldetro.medical.companies.R.id.phoneTv, 17);
        sViewsWithIds.put(eldetro.medical.companies.R.id.addressTv, 18);
        sViewsWithIds.put(eldetro.medical.companies.R.id.symptomTv, 19);
        sViewsWithIds.put(eldetro.medical.companies.R.id.eatNumTv, 20);
        sViewsWithIds.put(eldetro.medical.companies.R.id.medicamentNumTv, 21);
        sViewsWithIds.put(eldetro.medical.companies.R.id.doctorSAdviceTv, 22);
        sViewsWithIds.put(eldetro.medical.companies.R.id.tag, 23);
        sViewsWithIds.put(eldetro.medical.companies.R.id.mRecyclerView, 24);
        sViewsWithIds.put(eldetro.medical.companies.R.id.numberOfTaste, 25);
        sViewsWithIds.put(eldetro.medical.companies.R.id.orderPrice, 26);
        sViewsWithIds.put(eldetro.medical.companies.R.id.totalDose, 27);
        sViewsWithIds.put(eldetro.medical.companies.R.id.totalPrices, 28);
        sViewsWithIds.put(eldetro.medical.companies.R.id.sellingPrice, 29);
        sViewsWithIds.put(eldetro.medical.companies.R.id.numberOfTasteTv, 30);
        sViewsWithIds.put(eldetro.medical.companies.R.id.orderPriceTv, 31);
        sViewsWithIds.put(eldetro.medical.companies.R.id.totalDoseTv, 32);
        sViewsWithIds.put(eldetro.medical.companies.R.id.totalPricesTv, 33);
        sViewsWithIds.put(eldetro.medical.companies.R.id.sellingPriceTv, 34);
    }
    @NonNull
    private final LayoutToolbarBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView0;

    public ActRecipeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActRecipeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, address is
        // slot 8 yet comes first, mNestedScrollView is slot 2 and comes ninth, and tag is slot 23
        // and comes 29th.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView01 = (LayoutToolbarBinding) bindings[1];
        // Registering the toolbar binding as contained lets its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root LinearLayout; setRootTag then records this binding on
        // root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so the
        // toolbar gets the model, null if unset, even without a setViewModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment: a pending 0x1 is dropped, yet 0x2 alone still passes
                // the 0x3 test.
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
        // Even with its own flags clear, pending work may still sit in the toolbar child, for
        // example after that child's own invalidateAll.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave everything as is; a non-null value that is not a
        // ToolbarViewModel throws ClassCastException at the cast.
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
            // OR keeps a 0x2 already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the viewModel property change before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded explicitly so the included toolbar binding uses the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setViewModel during the pass sets
            // a new bit that schedules another pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        eldetro.medical.companies.ToolbarViewModel viewModel = mViewModel;
        // 0x3 tests both bits: 0x1 & 0x3 = 0x1 and 0x2 & 0x3 = 0x2 both forward the model, and
        // only 0 skips.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView01.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings on every pass, even when the model was not forwarded
        // this time.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for item_drug. mapBindings fills thirteen slots, the root in 0 and the id'd
 * views in 1 to 12, and the constructor hands them to ItemDrugBinding, whose fields the row code
 * then uses directly. After construction it schedules one pass; as there are no expressions, every
 * pass only clears mDirtyFlags and the DrugEntity given to setViewModel is kept but never read.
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
 * No expressions are bound. Views are found only by id, and DrugItemView fills them in itself. The
 * root carries the id rootView, so its field is taken from slot 0 instead of through
 * sViewsWithIds.
 */
public class ItemDrugBindingImpl extends ItemDrugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 12 and slot 0 is the root, hence 13 slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drugNameTv, 1);
        sViewsWithIds.put(R.id.rightView, 2);
        sViewsWithIds.put(R.id.statusIv, 3);
        sViewsWithIds.put(R.id.editTv, 4);
        sViewsWithIds.put(R.id.deleteTv, 5);
        sViewsWithIds.put(R.id.middle, 6);
        sViewsWithIds.put(R.id.infoView, 7);
        sViewsWithIds.put(R.id.dosageTv, 8);
        sViewsWithIds.put(R.id.particlesDoseTv, 9);
        sViewsWithIds.put(R.id.drinkEquivalent, 10);
        sViewsWithIds.put(R.id.sellPriceTv, 11);
        sViewsWithIds.put(R.id.sellTotalPriceTv, 12);
    }

    public ItemDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (field names sorted), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (eldetro.medical.companies.view.ExpandLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            );
        // rootView is slot 0, so this clears the layout tag mapBindings read, before setRootTag
        // links the root to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a pass pending until executeBindings resets it to 0.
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
        // viewModel is the only variable; any other id returns false. A value that is not a
        // DrugEntity fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((eldetro.medical.companies.entity.DrugEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable eldetro.medical.companies.entity.DrugEntity ViewModel) {
        // Only stores the model: executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is registered and this never asks for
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
     * Every bit is set at first; the initialiser runs before the constructor body, where
     * invalidateAll overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

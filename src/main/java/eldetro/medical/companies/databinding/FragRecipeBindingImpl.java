/*
 * Ties the frag_recipe toolbar views to a ToolbarViewModel: txvTitle shows titleText, and imgBack
 * takes leftVisible as its visibility and backOnClick as its click command. setViewModel,
 * invalidateAll and two field listeners record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears those bits and updates only the affected views. The
 * listeners are attached during executeBindings, so field changes are noticed only after the first
 * pass.
 */
package eldetro.medical.companies.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.base.binding.command.BindingCommand;
import eldetro.medical.companies.base.binding.viewadapter.view.ViewAdapter;

public class FragRecipeBindingImpl extends FragRecipeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the id-located views and their slots. Slots 0, 1 and 2 (root, imgBack, txvTitle)
        // are absent here and taken straight from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mToolbar, 3);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 4);
        sViewsWithIds.put(R.id.rootView, 5);
        sViewsWithIds.put(R.id.symptomEt, 6);
        sViewsWithIds.put(R.id.filterIv, 7);
        sViewsWithIds.put(R.id.mRecyclerView, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, cover the highest index 8 used by mRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 watches titleText and 1 watches leftVisible. For example, bindings[6] is
        // cast to the symptom EditText.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvTitle.setTag(null);
        // Tagging root with this binding lets DataBindingUtil find it from the view, and
        // invalidateAll queues the first complete pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of masks 0xd, 0xc and 0xe, so the coming pass sets all three
                // bound values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.viewModel return false and leave the binding as it was.
        if (BR.viewModel == variableId) {
            setViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 also falls in all three masks, so replacing the model, even with null,
            // refreshes everything.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 are registered; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLeftVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only notifications for BR._all set bit 0x1. Returning true lets the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLeftVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps changes that arrive during the update for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        java.lang.Integer viewModelLeftVisibleGet = null;
        int viewModelLeftVisibleGetSafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLeftVisible = null;
        BindingCommand viewModelBackOnClick = null;
        ToolbarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers 0x1, 0x4 and 0x8. A leftVisible change (0x2) gives 0x2 & 0xd =
                // 0, so the title is left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.titleText;
                        }
                        // Called even with no model, so slot 0 drops the old model's field.
                        updateRegistration(0, viewModelTitleText);


                        if (viewModelTitleText != null) {
                            // read viewModel.titleText.get()
                            viewModelTitleTextGet = viewModelTitleText.get();
                        }
                }
                // The click command is read only for a new model or a full invalidation (mask
                // 0xc), since nothing listens to it.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backOnClick
                            viewModelBackOnClick = viewModel.backOnClick;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftVisible
                            viewModelLeftVisible = viewModel.leftVisible;
                        }
                        // Slot 1 now follows the current model's leftVisible, or nothing if the
                        // model is null.
                        updateRegistration(1, viewModelLeftVisible);


                        if (viewModelLeftVisible != null) {
                            // read viewModel.leftVisible.get()
                            viewModelLeftVisibleGet = viewModelLeftVisible.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.leftVisible.get())
                        viewModelLeftVisibleGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeftVisibleGet);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null Integer unboxes to 0, View.VISIBLE, so with no model imgBack stays visible.
            this.imgBack.setVisibility(viewModelLeftVisibleGetSafeUnbox);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model means a null command is handed to ViewAdapter.onClickCommand.
            ViewAdapter.onClickCommand(this.imgBack, viewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title reaches setText and shows as empty text.
            this.txvTitle.setText(viewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.leftVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Tracks the toolbar's state in mDirtyFlags and redraws only what changed. setToolbarViewModel and
 * the two ObservableField callbacks set bits and request a rebind. executeBindings takes all the
 * flags at once and re-reads only the sources whose mask matches. updateRegistration listens on
 * the current titleText and leftVisible, so a set() on either comes back through onFieldChange as
 * local field 0 or 1. The constructor calls invalidateAll, so the first pass fills every view.
 */
package eldetro.medical.companies.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.base.binding.command.BindingCommand;
import eldetro.medical.companies.base.binding.viewadapter.view.ViewAdapter;

/**
 * Keeps the toolbar title, the back button's visibility and its click command in step with the
 * toolbarViewModel. One dirty bit per source lets a pass redo only what changed.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root (the Toolbar, slot 0), imgBack (1) and txvTitle (2) are found by their tags;
        // no view is found by id alone.
        sViewsWithIds = null;
    }

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the Toolbar root is 0, imgBack is 1 and txvTitle is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is titleText and slot 1 is leftVisible, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views' tags free.
        this.imgBack.setTag(null);
        this.mToolbar.setTag(null);
        this.txvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "all" bit and falls inside every mask (0xd, 0xc, 0xe), so the next
                // pass redoes the title, the visibility and the click.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any bit being set, for example by setToolbarViewModel, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False for any other id, so a caller learns the variable is not part of this layout.
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x4 is the whole-model bit, and it falls in all three masks, because titleText,
            // leftVisible and backOnClick are all read from the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration slots: 0 is titleText and 1 is leftVisible. Any
        // other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelLeftVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        // Only a whole-field change (BR._all) marks the title dirty. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftVisible(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftVisible, int fieldId) {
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
        synchronized(this) {
            // The flags are swapped out under the lock, so a bit set while this pass runs waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarViewModelTitleTextGet = null;
        java.lang.Integer toolbarViewModelLeftVisibleGet = null;
        int toolbarViewModelLeftVisibleGetSafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftVisible = null;
        BindingCommand toolbarViewModelBackOnClick = null;
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is titleText (0x1), model (0x4) and all (0x8); a leftVisible change (0x2)
                // alone skips the title.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.titleText
                            toolbarViewModelTitleText = toolbarViewModel.titleText;
                        }
                        // This runs even with null, so the listener moves off a replaced model's
                        // field. Slot 0 must stay paired with case 0 in onFieldChange.
                        updateRegistration(0, toolbarViewModelTitleText);


                        if (toolbarViewModelTitleText != null) {
                            // read toolbarViewModel.titleText.get()
                            toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                        }
                }
                // 0xc is model plus all. backOnClick is a plain field, so only a new model or
                // invalidateAll re-reads it.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.backOnClick
                            toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                        }
                }
                // 0xe is leftVisible (0x2), model and all.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.leftVisible
                            toolbarViewModelLeftVisible = toolbarViewModel.leftVisible;
                        }
                        updateRegistration(1, toolbarViewModelLeftVisible);


                        // If the model, the field or its value is null, safeUnbox yields 0, which
                        // is View.VISIBLE, so the back button shows.
                        if (toolbarViewModelLeftVisible != null) {
                            // read toolbarViewModel.leftVisible.get()
                            toolbarViewModelLeftVisibleGet = toolbarViewModelLeftVisible.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.leftVisible.get())
                        toolbarViewModelLeftVisibleGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftVisibleGet);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Integer goes straight in as a visibility constant, so leftVisible should hold
            // VISIBLE, INVISIBLE or GONE.
            this.imgBack.setVisibility(toolbarViewModelLeftVisibleGetSafeUnbox);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is null when no model is set.
            ViewAdapter.onClickCommand(this.imgBack, toolbarViewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title is null, so it shows empty, when the model or titleText is null.
            this.txvTitle.setText(toolbarViewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleText
        flag 1 (0x2L): toolbarViewModel.leftVisible
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

package eldetro.medical.companies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;

/**
 * Shows the template name (binding_1), symptoms (binding_2) and date (binding_3) from the
 * PrescriptionTemplateEntity. The entity is not observable, so the texts are read again only when
 * a new entity is set.
 */
public class ItemNewTemplateBindingImpl extends ItemNewTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are the root and the bound texts, found by their tags. The id-only views
        // follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteIv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemNewTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" bit and falls within the 0x3 mask in executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((eldetro.medical.companies.entity.PrescriptionTemplateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable eldetro.medical.companies.entity.PrescriptionTemplateEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is the model bit; the texts are read from it on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The entity is a plain object with no observable slots.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecipesamplename = null;
        java.lang.String viewModelRecipesamplesymptoms = null;
        java.lang.String viewModelAddtime = null;
        eldetro.medical.companies.entity.PrescriptionTemplateEntity viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the texts null, which shows empty views.
            if (viewModel != null) {
                viewModelRecipesamplename = viewModel.getRecipesample_name();
                viewModelRecipesamplesymptoms = viewModel.getRecipesample_symptoms();
                viewModelAddtime = viewModel.getAddtime();
            }
            this.mboundView1.setText(viewModelRecipesamplename);
            this.mboundView2.setText(viewModelRecipesamplesymptoms);
            this.mboundView3.setText(viewModelAddtime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

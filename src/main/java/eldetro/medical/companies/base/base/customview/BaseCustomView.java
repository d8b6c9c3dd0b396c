package eldetro.medical.companies.base.base.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A list row: inflates the layout of setViewLayoutId into itself and shows one entity. Adapters
 * create it with the Activity context and call bindData for each position; a tap on the row goes
 * to onRootClick.
 *
 * @param <T> binding of the row layout
 * @param <S> the entity shown
 */
public abstract class BaseCustomView<T extends ViewDataBinding, S extends BaseCustomViewModel> extends FrameLayout {
    private T dataBinding;
    private S viewModel;
    private int position;

    public BaseCustomView(Context context) {
        super(context);
        // Rows fill the list's width.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), setViewLayoutId(), this, true);
        dataBinding.getRoot().setOnClickListener(view -> onRootClick(view));
    }

    /**
     * Shows data as the row at position: stores both, then setDataToView and the pending bindings.
     */
    public void bindData(S data, int position) {
        this.viewModel = data;
        this.position = position;
        setDataToView(data);
        getDataBinding().executePendingBindings();
    }

    public T getDataBinding() {
        return dataBinding;
    }

    /**
     * @return the entity of the last bindData
     */
    public S getViewModel() {
        return viewModel;
    }

    /**
     * @return the adapter position of the last bindData
     */
    public int getPosition() {
        return position;
    }

    /**
     * @return the row layout id
     */
    protected abstract int setViewLayoutId();

    /**
     * Fills the row from data.
     */
    protected abstract void setDataToView(S data);

    /**
     * A tap on the row.
     */
    protected abstract void onRootClick(View view);
}

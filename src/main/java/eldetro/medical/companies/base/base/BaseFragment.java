package eldetro.medical.companies.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import eldetro.medical.companies.base.bus.Messenger;

/**
 * Base of every fragment: initParam in onCreate; the layout of initContentView in onCreateView;
 * then, once the view exists, its own view model (second type argument, else BaseViewModel) into
 * the layout variable initVariableId, initData and initViewObservable.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V viewDataBinding;
    protected VM viewModel;

    /**
     * Loading dialog of showDialog(), built on first use.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments first: initData relies on them.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel();
        viewDataBinding.setVariable(initVariableId(), viewModel);
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        // So the first frame already shows the bound values.
        viewDataBinding.executePendingBindings();
        // The toolbar's back button asks for finish() through the view model: close the host.
        viewModel.getFinishEvent().observe(getViewLifecycleOwner(), close -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        initData();
        initViewObservable();
    }

    /**
     * The view model class is the second type argument of the subclass, else BaseViewModel. It is
     * kept per fragment, not shared through the activity.
     */
    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        return (VM) new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(BaseViewModel.classOf(getClass()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        // Receivers were registered with the view (initViewObservable) and touch it.
        Messenger.getDefault().unregister(this);
    }

    /**
     * @return the layout id of this fragment
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * @return the layout variable id the view model goes to (BR.viewModel)
     */
    public abstract int initVariableId();

    /**
     * Reads the arguments; runs in onCreate, before the view exists.
     */
    public void initParam() {
    }

    /**
     * Fills the fragment; runs once the view and view model exist.
     */
    public void initData() {
    }

    /**
     * Sets listeners and Messenger receivers; runs after initData.
     */
    public void initViewObservable() {
    }

    /**
     * The content view a loading-state layer would cover. No such layer is used here, so this is
     * only a hook and the view stays as the layout has it.
     */
    public View getLoadSirView() {
        return null;
    }

    /**
     * Reload request of the fragment's content; nothing to do by default.
     */
    public void onRetryBtnClick() {
    }

    /**
     * Shows a modal loading spinner until dismissDialog().
     */
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Hides the loading spinner; does nothing when it is not showing.
     */
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

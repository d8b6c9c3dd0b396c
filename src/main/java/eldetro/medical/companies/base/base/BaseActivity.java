package eldetro.medical.companies.base.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import eldetro.medical.companies.base.bus.Messenger;

/**
 * Base of every screen: binds the layout of initContentView, creates the view model given as the
 * second type argument (BaseViewModel when none), puts it into the layout variable initVariableId,
 * then runs initData and initViewObservable.
 * Order in onCreate: initParam, layout, view model, bindings, close request, status bar,
 * AppManager, initData, initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V viewDataBinding;
    protected VM viewModel;
    protected ImmersionBar mImmersionBar;

    /**
     * Loading dialog of showDialog(), built on first use.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras first: initData relies on them.
        initParam();
        viewDataBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        viewDataBinding.setVariable(initVariableId(), viewModel);
        viewDataBinding.setLifecycleOwner(this);
        // So the first frame already shows the bound values.
        viewDataBinding.executePendingBindings();
        // ToolbarViewModel's back button asks for finish() through the view model.
        viewModel.getFinishEvent().observe(this, close -> finish());
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.keyboardEnable(true).init();
        AppManager.getAppManager().addActivity(this);
        initData();
        initViewObservable();
    }

    /**
     * The view model class is the second type argument of the subclass, else BaseViewModel.
     */
    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        return (VM) new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(BaseViewModel.classOf(getClass()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        Messenger.getDefault().unregister(this);
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * @return the layout id of this screen
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * @return the layout variable id the view model goes to (BR.viewModel, or 0 for none)
     */
    public abstract int initVariableId();

    /**
     * Reads the intent extras; runs before the layout is set.
     */
    public void initParam() {
    }

    /**
     * Fills the screen; runs once the layout and view model exist.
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
     * Reload request of the screen's content.
     */
    public abstract void onRetryBtnClick();

    /**
     * Shows a modal loading spinner until dismissDialog().
     */
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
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

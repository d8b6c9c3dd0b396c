/*
 * Shows a paged, searchable list of prescription templates, filled from
 * NetworkApi.getRecipeTemplateList and shown by PrescriptionTemplateAdapter. Pull-to-refresh,
 * load-more, the keyboard search action and a "refreshRecipeSample" message all change pageNum or
 * keyword and then call getRecipeTemplateList. That method's callback either replaces or extends
 * baseViewModels and hands it to the adapter. Every request ends in complete(), which closes the
 * loading dialog and both refresh animations. The add button opens AddTemplateActivity.
 */
package eldetro.medical.companies.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.adapter.PrescriptionTemplateAdapter;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;
import eldetro.medical.companies.base.binding.command.BindingAction;
import eldetro.medical.companies.base.bus.Messenger;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.ActPrescriptionTemplateBinding;
import eldetro.medical.companies.entity.RecipeTemplateListBean;
import eldetro.medical.companies.utils.ToastUtil;

/**
 * Serves as its own refresh and load-more listener, so the swipe layout calls onRefresh and
 * onLoadMore on this activity.
 */
public class PrescriptionTemplateAct extends BaseActivity<ActPrescriptionTemplateBinding, ToolbarViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Read from the "isFromDrug" extra in initParam, defaulting to false, and passed to the
     * adapter's constructor in initData, so it is fixed when the list is built.
     */
    private boolean isFromDrug;

    @Override
    public void onRetryBtnClick() {
    }

    @Override
    public View getLoadSirView() {
        return viewDataBinding.mSmartRefreshLayout;
    }

    /**
     * Holds the rows of every page loaded so far. Only a page-1 result clears it, and the same
     * list object is passed to the adapter after each load.
     */
    private ObservableList<BaseCustomViewModel> baseViewModels = new ObservableArrayList<>();
    private PrescriptionTemplateAdapter mAdapter;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //下拉刷新监听
        viewDataBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);

        //刷新模板列表
        Messenger.getDefault().register(this, "refreshRecipeSample", new BindingAction() {
            @Override
            public void call() {
                pageNum = 1;
                getRecipeTemplateList();
            }
        });

        viewDataBinding.drugEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled here. Returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    hideKeyboard();

                    keyword = viewDataBinding.drugEt.getText().toString();

                    // An empty box shows a toast and sends no request, but keyword has already
                    // been set to the empty text.
                    if (StringUtils.isEmpty(keyword)) {
                        ToastUtil.showShort("请输入搜索内容");
                        return true;
                    }
                    // A new search starts again from page 1, so its results replace the old rows
                    // instead of being appended.
                    pageNum = 1;
                    showDialog();
                    getRecipeTemplateList();
                    return true;

                }

                return false;

            }

        });

        viewDataBinding.addTemplateTv.setOnClickListener(view -> {
            Intent intent = new Intent(PrescriptionTemplateAct.this, AddTemplateActivity.class);
            // Starts the add-template screen with the extra "flag" set to 1.
            intent.putExtra("flag",1);
            startActivity(intent);
        });

    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            isFromDrug = getIntent().getBooleanExtra("isFromDrug", false);

        }
    }

    @Override
    public void initData() {
        super.initData();
        //沉浸式状态栏
        mImmersionBar.keyboardEnable(false).init();

        viewModel.setTitleText("处方模板");

        viewDataBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(PrescriptionTemplateAct.this));
        mAdapter = new PrescriptionTemplateAdapter(isFromDrug);
        viewDataBinding.mRecyclerView.setAdapter(mAdapter);


        // The first load shows the dialog, and complete() closes it whether the request succeeds
        // or fails.
        showDialog();
        //获取模板
        getRecipeTemplateList();
    }

    /**
     * Holds the last submitted search. The list request sends it together with pageNum, which
     * starts at 1 and is raised by one for each load-more.
     */
    private String keyword = "";
    private int pageNum = 1;

    private void getRecipeTemplateList() {
        // If the box is empty the stored keyword is dropped. Text typed but never submitted is not
        // used; the last searched keyword still is.
        if (StringUtils.isEmpty(viewDataBinding.drugEt.getText().toString())) {
            keyword = "";
        }
        NetworkApi.getRecipeTemplateList(keyword, pageNum)
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<RecipeTemplateListBean>() {
                    @Override
                    public void onResult(RecipeTemplateListBean bean) {

                        complete();
                        // Example: after three pages have been loaded, a refresh sets pageNum to
                        // 1, so this clears the old rows and only page 1 is shown.
                        if (pageNum == 1) {
                            baseViewModels.clear();
                        }
                        baseViewModels.addAll(bean.getList().getData());
                        mAdapter.setData(baseViewModels);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtil.showShort(throwable.message);
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (pageNum > 1) pageNum--;
                        complete();
                    }
                }));

    }

    /**
     * Ends both the refresh and the load-more animation no matter which one started the request.
     */
    private void complete() {
        dismissDialog();
        viewDataBinding.mSmartRefreshLayout.finishRefresh();
        viewDataBinding.mSmartRefreshLayout.finishLoadMore();
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Hides the soft keyboard using the search box's window token.
        imm.hideSoftInputFromWindow(viewDataBinding.drugEt.getWindowToken(), 0);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request, so the result is appended after the rows
        // already shown; a failure lowers it again.
        pageNum++;
        getRecipeTemplateList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh shows no dialog, because the swipe layout's own animation shows progress
        // until complete() runs.
        pageNum = 1;
        getRecipeTemplateList();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_prescription_template;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}

/*
 * Shows a paged, filterable list of recipe records fetched through NetworkApi.getRecipeList for
 * the stored user's hospital and doctor. Four inputs share one request path: pull-to-refresh and
 * load-more from the refresh layout, the symptom search box, the filter popup's callback, and a
 * "refreshRecipe" message from Messenger. Each one sets pageNum and the filter fields, then calls
 * getRecipeList. A page-1 result replaces the list and any later page is appended, while complete
 * closes the dialog and both refresh-layout states on success or error. A layout listener records
 * the root view's height so the filter popup can be sized when it is first opened.
 */
package eldetro.medical.companies.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.adapter.RecipeAdapter;
import eldetro.medical.companies.base.base.BaseFragment;
import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;
import eldetro.medical.companies.base.binding.command.BindingAction;
import eldetro.medical.companies.base.bus.Messenger;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.ScreenUtils;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.FragRecipeBinding;
import eldetro.medical.companies.dialog.FilterPopupWindow;
import eldetro.medical.companies.entity.RecipeListBeanEntity;
import eldetro.medical.companies.entity.UserInfo;
import eldetro.medical.companies.utils.ToastUtil;

public class RecipeFragment extends BaseFragment<FragRecipeBinding, ToolbarViewModel> implements OnRefreshLoadMoreListener, FilterPopupWindow.FilterCallBack {
    private ObservableList<BaseCustomViewModel> baseViewModels = new ObservableArrayList<>();
    /**
     * 1-based page number sent with each request. Page 1 replaces the list, higher pages append,
     * and a failed request steps it back by one.
     */
    private int pageNum = 1;
    private RecipeAdapter recipeAdapter;
    private UserInfo userInfo;
    private String payStatus = "";
    private String recipeStatus = "";
    /**
     * Starts as "0", but initData overwrites it with the stored user's doctor id before the first
     * request.
     */
    private String doctorId = "0";
    private String name;
    private String hospitalId;
    private String startTime;
    private String endTime;
    private String symptoms;
    private String phone;
    private FilterPopupWindow filterPopupWindow;
    /**
     * Root view height, read again 100 ms after every global layout. It stays 0 until the first
     * delayed read has run.
     */
    private int filterPopupWindowHeight;
    /**
     * Kept so onDestroyView can remove the same listener instance that was added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public View getLoadSirView() {
        return viewDataBinding.mRecyclerView;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewDataBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        //筛选
        viewDataBinding.filterIv.setOnClickListener(v -> {
            viewDataBinding.symptomEt.clearFocus();
            if (filterPopupWindow == null) {
                // Built once, on the first click, with the height measured so far plus 60dp. Later
                // height changes are not applied because the same popup is reused.
                filterPopupWindow = new FilterPopupWindow(getContext(), filterPopupWindowHeight + ScreenUtils.dip2px(getContext(), 60));
                filterPopupWindow.setFilterCallBack(this);
            }
            // Anchored under the toolbar and shifted right by a fifth of the screen width, e.g.
            // 216 px on a 1080 px wide screen.
            filterPopupWindow.showAsDropDown(viewDataBinding.mToolbar, (int) (ScreenUtils.getScreenWidth(getContext()) * 0.2), 0);
        });
        viewDataBinding.symptomEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, and returning true consumes it.
                // Any other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    symptoms = viewDataBinding.symptomEt.getText().toString();
                    hideKeyboard();
                    // A new search always restarts from page 1, so its result replaces the current
                    // list.
                    pageNum = 1;
                    showDialog();
                    getRecipeList();
                    return true;
                }
                return false;
            }
        });
        // Any part of the app can post "refreshRecipe" to reload page 1 with the current filters.
        // Unlike a search, no dialog is shown.
        Messenger.getDefault().register(this, "refreshRecipe", new BindingAction() {
            @Override
            public void call() {
                pageNum = 1;
                getRecipeList();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_recipe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("处方订单");
        viewModel.setLeftVisible(View.GONE);
        viewDataBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recipeAdapter = new RecipeAdapter();
        viewDataBinding.mRecyclerView.setAdapter(recipeAdapter);
        // Falls back to an empty UserInfo when nothing is stored, so the getter calls here and in
        // getRecipeList have an object to call on.
        userInfo = (UserInfo) SharedPreferencesUtil.getObject("userInfo");
        if (userInfo == null) userInfo = new UserInfo();
        doctorId = userInfo.getDoctor_id();
        hospitalId = userInfo.getHospital_id();
        viewDataBinding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height is read 100 ms after the layout pass rather than inside the layout
                // callback itself.
                viewDataBinding.rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        filterPopupWindowHeight = viewDataBinding.rootView.getHeight();
                    }
                }, 100);
            }
        });
        // The first load runs with empty pay and recipe status and with the user's own hospital
        // and doctor ids.
        getRecipeList();
    }

    private void getRecipeList() {
        // A null or empty symptom is sent as an empty string.
        if (StringUtils.isEmpty(symptoms)) symptoms = "";
        // Empty hospital or doctor ids in the current filter fall back to the stored user's ids.
        // Clearing them in the popup therefore queries the user's own hospital and doctor again.
        NetworkApi.getRecipeList(pageNum, StringUtils.isEmpty(hospitalId) ? userInfo.getHospital_id() : hospitalId,
                StringUtils.isEmpty(doctorId) ? userInfo.getDoctor_id() : doctorId, payStatus, recipeStatus, startTime, endTime, name, phone, symptoms)
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<RecipeListBeanEntity>() {
            @Override
            public void onResult(RecipeListBeanEntity baseResponse) {
                complete();
                // Page 1 replaces the list, and later pages append to what is already shown.
                if (pageNum == 1 && baseViewModels != null) baseViewModels.clear();
                baseViewModels.addAll(baseResponse.getList().getData());
                recipeAdapter.setData(baseViewModels);
                // The toast checks the merged list, not the response, so a load-more that returns
                // nothing shows no toast while earlier rows are on screen.
                if (baseViewModels == null || baseViewModels.isEmpty())
                    ToastUtil.showShort("无搜索内容");
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable e) {
                // A failed load-more steps back: with page 3 shown, load-more asks for 4 and
                // fails, pageNum returns to 3, and the next load-more requests 4 again. Page 1 is
                // never decremented.
                if (pageNum > 1) pageNum--;
                complete();
            }
        }));
    }

    /**
     * Called on both success and error, so the dialog and whichever refresh or load-more animation
     * is running are always ended.
     */
    private void complete() {
        dismissDialog();
        viewDataBinding.mSmartRefreshLayout.finishRefresh();
        viewDataBinding.mSmartRefreshLayout.finishLoadMore();
    }

    /**
     * Result of the filter popup. Every filter field is overwritten, including hospital and
     * doctor, and the list reloads from page 1 while the current symptom text is kept.
     */
    @Override
    public void callBack(String name, String phone, String startTime, String endTime,
                         String payStatus, String recipeStatus, String hospitalId, String doctorId) {
        this.name = name;
        this.phone = phone;
        this.startTime = startTime;
        this.endTime = endTime;
        this.payStatus = payStatus;
        this.recipeStatus = recipeStatus;
        this.hospitalId = hospitalId;
        this.doctorId = doctorId;
        pageNum = 1;
        getRecipeList();
    }

    @Override
    public void onRetryBtnClick() {

    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(viewDataBinding.symptomEt.getWindowToken(), 0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, and handlerError undoes it if the request fails.
        pageNum++;
        getRecipeList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        getRecipeList();
    }

    @Override
    public void onDestroyView() {
        // The listener sits on the window's observer, which outlives this view.
        viewDataBinding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDestroyView();
    }
}

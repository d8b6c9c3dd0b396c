/*
 * Drug picker that lists drugs from the server and narrows them by a keyword. The list loads once
 * on start with an empty keyword and a progress dialog. After that, the keyboard's search action
 * hides the keyboard, reads the input and reloads. Each successful response replaces the contents
 * of the shared observable list and hands it to ChooseDrugAdapter. Failures dismiss the dialog and
 * show the error message.
 */
package eldetro.medical.companies.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.adapter.ChooseDrugAdapter;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.ActChooseDrugBinding;
import eldetro.medical.companies.entity.DrugListEntity;
import eldetro.medical.companies.utils.ToastUtil;

public class ChooseDrugActivity extends BaseActivity<ActChooseDrugBinding, ToolbarViewModel> {
    private ChooseDrugAdapter mAdapter;

    /**
     * 具有指定含义的集合类 ObservableList 此类继承自 List 添加一个监听回调
     * baseViewModels 该集合类,item 脏区间改变时更新页面
     */
    private ObservableList<BaseCustomViewModel> baseViewModels = new ObservableArrayList<>();
    /**
     * Current search keyword. It starts empty and is reused as it stands until the next search
     * action.
     */
    private String keyword = "";


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_choose_drug;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onRetryBtnClick() {

    }

    /**
     * Supplies the recycler view to BaseActivity as the view used for load-state handling.
     */
    @Override
    public View getLoadSirView() {
        return viewDataBinding.mRecyclerView;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewDataBinding.drugEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for any other action leaves
                // it to the default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    keyword = viewDataBinding.drugEt.getText().toString();
                    // Searches do not show the progress dialog, only the first load does, but both
                    // paths dismiss it.
                    getDrugList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("添加药品");
        viewDataBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChooseDrugAdapter();
        viewDataBinding.mRecyclerView.setAdapter(mAdapter);
        showDialog();
        getDrugList();
    }

    private void getDrugList() {
        // A null keyword becomes an empty string before the request.
        if (StringUtils.isEmpty(keyword)) {
            keyword = "";
        }

        NetworkApi.getDrugList(keyword)
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<DrugListEntity>() {
                    @Override
                    public void onResult(DrugListEntity drugListEntity) {

                        dismissDialog();

                        // A null response or null list leaves the previous results on screen
                        // instead of clearing them.
                        if (drugListEntity != null && drugListEntity.getList() != null) {
                            // The same list instance is cleared, refilled and passed again, so the
                            // adapter always receives baseViewModels.
                            baseViewModels.clear();
                            baseViewModels.addAll(drugListEntity.getList());
                            mAdapter.setData(baseViewModels);
                        }
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        dismissDialog();
                        ToastUtil.showShort(e.message);
                    }
                }));
    }

    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(viewDataBinding.drugEt.getWindowToken(), 0);
    }
}

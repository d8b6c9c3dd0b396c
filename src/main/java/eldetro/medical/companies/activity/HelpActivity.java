/*
 * Help center list screen. It fills a HelpAdapter with five HelpEntity items created locally, with
 * no network request.
 */
package eldetro.medical.companies.activity;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.adapter.HelpAdapter;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;
import eldetro.medical.companies.databinding.ActHelpBinding;
import eldetro.medical.companies.entity.HelpEntity;

public class HelpActivity extends BaseActivity<ActHelpBinding, ToolbarViewModel> {
    private HelpAdapter mAdapter;

    /**
     * 具有指定含义的集合类 ObservableList 此类继承自 List 添加一个监听回调
     * baseViewModels 该集合类,item 脏区间改变时更新页面
     */
    private ObservableList<BaseCustomViewModel> baseViewModels = new ObservableArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_help;
    }

    @Override
    public int initVariableId() {

        return BR.viewModel;

    }

    @Override
    public void onRetryBtnClick() {

    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("帮助中心");

        viewDataBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HelpAdapter();
        viewDataBinding.mRecyclerView.setAdapter(mAdapter);

        // The count is fixed at five, and each item is a new default-constructed HelpEntity, so
        // every row starts from the same initial state.
        for (int i = 0; i < 5; i++) {
            baseViewModels.add(new HelpEntity());
        }

        // The adapter is handed the list only after it is filled, so all five items arrive in one
        // call.
        mAdapter.setData(baseViewModels);
    }
}

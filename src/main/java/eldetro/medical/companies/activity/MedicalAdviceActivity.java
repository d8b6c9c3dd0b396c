/*
 * Lists the doctor's saved medical advice entries and opens AddMedicalAdviceActivity from the add
 * button. The list is loaded once in initData. It is loaded again whenever a
 * "refreshMedicalAdvice" message arrives through Messenger, which first clears the shared backing
 * list so results are not appended twice. The "isCreateRecipe" extra is read in initParam and
 * passed to the adapter.
 */
package eldetro.medical.companies.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.adapter.MedicalAdviceAdapter;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;
import eldetro.medical.companies.base.binding.command.BindingAction;
import eldetro.medical.companies.base.bus.Messenger;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.databinding.ActMedicalAdviceBinding;
import eldetro.medical.companies.entity.MedicalAdviceListEntity;
import eldetro.medical.companies.utils.ToastUtil;

/**
 * 常用医嘱
 */
public class MedicalAdviceActivity extends BaseActivity<ActMedicalAdviceBinding, ToolbarViewModel> {
    /**
     * Built in initData with the flag read in initParam.
     */
    private MedicalAdviceAdapter mAdapter;
    /**
     * Stays false when there is no intent or the extra is missing.
     */
    private boolean isCreateRecipe; //是否是新建处方
    /**
     * The single backing list. Results are appended to it, and the same list is handed to the
     * adapter.
     */
    private ObservableList<BaseCustomViewModel> baseViewModels = new ObservableArrayList<>();

    @Override
    public View getLoadSirView() {
        return viewDataBinding.mRecyclerView;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            isCreateRecipe = getIntent().getBooleanExtra("isCreateRecipe", false);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Registered with this activity as the receiver. Clearing before the reload keeps the old
        // entries from staying in front of the new ones.
        Messenger.getDefault().register(this, "refreshMedicalAdvice", new BindingAction() {
            @Override
            public void call() {
                baseViewModels.clear();
                getMedicalAdvice();
            }
        });
        viewDataBinding.addTv.setOnClickListener(view -> {
            startActivity(new Intent(this, AddMedicalAdviceActivity.class));
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("常用医嘱");
        viewDataBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MedicalAdviceAdapter(isCreateRecipe);
        viewDataBinding.mRecyclerView.setAdapter(mAdapter);
        getMedicalAdvice();
    }

    /**
     * 获取医嘱列表
     */
    private void getMedicalAdvice() {
        // Uses the "doctorId" saved by LoginActivity after login.
        NetworkApi.getMedicalAdvice(SharedPreferencesUtil.getString("doctorId"))
                .compose(NetworkApi.getInstance()
                        .applySchedulers(new BaseObserver<MedicalAdviceListEntity>() {
                            @Override
                            public void onResult(MedicalAdviceListEntity entity) {
                                // The dialog is dismissed on both outcomes, here and in
                                // handlerError.
                                dismissDialog();
                                // A null entity or a null list leaves the data currently shown
                                // unchanged.
                                if (entity != null && entity.getList() != null) {
                                    baseViewModels.addAll(entity.getList());
                                    // Passes the same list object on every load, now holding the
                                    // appended entries.
                                    mAdapter.setData(baseViewModels);
                                }
                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable e) {
                                dismissDialog();
                                // Shows the error's message as a toast, and the list keeps
                                // whatever it held before.
                                ToastUtil.showShort(e.message);
                            }
                        }));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_medical_advice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onRetryBtnClick() {
    }

}

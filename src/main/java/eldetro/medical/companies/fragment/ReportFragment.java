/*
 * Shows a report list for the stored user's hospital and doctor, filtered by doctor, pay status
 * and a start and end time chosen in ReportFilterPopupWindow. initData wires the filter button and
 * adapter, reads the stored user and makes the first request, and the popup's callBack stores new
 * filter values and repeats it. The report is not paged: each successful response replaces the
 * whole list. Every request shows a dialog that either outcome dismisses.
 */
package eldetro.medical.companies.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.adapter.ReportAdapter;
import eldetro.medical.companies.base.base.BaseApplication;
import eldetro.medical.companies.base.base.BaseFragment;
import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.ScreenUtils;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.FragReportBinding;
import eldetro.medical.companies.dialog.ReportFilterPopupWindow;
import eldetro.medical.companies.entity.ReportDrugList;
import eldetro.medical.companies.entity.UserInfo;
import eldetro.medical.companies.utils.ToastUtil;

public class ReportFragment extends BaseFragment<FragReportBinding, ToolbarViewModel> implements ReportFilterPopupWindow.FilterCallBack {

    private ReportAdapter mAdapter;
    private ObservableList<BaseCustomViewModel> baseViewModels = new ObservableArrayList<>();
    private UserInfo userInfo;
    /**
     * Empty until initData copies the stored user's doctor id into it. The filter callback can
     * replace it later.
     */
    private String doctor_id = "";
    /**
     * Set once from the stored user, and the filter callback never changes it.
     */
    private String hospital_id = "";
    private String payStatus = "";
    private String startTime = "";//开始时间
    private String endTime = "";//结束时间
    private ReportFilterPopupWindow filterPopupWindow;

    @Override
    public View getLoadSirView() {
        return viewDataBinding.mRecyclerView;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_report;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("颗粒统计");
        viewModel.setLeftVisible(View.GONE);
        viewDataBinding.filterIv.setOnClickListener(v -> {
            if (filterPopupWindow == null) {
                // Created on the first click and reused afterwards. Its height is the app-wide
                // height from BaseApplication plus 60dp, not a height measured from this
                // fragment's views.
                filterPopupWindow = new ReportFilterPopupWindow(getContext(), BaseApplication.getInstance().getmHeight() + ScreenUtils.dip2px(getContext(), 60));
                filterPopupWindow.setFilterCallBack(this);
            }
            // Shown under the toolbar, offset right by a fifth of the screen width and down by
            // 50dp.
            filterPopupWindow.showAsDropDown(viewDataBinding.mToolbar, (int) (ScreenUtils.getScreenWidth(getContext()) * 0.2),
                    ScreenUtils.dip2px(getContext(), 50));
        });
        viewDataBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ReportAdapter();
        viewDataBinding.mRecyclerView.setAdapter(mAdapter);
        userInfo = (UserInfo) SharedPreferencesUtil.getObject("userInfo");
        // Falls back to an empty UserInfo when nothing is stored, so the fallbacks in getReport
        // can still call its getters.
        if (userInfo == null) userInfo = new UserInfo();
        doctor_id = userInfo.getDoctor_id();
        hospital_id = userInfo.getHospital_id();
        getReport();
    }

    private void getReport() {
        showDialog();
        // An empty hospital or doctor id falls back to the stored user's value. A filter with no
        // doctor chosen therefore reports on the user's own doctor.
        NetworkApi.getReport(StringUtils.isEmpty(hospital_id) ? userInfo.getHospital_id() : hospital_id,
                StringUtils.isEmpty(doctor_id) ? userInfo.getDoctor_id() : doctor_id, payStatus, startTime, endTime)
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<ReportDrugList>() {
            @Override
            public void onResult(ReportDrugList baseResponse) {
                dismissDialog();
                // A null response leaves the current list on screen. Otherwise the list is cleared
                // and refilled, never appended to.
                if (baseResponse != null) {
                    if (baseViewModels != null) baseViewModels.clear();
                    baseViewModels.addAll(baseResponse.getReport_drug_list());
                    mAdapter.setData(baseViewModels);
                }
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable e) {
                dismissDialog();
                // Errors show the handler's message as a toast and leave the previous list in
                // place.
                ToastUtil.showShort(e.message);
            }
        }));
    }

    @Override
    public void callBack(String doctor_id, String startTime, String endTime, String payStatus) {
        this.doctor_id = StringUtils.toString(doctor_id);
        this.payStatus = StringUtils.toString(payStatus);
        this.startTime = StringUtils.toString(startTime);
        this.endTime = StringUtils.toString(endTime);
        getReport();
    }
}

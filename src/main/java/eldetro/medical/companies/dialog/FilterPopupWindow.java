/*
 * A side panel for filtering records by patient name, phone, date range, payment status,
 * prescription status and doctor. Each picker stores its choice in a field and shows its label in
 * the matching text view; confirm passes every field to the registered callback at once and
 * closes. The doctor list comes from a network call made when the panel is built, with an
 * all-doctors entry placed first. If that list is still empty when the doctor row is tapped, the
 * call is made again and the picker opens when it returns. Hospital and doctor labels start from
 * the user info saved under "userInfo".
 */
package eldetro.medical.companies.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.picker.builder.OptionsPickerBuilder;
import eldetro.medical.companies.base.picker.builder.TimePickerBuilder;
import eldetro.medical.companies.base.picker.listener.OnOptionsSelectListener;
import eldetro.medical.companies.base.picker.listener.OnTimeSelectListener;
import eldetro.medical.companies.base.picker.view.OptionsPickerView;
import eldetro.medical.companies.base.picker.view.TimePickerView;
import eldetro.medical.companies.base.utils.DateUtils;
import eldetro.medical.companies.base.utils.ScreenUtils;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.entity.PayStatusEntity;
import eldetro.medical.companies.entity.SelectDoctorList;
import eldetro.medical.companies.entity.UserInfo;
import eldetro.medical.companies.utils.ToastUtil;

/**
 * 筛选
 */
public class FilterPopupWindow extends PopupWindow {

    private EditText nameEt;
    private EditText phoneEt;
    private TextView startTimeTv;
    private TextView endTimeTv;
    private TextView payStatusTv;
    private TextView prescriptionStatusTv;
    private TextView cancelTv;
    private TextView confirmTv;
    /**
     * Stored as "yyyy-MM-dd" strings; both stay null until picked and are passed to the callback
     * as they are.
     */
    private String startTime;
    private String endTime;
    private Context mContext;

    /**
     * Both status lists are fixed in the constructor. Index 0 of each has an empty key, the same
     * value payStatus and prescriptionStatus start with, so an untouched picker sends an empty
     * status.
     */
    private List<PayStatusEntity> prescriptionEntities = new ArrayList<>();
    private List<PayStatusEntity> payEntities = new ArrayList<>();
    /**
     * Rebuilt on each selectPayStatus call; only the latest picker is held.
     */
    private OptionsPickerView pvOptions;
    private String payStatus = "";
    private String prescriptionStatus = "";
    private FilterCallBack filterCallBack;
    private TextView hospitalTv;
    private TextView doctorTv;
    private UserInfo userInfo;
    private List<UserInfo> doctorList = new ArrayList<>();
    /**
     * doctorId and hospitalId are set only by a doctor pick, so they stay null until one is made,
     * even though the labels show the saved user's names.
     */
    private String doctorId;
    private String hospitalId;

    public void setFilterCallBack(FilterCallBack filterCallBack) {
        this.filterCallBack = filterCallBack;
    }

    /**
     * height is in pixels; zero or less uses the screen height minus 50dp. The width is
     * always 80% of the screen width.
     */
    public FilterPopupWindow(Context context, int height) {
        super(context);
        mContext = context;
        setOutsideTouchable(true);
        setAnimationStyle(R.style.DialogAnimationRight);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_filter, null);
        setContentView(contentView);
        initView(contentView);
        setWidth((int) (ScreenUtils.getScreenWidth(context) * 0.8));
        // For example, on a 2000px screen where dip2px returns 150, the height becomes 1850px.
        if (height <= 0) {
            setHeight(ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dip2px(mContext, 50.0F));
        } else {
            setHeight(height);
        }

        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable, with input method needed, so the name and phone fields can take the keyboard;
        // adjust-pan moves the window instead of resizing it.
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        payEntities.add(new PayStatusEntity("", "全部"));
        payEntities.add(new PayStatusEntity("WAIT", "未缴费"));
        payEntities.add(new PayStatusEntity("PAYED", "已缴费"));
            payEntities.add(new PayStatusEntity("CANCEL", "已取消"));
            payEntities.add(new PayStatusEntity("REFUND", "已退单"));

        prescriptionEntities.add(new PayStatusEntity("", "全部"));
        prescriptionEntities.add(new PayStatusEntity("NEW", "新处方"));
        prescriptionEntities.add(new PayStatusEntity("AUDIT", "已审方"));
        prescriptionEntities.add(new PayStatusEntity("DOWNLOAD", "已下载"));
        prescriptionEntities.add(new PayStatusEntity("DELIVERY", "已发货"));
        prescriptionEntities.add(new PayStatusEntity("FINISH", "已完成"));

    }

    private void initView(View view) {
        nameEt = view.findViewById(R.id.nameEt);
        phoneEt = view.findViewById(R.id.phoneEt);
        startTimeTv = view.findViewById(R.id.startTimeTv);
        endTimeTv = view.findViewById(R.id.endTimeTv);
        payStatusTv = view.findViewById(R.id.payStatusTv);
        prescriptionStatusTv = view.findViewById(R.id.prescriptionStatusTv);
        cancelTv = view.findViewById(R.id.cancelTv);
        confirmTv = view.findViewById(R.id.confirmTv);
        hospitalTv = view.findViewById(R.id.hospitalTv);
        doctorTv = view.findViewById(R.id.doctorTv);

        startTimeTv.setOnClickListener(v -> {
            selectTime(0);
        });
        endTimeTv.setOnClickListener(v -> {
            selectTime(1);
        });
        payStatusTv.setOnClickListener(v -> {
            selectPayStatus(1);
        });
        prescriptionStatusTv.setOnClickListener(v -> {
            selectPayStatus(2);
        });
        // The request runs only when the list is empty, so a tap retries after a failed or
        // unfinished first load.
        doctorTv.setOnClickListener(v -> {
            if (doctorList == null || doctorList.isEmpty()) {
                selectDoctor(true);
            } else {
                selectPayStatus(3);
            }
        });
        cancelTv.setOnClickListener(v -> {
            dismiss();
        });
        // The callback is optional; the panel closes on confirm either way.
        confirmTv.setOnClickListener(v -> {
            if (filterCallBack != null) {
                String name = nameEt.getText().toString();
                String phone = phoneEt.getText().toString();
                // Name and phone are read from their fields at confirm time, while the other
                // values come from the fields the pickers set.
                filterCallBack.callBack(
                        name, phone,
                        startTime, endTime,
                        payStatus, prescriptionStatus,
                        hospitalId, doctorId
                );

            }
            dismiss();
        });
        userInfo = (UserInfo) SharedPreferencesUtil.getObject("userInfo");
        // A blank UserInfo stands in when none is saved, so the getters below and in onResult can
        // be called.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        hospitalTv.setText(userInfo.getHospitalname());
        doctorTv.setText(userInfo.getDoctorname());
        // Loads in the background without opening the picker.
        selectDoctor(false);
    }

    private void selectTime(int type) {
        // A new picker is built on each tap and shows only year, month and day.
        TimePickerView timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // type 1 sets the end date and any other value sets the start date. Both checks
                // refuse a date on the wrong side of the other bound and keep the old value.
                if (type == 1) {
                    if (!StringUtils.isEmpty(startTime)) {
                        // The stored bound is the first argument in both branches, so the refusing
                        // sign here is positive while the start branch refuses on negative.
                        int code = DateUtils.compareDate(DateUtils.stringToDate(startTime, "yyyy-MM-dd"),date);
                        if (code > 0) {
                            ToastUtil.showShort("开始时间不能大于结束时间");
                            return;
                        }
                    }
                    endTime = DateUtils.dateToString(date, "yyyy-MM-dd");
                    endTimeTv.setText(endTime);
                } else {
                    if (!StringUtils.isEmpty(endTime)) {
                        int code = DateUtils.compareDate(DateUtils.stringToDate(endTime, "yyyy-MM-dd"),date);
                        if (code < 0) {
                            ToastUtil.showShort("开始时间不能大于结束时间");
                            return;
                        }
                    }
                    startTime = DateUtils.dateToString(date, "yyyy-MM-dd");
                    startTimeTv.setText(startTime);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)
                .isDialog(true)
                .setContentTextSize(20)
                .isCenterLabel(true)
                .setOutSideColor(Color.TRANSPARENT)
                .setGravity(Gravity.CENTER)
                .build();
        // The picker always opens on today rather than on the stored date.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * type picks the list: 1 payment status, 2 prescription status, 3 doctors; the listener uses
     * options1 as an index into that same list.
     */
    private void selectPayStatus(int type) {
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (type == 1) {
                    // The key goes to the callback and the value is the label shown.
                    payStatus = payEntities.get(options1).getKey();
                    payStatusTv.setText(payEntities.get(options1).getValue());
                } else if (type == 2) {
                    prescriptionStatus = prescriptionEntities.get(options1).getKey();
                    prescriptionStatusTv.setText(prescriptionEntities.get(options1).getValue());
                } else if (type == 3) {
                    hospitalId = doctorList.get(options1).getHospital_id();
                    doctorId = doctorList.get(options1).getDoctor_id();
                    doctorTv.setText(doctorList.get(options1).getDoctorname());
                    // A doctor without a hospital name leaves the previous hospital label in
                    // place.
                    if (!StringUtils.isEmpty(doctorList.get(options1).getHospitalname())) {
                        hospitalTv.setText(doctorList.get(options1).getHospitalname());
                    }
                }
            }
        })
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .isCenterLabel(true)
                .isDialog(true)
                .setOutSideColor(Color.TRANSPARENT)
                .build();
        // The list is set after build, so the shown options and the listener both depend on the
        // same type value.
        if (type == 1) {
            pvOptions.setPicker(payEntities);
        } else if (type == 2) {
            pvOptions.setPicker(prescriptionEntities);
        } else if (type == 3) {
            pvOptions.setPicker(doctorList);
        }
        pvOptions.show();
    }

    private void selectDoctor(boolean isSelect) {
        NetworkApi.selectDoctor()
                .compose(NetworkApi.getInstance()
                        .applySchedulers(new BaseObserver<SelectDoctorList>() {
                            @Override
                            public void onResult(SelectDoctorList list) {
                                // Clearing first means each reload replaces the list instead of
                                // adding to it.
                                if (doctorList != null) {
                                    doctorList.clear();
                                }
                                // Stands for all doctors: doctor_id "0" with the saved user's
                                // hospital id and name.
                                UserInfo allDoctors = new UserInfo();
                                allDoctors.setDoctor_id("0");
                                allDoctors.setDoctorname("全部");
                                allDoctors.setHospital_id(userInfo.getHospital_id());
                                allDoctors.setHospitalname(userInfo.getHospitalname());
                                // A null response still yields the single all-doctors entry.
                                if (list != null) {
                                    doctorList.addAll(list.getDoctor_list());
                                }
                                // Inserted at index 0 after the fetched doctors, so it is the
                                // first option. The list is never empty after a successful load,
                                // which makes later doctor taps open the picker directly.
                                doctorList.add(0, allDoctors);
                                if (isSelect) {
                                    selectPayStatus(3);
                                }
                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                                // On failure the list stays as it was, so an empty list makes the
                                // next doctor tap try again.
                                ToastUtil.showShort(throwable.message);

                            }
                        }));
    }

    public interface FilterCallBack {
        void callBack(
                String name, String phone,
                String startTime, String endTime,
                String payStatus, String prescriptionStatus,
                String hospitalId, String doctorId);
    }
}

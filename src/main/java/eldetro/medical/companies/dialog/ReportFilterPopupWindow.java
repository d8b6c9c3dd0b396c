/*
 * Shows a right-side filter panel for a report list. The user picks a doctor, a start and end date
 * and a payment status, and confirming hands all four to a FilterCallBack. Each choice opens its
 * own picker: the date pickers write yyyy-MM-dd strings, and one options picker serves both the
 * doctor list and the fixed payment-status list, switching on its type argument. Building the
 * panel reads the stored user to prefill the hospital and doctor labels, and starts fetching the
 * doctor list in the background. Picked values live in fields of this instance, so they survive a
 * dismiss and reshow.
 */
package eldetro.medical.companies.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

public class ReportFilterPopupWindow extends PopupWindow {

    private Context mContext;

    private TextView start_time,end_time;     // 开始时间， 结束时间
    private FilterCallBack filterCallBack;  // 监听
    /**
     * Empty until a doctor is picked, so an untouched filter reports the doctor its label names
     * (the caller maps an empty id to the logged-in doctor); "全部" picks id "0".
     */
    private String doctor_id = "";
    private String start_time_str;
    private String end_time_str;

    private TextView tv_cancel;                 // 取消

    public void setFilterCallBack(FilterCallBack filterCallBack) {
        this.filterCallBack = filterCallBack;
    }

    public interface  FilterCallBack{
        void callBack(String doctor_id,String start_time_str,String end_time_str,String pay_status);
    }

    public ReportFilterPopupWindow(Context context,int height) {
        super(context);
        this.mContext = context;

        // 点击外部可关闭
        setOutsideTouchable(true);

        // 设置弹出动画
        setAnimationStyle(R.style.DialogAnimationRight);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_report_filter,null);
        initView(view);

        // 宽度为屏幕宽度的80%
        setWidth((int) (ScreenUtils.getScreenWidth(context) * 0.8));

        // A height of zero or less means the screen height less 50dp; a positive value is taken as
        // pixels.
        if (height <= 0){
            setHeight(ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dip2px(mContext, 50));
        }else{
            setHeight(height);
        }

        // 白色背景
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        //设置弹出窗体可点击
        setFocusable(true);
        // Being focusable with INPUT_METHOD_NEEDED lets the panel take key input, and ADJUST_PAN
        // shifts the panel instead of resizing it when the keyboard opens.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);    // 输入法弹出窗口移动


        // This order is the order shown in the picker, and the chosen index reads back from this
        // list. The empty key for 全部 matches the initial pay_status, so confirming without a
        // choice and choosing 全部 report the same value.
        entities.add(new PayStatusEntity("","全部"));
        entities.add(new PayStatusEntity("WAIT","未缴费"));
        entities.add(new PayStatusEntity("PAYED","已缴费"));
        entities.add(new PayStatusEntity("REFUND","已退单"));
    }

    private TextView hospital_tv;     // 就诊单位
    private TextView doctor_tv;       // 开单医生
    private TextView pay_status_tv;   // 缴费状态
    private TextView confirm_tv;      // 确认


    /**
     * Read from SharedPreferences in initView, or a blank UserInfo when nothing is stored. The
     * doctor-list response reads its hospital fields, so it must be set before selectDoctor runs.
     */
    private UserInfo userInfo;
    private void initView(View view) {
        setContentView(view);
        hospital_tv = view.findViewById(R.id.hospitalTv);
        doctor_tv = view.findViewById(R.id.doctorTv);
        start_time = view.findViewById(R.id.startTimeTv);
        end_time = view.findViewById(R.id.endTimeTv);
        pay_status_tv = view.findViewById(R.id.payStatusTv);
        tv_cancel = view.findViewById(R.id.cancelTv);
        confirm_tv = view.findViewById(R.id.confirmTv);

        start_time.setOnClickListener(v -> selectTime(0));

        end_time.setOnClickListener(v -> selectTime(1));

        pay_status_tv.setOnClickListener(v -> selectPayStatus(0));   // 缴费方式

        // With a cached non-empty list the doctor picker opens at once. Otherwise the list is
        // fetched and the picker opens from the response, so a failed fetch shows only a toast.
        doctor_tv.setOnClickListener(v -> {
            if (doctorList != null && !doctorList.isEmpty()){
                selectPayStatus(1);
            }else{
                selectDoctor(true);
            }
        });

        tv_cancel.setOnClickListener(v -> dismiss());

        // Values never picked go out as they stand: doctor_id and pay_status as empty strings, and
        // both dates as null. The callback runs before the panel is dismissed.
        confirm_tv.setOnClickListener(v -> {
            if (filterCallBack != null){
                filterCallBack.callBack(doctor_id,start_time_str,end_time_str,pay_status);
            }
            dismiss();
        });

        userInfo = (UserInfo) SharedPreferencesUtil.getObject("userInfo");
        if (userInfo == null){
            userInfo = new UserInfo();
        }
        hospital_tv.setText(userInfo.getHospitalname());
        doctor_tv.setText(userInfo.getDoctorname());

        // Prefetch with isShow false, so the first tap on the doctor label can find the list
        // ready; nothing is shown when it arrives.
        selectDoctor(false);
    }


    /**
     *  type: 0 --> 开始时间
     *  type: 1 --> 结束时间
     * @param type
     */
    private void selectTime(int type){
        // A new picker is built on every tap, and it always opens on today's date rather than on
        // the date chosen before.
        TimePickerView pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                if (type == 1){       // 结束时间
                    // An end date that compareDate places before the stored start is refused with
                    // a toast, and the previous end value is kept. With no start chosen yet, any
                    // date is accepted.
                    if (!StringUtils.isEmpty(start_time_str) && DateUtils.compareDate(DateUtils.stringToDate(start_time_str,"yyyy-MM-dd"),date) > 0){
                        ToastUtil.showShort("开始时间不能大于结束时间");
                        return;
                    }
                    end_time_str = DateUtils.dateToString(date,"yyyy-MM-dd");
                    end_time.setText(end_time_str);
                }else{
                    // The same check for the start date, made against a stored end date.
                    if (!StringUtils.isEmpty(end_time_str) && DateUtils.compareDate(DateUtils.stringToDate(end_time_str,"yyyy-MM-dd"),date) < 0){
                        ToastUtil.showShort("开始时间不能大于结束时间");
                        return;
                    }
                    start_time_str = DateUtils.dateToString(date,"yyyy-MM-dd");
                    start_time.setText(start_time_str);
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("","","","","","")// 不显示单位
                .setOutSideCancelable(true)
                .isCyclic(true)
                .isDialog(true)
                .setContentTextSize(20)
                .isCenterLabel(true)
                .setOutSideColor(Color.TRANSPARENT)
                .setGravity(Gravity.CENTER) // 居中显示
                .build();

        pickerView.setDate(Calendar.getInstance());

        pickerView.show();
    }


    /**
     * Replaced by a fresh picker each time selectPayStatus runs.
     */
    private OptionsPickerView pvOptions;
    private String pay_status = "";
    private List<PayStatusEntity> entities = new ArrayList<>();
    /**
     * Type 1 shows doctorList and any other value shows entities. The listener and setPicker
     * branch on the same captured type, so options1 indexes the list that was actually shown.
     */
    private void selectPayStatus(int type){

        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (type == 1){  // 选择开单对象
                    // Picking a doctor also updates the hospital label when that doctor carries a
                    // hospital name. The 全部 entry carries the user's own hospital.
                    doctor_id = doctorList.get(options1).getDoctor_id();
                    doctor_tv.setText(doctorList.get(options1).getDoctorname());
                    if (!StringUtils.isEmpty(doctorList.get(options1).getHospitalname())){
                        hospital_tv.setText(doctorList.get(options1).getHospitalname());
                    }
                }else{
                    pay_status = entities.get(options1).getKey();
                    pay_status_tv.setText(entities.get(options1).getValue());
                }
            }
        })
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .isCenterLabel(true)
                .isDialog(true)
                .setOutSideColor(Color.TRANSPARENT)
                .build();
        if (type == 1){
            pvOptions.setPicker(doctorList);
        }else{
            pvOptions.setPicker(entities);
        }
        pvOptions.show();
    }


    /**
     * Filled only by selectDoctor. After a successful fetch its first entry is the 全部 item.
     */
    private List<UserInfo> doctorList = new ArrayList<>();

    private void selectDoctor(boolean isShow){     // 查询医生列表

        NetworkApi.selectDoctor()
                .compose(NetworkApi.getInstance().applySchedulers(
                        new BaseObserver<SelectDoctorList>() {
                            @Override
                            public void onResult(SelectDoctorList selectDoctorList) {

                                // Cleared on every response, so repeated fetches replace the list
                                // instead of appending to it.
                                if (doctorList != null){
                                    doctorList.clear();
                                }
                                // Synthetic 全部 entry with doctor_id "0", tied to the logged-in
                                // user's hospital.
                                UserInfo allDoctors = new UserInfo();
                                allDoctors.setDoctor_id("0");
                                allDoctors.setDoctorname("全部");
                                allDoctors.setHospital_id(userInfo.getHospital_id());
                                allDoctors.setHospitalname(userInfo.getHospitalname());

                                // A null response leaves the list holding only the 全部 entry.
                                if (selectDoctorList != null){
                                    doctorList.addAll(selectDoctorList.getDoctor_list());
                                }
                                // Inserted at index 0 after the server list is added, so it is the
                                // picker's first row.
                                doctorList.add(0,allDoctors);

                                // Only the tap-triggered fetch opens the picker; the prefetch from
                                // initView just fills the list.
                                if (isShow){
                                    selectPayStatus(1);
                                }

                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable e) {
                                // On failure the list keeps its previous contents, so a later tap
                                // may still open the picker with older data.
                                ToastUtil.showShort(e.message);
                            }
                        }
                ));
    }

}

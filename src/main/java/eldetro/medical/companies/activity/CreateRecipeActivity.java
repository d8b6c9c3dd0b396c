/*
 * Collects a new herbal prescription in one SaveRecipeEntity and posts it to the server: patient
 * details, delivery region, dosing counts, and the drug list from an embedded AddDrugFragment.
 * calculateThePrice recomputes the prices when the dose-count field changes or a
 * "calculateThePrice" message arrives. It stores the drug list as JSON, the unit and total prices,
 * a fee of 0 or 10 and the sale total. Region pickers use a region table that is loaded once and
 * cut into province, city and area lists. Submission runs createRecipe's checks, then
 * SavePrescriptionDialog, then saveRecipe; an A4101 error asks for confirmation through TipDialog
 * and resubmits with the force flag set.
 */
package eldetro.medical.companies.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.binding.command.BindingAction;
import eldetro.medical.companies.base.binding.command.BindingConsumer;
import eldetro.medical.companies.base.bus.Messenger;
import eldetro.medical.companies.base.http.BaseResponse;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.picker.builder.OptionsPickerBuilder;
import eldetro.medical.companies.base.picker.listener.OnOptionsSelectListener;
import eldetro.medical.companies.base.picker.view.OptionsPickerView;
import eldetro.medical.companies.base.utils.GsonUtils;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.ActCreatRecipeBinding;
import eldetro.medical.companies.dialog.AddTemplateDialog;
import eldetro.medical.companies.dialog.SavePrescriptionDialog;
import eldetro.medical.companies.dialog.TipDialog;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.entity.DrugListEntity;
import eldetro.medical.companies.entity.HospitalEntity;
import eldetro.medical.companies.entity.MedicalAdviceEntity;
import eldetro.medical.companies.entity.MedicalAdviceListEntity;
import eldetro.medical.companies.entity.SaveRecipeEntity;
import eldetro.medical.companies.entity.SelectRegionsList;
import eldetro.medical.companies.entity.UserInfo;
import eldetro.medical.companies.fragment.AddDrugFragment;
import eldetro.medical.companies.utils.Arith;
import eldetro.medical.companies.utils.SoftKeyBoardListener;
import eldetro.medical.companies.utils.SpanUtils;
import eldetro.medical.companies.utils.ToastUtil;

public class CreateRecipeActivity extends BaseActivity<ActCreatRecipeBinding, ToolbarViewModel>
        implements AddTemplateDialog.AddTemplateDialogCallBack, SavePrescriptionDialog.CallBack, TipDialog.TipCallBack {
    private AddDrugFragment addDrugFragment;
    private SavePrescriptionDialog dialog;
    private AddTemplateDialog templateDialog;
    /**
     * Mirror the day-count and dose-count fields and start at 1, the same floor the minus buttons
     * enforce.
     */
    private int dayTimes = 1, subNumber = 1;
    /**
     * A snapshot that only calculateThePrice refreshes, so it stays null until the first
     * recompute; isEditHerbDose and createTemplet read this copy, not the fragment.
     */
    private List<DrugEntity> drugEntities;// 已添加的药
    private SelectRegionsList mSelectRegionsList;
    /**
     * Every listener, picker and submit step writes into this one object, and saveRecipe sends it
     * as it stands; fields set before a failed check in createRecipe stay set.
     */
    private SaveRecipeEntity saveRecipeEntity = new SaveRecipeEntity();
    private HospitalEntity mHospitalEntity;
    private OptionsPickerView pvOptions;
    private List<String> provinceList;
    /**
     * Scratch values for skipping repeated names while the region lists are built; getCity and
     * getRegion clear theirs at the start of each call.
     */
    private String lastProvince = "";
    private String lastCity = "";
    private String lastArea = "";

    @Override
    public View getLoadSirView() {
        return viewDataBinding.createRootView;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_creat_recipe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Pulls the current drugs, granule dose, unit price and sell price from the fragment,
     * multiplies both prices by recipe_no (the dose count), then picks the fee from the sell
     * total. For example, a sell price of 12.5 with 3 doses gives 37.5, which is under 100, so the
     * fee is "10"; 40 with 3 doses gives 120, so the fee is "0".
     */
    private void calculateThePrice() {
        drugEntities = addDrugFragment.getDrugEntity();
        // createRecipe only checks whether this JSON is empty to decide that drugs were added, so
        // the form cannot be submitted before a recompute has run.
        saveRecipeEntity.setRecipedetail_list(GsonUtils.toJson(drugEntities));
        saveRecipeEntity.setTotal_granule_dose(StringUtils.toDecimal4String(addDrugFragment.getTotalGranuleDose()));
        saveRecipeEntity.setPrice(StringUtils.toDecimal4String(addDrugFragment.getPrice()));
        saveRecipeEntity.setSell_price(StringUtils.toDecimal4String(addDrugFragment.getSellPrice()));
        // sumTotal later rewrites price_total from subNumber with four decimals, so that is the
        // value that reaches the server.
        saveRecipeEntity.setPrice_total(StringUtils.toDecimal3String(Arith.mul(StringUtils.toDouble(saveRecipeEntity.getPrice()), StringUtils.toDouble(saveRecipeEntity.getRecipe_no())) + ""));
        saveRecipeEntity.setSell_price_total(StringUtils.toDecimal3String(Arith.mul(StringUtils.toDouble(saveRecipeEntity.getSell_price()), StringUtils.toDouble(saveRecipeEntity.getRecipe_no())) + ""));
        saveRecipeEntity.setFee(StringUtils.toDouble(saveRecipeEntity.getSell_price_total()) >= 100 ? "0" : "10");
        // Must run after the fee is set, because sumTotal adds the fee into the sale price and the
        // shown total.
        sumTotal();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Hides the bottom bar while the soft keyboard is open and shows it again when the
        // keyboard closes.
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
        // A non-null advice posted under this token replaces the remark text and the attention
        // field together, so the two agree before submission.
        Messenger.getDefault().register(this, "addMedicalAdvice", MedicalAdviceEntity.class, new BindingConsumer<MedicalAdviceEntity>() {
            @Override
            public void call(MedicalAdviceEntity medicalAdviceEntity) {
                if (medicalAdviceEntity != null) {
                    viewDataBinding.remarkEt.setText(medicalAdviceEntity.getCareful());
                    saveRecipeEntity.setAttention(medicalAdviceEntity.getCareful());
                }
            }
        });
        // Any sender of this token triggers a recompute from the fragment's current drugs.
        Messenger.getDefault().register(this, "calculateThePrice", new BindingAction() {
            @Override
            public void call() {
                calculateThePrice();
            }
        });
        // A template can only be saved when every drug has a dose; otherwise isEditHerbDose has
        // already shown why.
        viewDataBinding.addTemplateTv.setOnClickListener(v -> {
            if (isEditHerbDose()) {
                templateDialog = new AddTemplateDialog(CreateRecipeActivity.this);
                templateDialog.setAddTemplateDialogCallBack(CreateRecipeActivity.this);
                templateDialog.show();
            }
        });
        viewDataBinding.remarkTv.setOnClickListener(v -> {
            Intent intent = new Intent(CreateRecipeActivity.this, MedicalAdviceActivity.class);
            intent.putExtra("isCreateRecipe", true);
            startActivity(intent);
        });
        viewDataBinding.createRecipeTv.setOnClickListener(v -> createRecipe());
        // If the region table has not arrived, because it is still loading or the request failed,
        // this click requests it again instead of opening a picker, and the user must tap again
        // once it is loaded.
        viewDataBinding.provinceTv.setOnClickListener(v -> {
            if (provinceList == null) {
                selectRegions();
            } else {
                selectArea(provinceList, 0);
            }
        });
        // The city list is filtered by the chosen province, so a province must be picked first.
        viewDataBinding.cityTv.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(saveRecipeEntity.getProvince()))
                selectArea(getCity(saveRecipeEntity.getProvince()), 1);
            else
                ToastUtil.showShort("请先选择省/直辖市");
        });
        // The area list is filtered by the chosen city, so a city must be picked first.
        viewDataBinding.areaTv.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(saveRecipeEntity.getCity()))
                selectArea(getRegion(saveRecipeEntity.getCity()), 2);
            else
                ToastUtil.showShort("请先选择市");
        });
        // Copies any edit of the sale field into sell_price_total. sumTotal also writes this
        // field, so each recompute passes through here and stores the same text again.
        viewDataBinding.salesUnitEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                saveRecipeEntity.setSell_price_total(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Empty text is skipped, so clearing the field keeps the last count; the day count does
        // not affect any price.
        viewDataBinding.dayNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(s)) {
                    dayTimes = StringUtils.toInt(s.toString());
                    saveRecipeEntity.setTimes_day(dayTimes + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Whether the text comes from typing or from sumAdd/sumCut, this listener is what triggers
        // the price recompute.
        viewDataBinding.subNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(s)) {
                    subNumber = StringUtils.toInt(s.toString());
                    saveRecipeEntity.setRecipe_no(subNumber + "");
                    calculateThePrice();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Stores the characters for male or female; any other checked id leaves sex unchanged.
        viewDataBinding.sexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.manRb) {
                    saveRecipeEntity.setSex("男");
                } else if (checkedId == R.id.girlRb) {
                    saveRecipeEntity.setSex("女");
                }
            }
        });
        // Checking the box is refused while the remark is empty. Unchecking it here fires this
        // listener again with false, which does nothing. createRecipe reads the box to decide
        // whether to also save the advice.
        viewDataBinding.medicalAdviceBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (StringUtils.isEmpty(viewDataBinding.remarkEt.getText().toString())) {
                        ToastUtil.showShort("请输入医嘱");
                        viewDataBinding.medicalAdviceBox.setChecked(false);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("创建处方");
        addDrugFragment = new AddDrugFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVisiable", true);
        addDrugFragment.setArguments(bundle);
        // The fragment holds the drug list whose values calculateThePrice reads; it is placed into
        // the container with the isVisiable flag set.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, addDrugFragment).commit();
        // The stored hospital pre-fills only the entity's region and address, not the text views;
        // getDefaultAddress overwrites both when it answers.
        mHospitalEntity = (HospitalEntity) SharedPreferencesUtil.getObject("hospital");
        if (mHospitalEntity != null && saveRecipeEntity != null) {
            saveRecipeEntity.setProvince(mHospitalEntity.getProvince());
            saveRecipeEntity.setCity(mHospitalEntity.getCity());
            saveRecipeEntity.setArea(mHospitalEntity.getArea());
            saveRecipeEntity.setAddress(mHospitalEntity.getHospitaladdress());
        }
        //获取医生默认地址
        getDefaultAddress();
        selectRegions();
        initView();
    }

    /**
     * Prefixes the four required-field labels with a red asterisk.
     */
    private void initView() {
        viewDataBinding.name.setText(new SpanUtils()
                .append("*")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_B72E26))
                .append("患者姓名: ")
                .create());
        viewDataBinding.age.setText(new SpanUtils()
                .append("*")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_B72E26))
                .append("患者年龄: ")
                .create());
        viewDataBinding.phone.setText(new SpanUtils()
                .append("*")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_B72E26))
                .append("手机: ")
                .create());
        viewDataBinding.address.setText(new SpanUtils()
                .append("*")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_B72E26))
                .append("详细地址: ")
                .create());
    }

    /**
     * Errors are ignored, which leaves provinceList null so that the next province click retries
     * the request.
     */
    private void selectRegions() {
        NetworkApi.selectRegions()
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<SelectRegionsList>() {
                    @Override
                    public void onResult(SelectRegionsList entity) {
                        mSelectRegionsList = entity;
                        getProvince();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                    }
                }));
    }

    /**
     * Uses the doctor id from preferences; a successful but null result changes nothing, and
     * errors are ignored.
     */
    private void getDefaultAddress() {
        String doctorId = SharedPreferencesUtil.getString("doctorId");
        NetworkApi.getDefaultAddress(doctorId)
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<HospitalEntity>() {
                    @Override
                    public void onResult(HospitalEntity entity) {
                        if (entity != null) {
                            if (saveRecipeEntity != null) {
                                saveRecipeEntity.setProvince(entity.getProvince());
                                saveRecipeEntity.setCity(entity.getCity());
                                saveRecipeEntity.setArea(entity.getArea());
                                saveRecipeEntity.setAddress(entity.getHospitaladdress());
                            }
                            viewDataBinding.provinceTv.setText(entity.getProvince());
                            viewDataBinding.cityTv.setText(entity.getCity());
                            viewDataBinding.areaTv.setText(entity.getArea());
                            viewDataBinding.addressEt.setText(entity.getHospitaladdress());
                        }
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                    }
                }));
    }

    /**
     * type 0, 1 and 2 pick the province, city and area. Picking a higher level clears the lower
     * levels in both the entity and the views, so a stale city or area can never sit under a new
     * province. Only the first wheel's index is used.
     */
    private void selectArea(List<String> list, final int type) {
        pvOptions = new OptionsPickerBuilder(CreateRecipeActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (type == 2) {
                    saveRecipeEntity.setArea(list.get(options1));
                    viewDataBinding.areaTv.setText(list.get(options1));
                } else if (type == 1) {
                    saveRecipeEntity.setCity(list.get(options1));
                    viewDataBinding.cityTv.setText(list.get(options1));
                    saveRecipeEntity.setArea("");
                    viewDataBinding.areaTv.setText("");
                } else {
                    saveRecipeEntity.setProvince(list.get(options1));
                    viewDataBinding.provinceTv.setText(list.get(options1));
                    saveRecipeEntity.setCity("");
                    saveRecipeEntity.setArea("");
                    viewDataBinding.cityTv.setText("");
                    viewDataBinding.areaTv.setText("");
                }
            }
        })
                .setContentTextSize(20)//设置滚轮文字大小
                .setOutSideCancelable(true)
                .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//以对话框形式弹出
                .setOutSideColor(Color.TRANSPARENT)//设置外部遮罩颜色
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * Walks the region rows and adds a province only when it differs from the one just added, so
     * rows must be grouped by province; for example, rows A, A, B, A give [A, B, A].
     */
    private void getProvince() {
        provinceList = new ArrayList<>();
        if (mSelectRegionsList == null || mSelectRegionsList.getList() == null) {
            return;
        }
        for (int i = 0; i < mSelectRegionsList.getList().size(); i++) {
            String province = mSelectRegionsList.getList().get(i).getProvince();
            if (!lastProvince.equals(province)) {
                provinceList.add(province);
                lastProvince = province;
            }
        }
    }

    /**
     * Keeps rows whose province matches and drops a city equal to the one just added; for example,
     * rows (P,X), (P,X), (Q,Y), (P,Z) for province P give [X, Z].
     */
    private List<String> getCity(String province) {
        List<String> list = new ArrayList<>();
        lastCity = "";
        if (mSelectRegionsList == null || mSelectRegionsList.getList() == null) {
            return list;
        }
        for (int i = 0; i < mSelectRegionsList.getList().size(); i++) {
            String city = mSelectRegionsList.getList().get(i).getCity();
            if (!lastCity.equals(city) && mSelectRegionsList.getList().get(i).getProvince().equals(province)) {
                list.add(city);
                lastCity = city;
            }
        }
        return list;
    }

    /**
     * Filters rows by city name alone, not by province, and drops an area equal to the one just
     * added.
     */
    private List<String> getRegion(String city) {
        List<String> list = new ArrayList<>();
        lastArea = "";
        if (mSelectRegionsList == null || mSelectRegionsList.getList() == null) {
            return list;
        }
        for (int i = 0; i < mSelectRegionsList.getList().size(); i++) {
            String area = mSelectRegionsList.getList().get(i).getArea();
            if (!lastArea.equals(area) && mSelectRegionsList.getList().get(i).getCity().equals(city)) {
                list.add(area);
                lastArea = area;
            }
        }
        return list;
    }

    /**
     * Has no upper bound. Setting the text runs the day-count listener, which parses back the same
     * value.
     */
    public void timeDayAdd(View view) {
        dayTimes++;
        saveRecipeEntity.setTimes_day(dayTimes + "");
        viewDataBinding.dayNumEt.setText(saveRecipeEntity.getTimes_day());
    }

    /**
     * Never goes below 1; at the floor it shows a toast and writes 1 again.
     */
    public void timeDayCut(View view) {
        if (dayTimes > 1) {
            dayTimes--;
        } else {
            dayTimes = 1;
            ToastUtil.showShort("最小为1");
        }
        saveRecipeEntity.setTimes_day(dayTimes + "");
        viewDataBinding.dayNumEt.setText(saveRecipeEntity.getTimes_day());
    }

    /**
     * Setting the field's text runs its listener, which recomputes the price for the new count.
     */
    public void sumAdd(View view) {
        subNumber++;
        saveRecipeEntity.setRecipe_no(subNumber + "");
        viewDataBinding.subNumberEt.setText(saveRecipeEntity.getRecipe_no());
    }

    /**
     * Never goes below 1; the text is rewritten even at the floor, so the recompute still runs.
     */
    public void sumCut(View view) {
        if (subNumber > 1) {
            subNumber--;
        } else {
            subNumber = 1;
            ToastUtil.showShort("最小为1");
        }
        saveRecipeEntity.setRecipe_no(subNumber + "");
        viewDataBinding.subNumberEt.setText(saveRecipeEntity.getRecipe_no());
    }

    /**
     * Only called from calculateThePrice, so drugEntities is already set here. recipe_sale_price
     * is sell_price_total plus the fee, and the shown total is that sum rounded by Arith.round;
     * for example, 37.5 plus 10 gives a sale price of 47.5.
     */
    private void sumTotal() {
        double mul = Arith.mul(StringUtils.toDouble(saveRecipeEntity.getPrice()), subNumber);
        saveRecipeEntity.setPrice_total(StringUtils.toDecimal4String(mul + ""));
        saveRecipeEntity.setRecipe_sale_price(StringUtils.toDecimal4String(Arith.add(StringUtils.toDouble(saveRecipeEntity.getSell_price_total()), StringUtils.toDouble(saveRecipeEntity.getFee())) + ""));
        viewDataBinding.numberOfTastesTv.setText(drugEntities.size() + "");
        viewDataBinding.salesUnitEt.setText(saveRecipeEntity.getSell_price_total());
        viewDataBinding.fareTv.setText(saveRecipeEntity.getFee());
        viewDataBinding.totalPricesTv.setText(Arith.round(Arith.add(StringUtils.toDouble(saveRecipeEntity.getSell_price_total()), StringUtils.toDouble(saveRecipeEntity.getFee()))) + "");
    }

    /**
     * Checks the fields in a fixed order: name, age, phone, province, city, area, address, then
     * drugs. It stops at the first failure with a toast. Region fields are read from the entity,
     * not the text views, because the pickers and getDefaultAddress write there.
     */
    private void createRecipe() {
        String name = viewDataBinding.nameEt.getText().toString();
        String age = viewDataBinding.ageEt.getText().toString();
        String phone = viewDataBinding.phoneEt.getText().toString();
        String address = viewDataBinding.addressEt.getText().toString();
        if (StringUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入姓名");
            return;
        }
        saveRecipeEntity.setName(name);
        if (StringUtils.isEmpty(age)) {
            ToastUtil.showShort("请输入年龄");
            return;
        }
        saveRecipeEntity.setAge(age);
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        saveRecipeEntity.setPhone(phone);
        if (StringUtils.isEmpty(saveRecipeEntity.getProvince())) {
            ToastUtil.showShort("请选择省/直辖市");
            return;
        }
        if (StringUtils.isEmpty(saveRecipeEntity.getCity())) {
            ToastUtil.showShort("请选择市");
            return;
        }
        if (StringUtils.isEmpty(saveRecipeEntity.getArea())) {
            ToastUtil.showShort("请选择区/县");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            ToastUtil.showShort("请输入详细地址");
            return;
        }
        saveRecipeEntity.setAddress(address);
        saveRecipeEntity.setSymptoms(viewDataBinding.symptomEt.getText().toString());
        saveRecipeEntity.setAttention(viewDataBinding.remarkEt.getText().toString());
        // Symptoms and attention are stored before this check, so they are kept even when it
        // fails.
        if (StringUtils.isEmpty(saveRecipeEntity.getRecipedetail_list())) {
            ToastUtil.showShort("请添加药品");
            return;
        }
        // The doctor id and name come from preferences, and the hospital id comes from the stored
        // user info.
        UserInfo userInfo = (UserInfo) SharedPreferencesUtil.getObject("userInfo");
        saveRecipeEntity.setDoctor_id(SharedPreferencesUtil.getString("doctorId"));
        saveRecipeEntity.setDoctor(SharedPreferencesUtil.getString("doctor"));
        saveRecipeEntity.setHospital_id(userInfo.getHospital_id());

        if (isEditHerbDose()) {
            // The advice is saved as its own request, when the prescription dialog opens and
            // whatever the outcome of the save.
            if (!StringUtils.isEmpty(saveRecipeEntity.getAttention()) && viewDataBinding.medicalAdviceBox.isChecked())
                saveMedicalAdvice();
            // Skips showing the dialog if the activity is already closing, since a dialog attached
            // to a finishing window can fail.
            if (!isFinishing()) {
                dialog = new SavePrescriptionDialog(this, saveRecipeEntity);
                dialog.setCallBack(this);
                dialog.show();
            }
        }
    }

    /**
     * Saves the current drug snapshot as a template with the given name and remark. On success it
     * shows the server message and closes the screen, so the unsaved prescription is dropped.
     */
    private void createTemplet(String name, String remark) {
        NetworkApi.saveRecipeSample(null, name, remark, drugEntities)
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<DrugListEntity>() {
                    @Override
                    public void onResult(DrugListEntity drugListEntity) {
                        ToastUtil.showShort(drugListEntity.getMsg());
                        finish();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtil.showShort(throwable.message);
                    }
                }));
    }

    /**
     * Posts the attention text under the current doctor, then broadcasts "refreshMedicalAdvice" so
     * any listening advice list can reload.
     */
    private void saveMedicalAdvice() {
        NetworkApi.addMedicalAdvice(SharedPreferencesUtil.getString("doctorId"), SharedPreferencesUtil.getString("doctor"), saveRecipeEntity.getAttention())
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<MedicalAdviceListEntity>() {
                    @Override
                    public void onResult(MedicalAdviceListEntity entity) {
                        Messenger.getDefault().sendNoMsg("refreshMedicalAdvice");
                        ToastUtil.showShort(entity.getMsg());
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtil.showShort(throwable.message);
                    }
                }));
    }

    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            viewDataBinding.bottomView.setVisibility(View.GONE);
        }

        @Override
        public void keyBoardHide(int height) {
            viewDataBinding.bottomView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * AddTemplateDialog hands back the template name and remark.
     */
    @Override
    public void CallBack(String name, String remark) {
        createTemplet(name, remark);
    }

    /**
     * Any result from SavePrescriptionDialog submits; the boolean is not read.
     */
    @Override
    public void callback(boolean isCallBack) {
        saveRecipe();
    }

    /**
     * Shows a progress dialog and hides it on both outcomes. On success it broadcasts
     * "refreshRecipe" and closes the screen. For error code A4101 it appends a confirmation
     * question to the server message and shows it in a TipDialog; any other error shows as a
     * toast.
     */
    private void saveRecipe() {
        showDialog();
        NetworkApi.saveRecipe(saveRecipeEntity)
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        dismissDialog();
                        Messenger.getDefault().sendNoMsg("refreshRecipe");
                        ToastUtil.showShort(baseResponse.getMsg());
                        finish();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                        dismissDialog();
                        if (throwable == null) return;
                        if (StringUtils.toString(throwable.code).equals("A4101")) {
                            showTip(throwable.message + "是否确定创建?");
                        } else {
                            ToastUtil.showShort(throwable.message);
                        }
                    }
                }));
    }

    @Override
    public void onRetryBtnClick() {

    }

    /**
     * Returns true only when the snapshot holds at least one drug and each herb dose parses to a
     * nonzero number. The first zero dose produces a toast naming that drug. It checks the list
     * from the last recompute, not the fragment's live list.
     */
    private boolean isEditHerbDose() {
        if (drugEntities == null || drugEntities.isEmpty()) {
            ToastUtil.showShort("请添加药品");
            return false;
        }
        for (int i = 0; i < drugEntities.size(); i++) {
            if (StringUtils.toDouble(drugEntities.get(i).getHerb_dose()) == 0) {
                ToastUtil.showShort("请编辑" + drugEntities.get(i).getGranule_name() + "用量");
                return false;
            }
        }
        return true;
    }

    public void showTip(String content) {
        // Type 2 tags this dialog so that callback(boolean, int) recognises the confirmation.
        TipDialog dialog = new TipDialog(this, content, 2);
        dialog.setTipCallBack(this);
        dialog.show();
    }

    /**
     * Returns the index of the first entry equal to name, or 0 when none matches.
     */
    private int getPosition(List<String> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(list.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Only a confirmed type-2 tip forces the create. The flag stays true on the entity, so any
     * later submit also sends it.
     */
    @Override
    public void callback(boolean isCallBack, int type) {
        if (type == 2 && isCallBack) {
            if (saveRecipeEntity != null) {
                saveRecipeEntity.setForce_stock_create(true);
            }
            saveRecipe();
        }
    }
}

/*
 * Shows a read-only summary of a prescription about to be saved: patient, address, symptoms, each
 * herb with its dose, dosage, prices and the prescribing doctor. Confirmation is reported through
 * CallBack. Each row is built from a SaveRecipeEntity with SpanUtils. The herb list is parsed from
 * JSON in getDrugName, which also sets the drugEntities list that the herb count reads. Cancel
 * only dismisses, while confirm dismisses and then calls back with true.
 */
package eldetro.medical.companies.dialog;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.utils.DateUtils;
import eldetro.medical.companies.base.utils.GsonUtils;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.entity.SaveRecipeEntity;
import eldetro.medical.companies.entity.UserInfo;
import eldetro.medical.companies.utils.Arith;
import eldetro.medical.companies.utils.SpanUtils;

public class SavePrescriptionDialog extends CommonDialog{

    private TextView userInfoTv;
    private TextView addressTv;
    private TextView symptomTv;
    private TextView drugTv;
    private TextView dosageTv;
    private TextView drugNumTv;
    private TextView priceTv;
    private TextView doctorTv;
    private TextView confirmTv;
    private TextView cancelTv;
    /**
     * Starts empty and is replaced by the parsed list in getDrugName. It stays empty, giving a
     * count of 0, when the recipe has no detail JSON.
     */
    private List<DrugEntity> drugEntities = new ArrayList<>();
    public SavePrescriptionDialog(Context context,SaveRecipeEntity saveRecipeEntity) {
        super(context);
        setContentView(R.layout.dialog_save_prescription);

        userInfoTv = findViewById(R.id.userInfoTv);
        addressTv = findViewById(R.id.addressTv);
        symptomTv = findViewById(R.id.symptomTv);
        drugTv = findViewById(R.id.drugTv);
        dosageTv = findViewById(R.id.dosageTv);
        drugNumTv = findViewById(R.id.drugNumTv);
        priceTv = findViewById(R.id.priceTv);
        doctorTv = findViewById(R.id.doctorTv);

        confirmTv = findViewById(R.id.confirmTv);
        cancelTv = findViewById(R.id.cancelTv);
        cancelTv.setOnClickListener(view -> dismiss());
        // Dismisses before the callback, so the callback runs with the dialog already closed.
        confirmTv.setOnClickListener(view -> {
            dismiss();
            if (callBack != null){
                callBack.callback(true);
            }
        });

        // With a null entity every row keeps its layout text, but the buttons still work.
        if (saveRecipeEntity != null){
            userInfoTv.setText(new SpanUtils()
                    .append("姓名:"+saveRecipeEntity.getName())
                    .append("\t\t\t性别:"+saveRecipeEntity.getSex())
                    .append("\t\t\t年龄:"+saveRecipeEntity.getAge())
                    .append("\t\t\t手机号:"+saveRecipeEntity.getPhone())
                    .create());
            addressTv.setText(new SpanUtils()
                    .append("地址:"+saveRecipeEntity.getProvince())
                    .append(" "+saveRecipeEntity.getCity())
                    .append(" "+saveRecipeEntity.getArea())
                    .append(" "+saveRecipeEntity.getAddress())
                    .create());
            symptomTv.setText(new SpanUtils()
                    .append("症状:"+saveRecipeEntity.getSymptoms()).create());
            // Must run before drugNumTv below, since getDrugName is what fills drugEntities for
            // the count.
            drugTv.setText(new SpanUtils()
                    .append(getDrugName(saveRecipeEntity))
                    .create());
            dosageTv.setText(new SpanUtils()
                    .append("用法用量: 每日"+saveRecipeEntity.getTimes_day()+"次")
                    .append("\t\t\t共"+saveRecipeEntity.getRecipe_no()+"副")
                    .append("\t\t\t"+saveRecipeEntity.getAttention())
                    .create());
            drugNumTv.setText(new SpanUtils()
                    .append("------------------")
                    .append("共计:"+drugEntities.size()+"味药")
                    .append("------------------")
                    .create());

            // The amount received is total plus fee, added through Arith. For example, "12.5" and
            // "8" sum to 20.5 before Arith.round.
            priceTv.setText(new SpanUtils()
                    .append("总价(元): "+saveRecipeEntity.getSell_price_total())
                    .append("\t\t\t运费(元): "+saveRecipeEntity.getFee())
                    .append("\t\t\t实收金额(元): "+Arith.round(Arith.add(StringUtils.toDouble(saveRecipeEntity.getSell_price_total()),StringUtils.toDouble(saveRecipeEntity.getFee()))))
                    .create());
            // The stored user supplies the doctor row, and a blank UserInfo is used when none is
            // stored.
            UserInfo userInfo = (UserInfo) SharedPreferencesUtil.getObject("userInfo");
            if (userInfo == null){
                userInfo = new UserInfo();
            }

            // The date shown is the day the dialog is built, taken from the device clock.
            doctorTv.setText(new SpanUtils()
                    .append("医生机构:"+userInfo.getHospitalname())
                    .append("\t\t\t医生:"+userInfo.getDoctorname())
                    .append("\t\t\t时间:"+ DateUtils.getCurrentTime("yyyy-MM-dd"))
                    .create());

        }
    }

    /**
     * Optional; with none set, confirm only closes the dialog.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack{
        void callback(boolean flag);
    }


    /**
     * Parses recipedetail_list as a JSON array of DrugEntity and joins each herb's name, dose and
     * "g", separated by tabs. For example, a herb named A with dose 10 gives "A10g\t\t\t". Returns
     * an empty string when the entity or its JSON is missing.
     */
    private String getDrugName(SaveRecipeEntity saveRecipeEntity){

        StringBuilder stringBuilder = new StringBuilder();

        if (saveRecipeEntity != null && !StringUtils.isEmpty(saveRecipeEntity.getRecipedetail_list())){
            drugEntities = GsonUtils.fromJson(saveRecipeEntity.getRecipedetail_list(), new TypeToken<List<DrugEntity>>() {});

            for (DrugEntity entity:drugEntities) {
                stringBuilder.append(entity.getGranule_name()+entity.getHerb_dose()+"g\t\t\t");
            }
        }
        return stringBuilder.toString();
    }
}

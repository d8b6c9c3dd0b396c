/*
 * Lets the user set a dose for one drug and returns it with the caller's list position. The count
 * starts from the entity's herb dose and changes through the plus and minus buttons or by typing,
 * with a text watcher keeping herbDoseNum in step with the field. Confirm reads the field into
 * drugNum, rejects values of zero or less, and checks the dose against the entity's maximum and
 * stock. With no warnings the callback fires at once; otherwise a TipDialog shows them, and the
 * callback fires only if the user agrees there.
 */
package eldetro.medical.companies.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.utils.ToastUtil;

/**
 * 编辑药品dialog
 */
public class EditDrugDialog extends CommonDialog implements TipDialog.TipCallBack {

    private TextView subTv;
    private TextView addTv;
    private EditText numEt;
    /**
     * Working value behind the plus and minus buttons; the text field shows it trimmed by subInt.
     */
    private double herbDoseNum;

    private EditDrugCallback editDrugCallback;
    /**
     * Kept in a field because the tip dialog's callback fires later and must report the same value
     * confirmed here.
     */
    private double drugNum;
    private int position;
    private DrugEntity mDrugEntity;

    public void setEditDrugCallback(EditDrugCallback editDrugCallback) {
        this.editDrugCallback = editDrugCallback;
    }

    public EditDrugDialog(@NonNull Context context, int position, DrugEntity entity) {
        super(context);
        this.position = position;
        mDrugEntity = entity;
        if (entity != null) {
            // With a null entity the start value stays 0, shown as "0".
            herbDoseNum = StringUtils.toDouble(entity.getHerb_dose());
        }
        initView();

    }

    private void initView() {
        setContentView(R.layout.dialog_edit_drug);
        subTv = findViewById(R.id.subTv);
        addTv = findViewById(R.id.addTv);
        numEt = findViewById(R.id.numEt);
        findViewById(R.id.confirmTv).setOnClickListener(view -> {
            // Read from the field, not from herbDoseNum, so the text as confirmed is what gets
            // reported.
            drugNum = StringUtils.toDouble(numEt.getText().toString());
            if (drugNum <= 0) {
                ToastUtil.showShort("请输入饮片剂量");
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();

            // Going over the maximum or the stock does not block the dose. The warnings are
            // collected, and the user must accept them in a tip dialog before the callback fires.
            // An empty limit, or no drug at all, skips its check.
            if (mDrugEntity != null && !StringUtils.isEmpty(mDrugEntity.getMax_value()) && drugNum > StringUtils.toDouble(mDrugEntity.getMax_value())) {
                stringBuilder.append("当前药品已超最大值: ").append(mDrugEntity.getMax_value()).append("; ");
            }
            if (mDrugEntity != null && !StringUtils.isEmpty(mDrugEntity.getStock_qty()) && drugNum > StringUtils.toDouble(mDrugEntity.getStock_qty())) {
                stringBuilder.append("\n").append(mDrugEntity.getGranule_name()).append("库存：").append(mDrugEntity.getStock_qty()).append("，库存不足。");
            }
            // A non-empty builder means at least one warning, so the question is appended and the
            // choice moves to the tip dialog.
            if (!StringUtils.isEmpty(stringBuilder.toString())) {
                showTip(stringBuilder.append("\n是否确认添加？").toString());
            } else {
                if (editDrugCallback != null) {
                    editDrugCallback.drugCallback(drugNum, position);
                }
                dismiss();
            }
        });
        findViewById(R.id.cancelTv).setOnClickListener(view -> {
            dismiss();
        });

        numEt.setText(subInt("" + herbDoseNum));
        addTv.setOnClickListener(view -> {
            herbDoseNum = herbDoseNum + 1;
            numEt.setText(subInt("" + herbDoseNum));
        });
        // Decrease never goes below zero: 0.5 becomes -0.5 and is then clamped to 0.
        subTv.setOnClickListener(view -> {
            if (herbDoseNum > 0) {
                herbDoseNum = herbDoseNum - 1;
            }
            if (herbDoseNum <= 0) {
                herbDoseNum = 0;
            }
            numEt.setText(subInt("" + herbDoseNum));
        });
        numEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence != null) {
                    // An emptied field leaves herbDoseNum at its last value, so the next plus or
                    // minus continues from there.
                    if (!StringUtils.isEmpty(charSequence.toString()))
                        herbDoseNum = StringUtils.toDouble(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void dismiss() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * Strips trailing zeros after a decimal point and then a bare trailing point, so "3.0" gives
     * "3" and "2.50" gives "2.5". A string with no point, or one that starts with the point, is
     * returned unchanged.
     */
    public String subInt(String s) {
        if (!StringUtils.isEmpty(s) && s.length() > 1 && s.indexOf(".") > 0) {
            //去掉后面无用的零
            s = s.replaceAll("0+?$", "");
            //如小数点后面全是零则去掉小数点
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    public interface EditDrugCallback {
        void drugCallback(double drugNum,int position);
    }

    public void showTip(String content){
        TipDialog tipDialog = new TipDialog(mContext,content,2);
        tipDialog.setTipCallBack(this);
        tipDialog.show();
    }

    @Override
    public void callback(boolean option, int type) {
        // Declining the tip leaves this dialog open so the dose can be changed.
        if (option&&editDrugCallback!=null){
            editDrugCallback.drugCallback(drugNum,position);
            dismiss();
        }
    }
}

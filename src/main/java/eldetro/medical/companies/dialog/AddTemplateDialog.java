/*
 * Shows a form for a new template's name and optional indications, and hands both to a registered
 * callback when the user confirms. The confirm handler rejects an empty name with a toast and
 * keeps the dialog open. Otherwise it calls the callback, if one is set, and then closes. Closing
 * through dismiss first hides the soft keyboard from whichever view holds focus.
 */
package eldetro.medical.companies.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.utils.SpanUtils;
import eldetro.medical.companies.utils.ToastUtil;

/**
 * 创建模版dialog
 */
public class AddTemplateDialog extends CommonDialog {

    /**
     * Optional; when null, confirming still closes the dialog but reports nothing.
     */
    private AddTemplateDialogCallBack callBack;

    EditText nameEt;
    EditText indicationsEt;
    TextView cancelTv;
    TextView confirmTv;
    TextView nameTv;

    public void setAddTemplateDialogCallBack(AddTemplateDialogCallBack addTemplateDialogCallBack) {
        callBack = addTemplateDialogCallBack;
    }

    public AddTemplateDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_add_template);
        nameTv = findViewById(R.id.nameTv);
        cancelTv = findViewById(R.id.cancelTv);
        confirmTv = findViewById(R.id.confirmTv);
        nameEt = findViewById(R.id.nameEt);
        indicationsEt = findViewById(R.id.indicationsEt);

        // Builds the label with a leading asterisk coloured by color_B72E26 to mark the name as
        // required.
        nameTv.setText(new SpanUtils()
                .append("*").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_B72E26))
                .append("模板名称:")
                .create());

        cancelTv.setOnClickListener(view -> {
            dismiss();
        });
        confirmTv.setOnClickListener(view -> {
            String  name = nameEt.getText().toString();
            String indications = indicationsEt.getText().toString();
            // Only the name is checked; the indications text is passed on even when empty.
            if (StringUtils.isEmpty(name)) {
                ToastUtil.showShort("请输入模板名称");
                return;
            }
            if (callBack != null) {
                callBack.CallBack(name ,indications);
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // Hiding the keyboard needs the focused view's window token; with no focused view there is
        // nothing to hide, so the step is skipped.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public interface AddTemplateDialogCallBack {
        void CallBack(String name ,String indications);
    }

}

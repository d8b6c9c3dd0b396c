/*
 * A confirmation prompt that shows a message with cancel and confirm buttons. Either button
 * dismisses the dialog and then reports the choice together with the flag given at construction.
 */
package eldetro.medical.companies.dialog;

import android.content.Context;
import android.widget.TextView;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.utils.StringUtils;

/**
 * 提示框
 */
public class TipDialog extends CommonDialog {

    private TextView cancelTv;
    private TextView confirmTv;
    private TextView titleTv;
    private TextView contentTv;
    private String content;
    /**
     * Passed back unchanged in each callback, so one TipCallBack can tell several prompts apart.
     */
    private int flag;
    private TipCallBack tipCallBack;

    public void setTipCallBack(TipCallBack tipCallBack) {
        this.tipCallBack = tipCallBack;
    }

    public interface TipCallBack{
       void callback(boolean flag,int type);
    }

    public TipDialog(Context context, String content,int flag) {
        super(context);
        this.content = content;
        this.flag = flag;
        initView();
    }

    private void initView() {

        setContentView(R.layout.dialog_tip);

        cancelTv = findViewById(R.id.cancelTv);
        confirmTv = findViewById(R.id.confirmTv);
        titleTv = findViewById(R.id.titleTv);
        contentTv = findViewById(R.id.contentTv);


        // An empty or null message leaves the layout's own text in place.
        if (!StringUtils.isEmpty(content)){
            contentTv.setText(content);
        }

        // Cancel reports false and confirm reports true; with no callback set, both just close the
        // dialog.
        cancelTv.setOnClickListener(view -> {
            dismiss();
            if (tipCallBack != null){
                tipCallBack.callback(false,flag);
            }
        });
        confirmTv.setOnClickListener(view -> {
            dismiss();
            if (tipCallBack != null){
                tipCallBack.callback(true,flag);
            }
        });
    }
}

/*
 * Shows one medical advice entry with a delete icon. The icon asks for confirmation through a
 * TipDialog that is built once and reused. On confirmation the callback issues a delete request
 * for the entry, using the doctor id stored in shared preferences. Success posts
 * "refreshMedicalAdvice" with no payload. In recipe-creation mode, tapping the row instead sends
 * the entity on "addMedicalAdvice" and finishes the current activity.
 */
package eldetro.medical.companies.viewholder;

import android.content.Context;
import android.view.View;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.base.AppManager;
import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.base.bus.Messenger;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.databinding.ItemMedicalAdviceBinding;
import eldetro.medical.companies.dialog.TipDialog;
import eldetro.medical.companies.entity.MedicalAdviceEntity;
import eldetro.medical.companies.utils.ToastUtil;

public class MedicalAdviceItemView extends BaseCustomView<ItemMedicalAdviceBinding, MedicalAdviceEntity> implements TipDialog.TipCallBack {
    /**
     * Fixed at construction. It decides whether a row tap picks this advice for a recipe.
     */
    private boolean isCreateRecipe;

    public MedicalAdviceItemView(Context context, boolean isCreateRecipe) {
        super(context);
        this.isCreateRecipe = isCreateRecipe;
    }

    @Override
    protected void setDataToView(MedicalAdviceEntity medicalAdviceEntity) {
        getDataBinding().setViewModel(medicalAdviceEntity);
        getDataBinding().deleteIv.setOnClickListener(view -> {
            // The dialog is created lazily on the first tap and then reused. The isShowing check
            // stops a second tap from showing it twice.
            if (tipDialog == null) {
                tipDialog = new TipDialog(getContext(), "确认是否删除医嘱?", 0);
                tipDialog.setTipCallBack(this);
            }
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        });
    }

    private TipDialog tipDialog;

    private void delete() {
        // The doctor id is read from shared preferences under "doctorId", and the advice id comes
        // from this row's entity.
        NetworkApi.deleteMedicalAdvice(SharedPreferencesUtil.getString("doctorId"),
                getViewModel().getAttention_id())
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        // The row does not remove itself. Updating the list is left to whoever
                        // listens on "refreshMedicalAdvice".
                        Messenger.getDefault().sendNoMsg("refreshMedicalAdvice");
                    }

                    // On failure nothing is sent, so listeners are never told to refresh; the
                    // user sees why.
                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShort(responeThrowable.message);
                    }
                }));
    }

    @Override
    protected void onRootClick(View view) {
        // Outside recipe creation, a row tap does nothing. The entity is sent before the current
        // activity finishes.
        if (isCreateRecipe) {
            Messenger.getDefault().send(getViewModel(), "addMedicalAdvice");
            AppManager.getAppManager().currentActivity().finish();
        }
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_medical_advice;
    }

    @Override
    public void callback(boolean confirmed, int type) {
        // Deletion runs only when the dialog reports confirmation. type is not checked.
        if (confirmed) {
            delete();
        }
    }
}

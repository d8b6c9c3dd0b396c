/*
 * Renders one prescription template row in one of two modes, chosen when the view is constructed.
 * In picking mode (isFromDrug true), a row tap sends the template's recipesample_id on Messenger
 * under "addDrugFromTemplate" and finishes the current activity. Otherwise the tap opens
 * AddTemplateActivity with the template's id, name and symptoms. The delete icon opens a
 * TipDialog; its confirmation comes back through callback and calls delRecipeSample, which posts
 * "refreshRecipeSample" on success and toasts the error on failure.
 */
package eldetro.medical.companies.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import eldetro.medical.companies.R;
import eldetro.medical.companies.activity.AddTemplateActivity;
import eldetro.medical.companies.base.base.AppManager;
import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;
import eldetro.medical.companies.base.bus.Messenger;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.databinding.ItemNewTemplateBinding;
import eldetro.medical.companies.dialog.TipDialog;
import eldetro.medical.companies.entity.DrugListEntity;
import eldetro.medical.companies.entity.PrescriptionTemplateEntity;
import eldetro.medical.companies.utils.ToastUtil;

public class TemplateItemView extends BaseCustomView<ItemNewTemplateBinding, PrescriptionTemplateEntity> implements TipDialog.TipCallBack {
    private TipDialog tipDialog;
    private ObservableList<BaseCustomViewModel> baseViewModels = new ObservableArrayList<>();
    /**
     * Set once in the constructor; it decides which branch onRootClick takes.
     */
    private boolean isFromDrug;
    //设置View
    @Override
    protected void setDataToView(final PrescriptionTemplateEntity entity) {
        getDataBinding().setViewModel(entity);
        getDataBinding().deleteIv.setOnClickListener(view -> {
            tipDialog = new TipDialog(getContext(), "确认是否删除该处方模板?",0);
            tipDialog.setTipCallBack(this);
            tipDialog.show();
        });

    }



    @Override
    protected void onRootClick(View view) {
        if (isFromDrug){
            Messenger.getDefault().send(getViewModel().getRecipesample_id(),"addDrugFromTemplate");
            // Finishes whatever activity AppManager reports as current, right after the template
            // id has been posted.
            AppManager.getAppManager().currentActivity().finish();
        }else {
            toTemplate(false);
        }
    }

    /**
     * 跳转到处方模板
     */
    private void toTemplate(boolean isFromDrug){
        Intent intent = new Intent(getContext(), AddTemplateActivity.class);
        intent.putExtra("id",getViewModel().getRecipesample_id());
        intent.putExtra("title",getViewModel().getRecipesample_name());
        intent.putExtra("symptom",getViewModel().getRecipesample_symptoms());
        intent.putExtra("flag",isFromDrug? 1:0);
        getContext().startActivity(intent);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_new_template;
    }

    public TemplateItemView(Context context, boolean isFromDrug) {
        super(context);
        this.isFromDrug = isFromDrug;
    }


    @Override
    public void callback(boolean confirmed,int type) {
        if (confirmed){
            delRecipeSample();
        }
    }

    //删除处方模板
    private void delRecipeSample(){
        // The DrugListEntity result is not read, and success shows no toast; it only sends the
        // broadcast.
        NetworkApi.delRecipeSample(getViewModel().getRecipesample_id())
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<DrugListEntity>() {
                    @Override
                    public void onResult(DrugListEntity entity) {
                        Messenger.getDefault().sendNoMsg("refreshRecipeSample");
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtil.showShort(throwable.message);
                    }
                }));
    }

}

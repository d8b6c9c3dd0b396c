/*
 * Renders one prescription row. setDataToView binds the entity, turns the payment and prescription
 * status codes into labels, wires the pay and delete buttons, then calls setData to fill the
 * header, patient, dose and price text. Pay and delete both open a TipDialog whose callback comes
 * back to this view, and the dialog's type number (1 pay, 0 delete) picks which network call runs.
 * Either call toasts the server message on success and posts "refreshRecipe" on Messenger; a
 * failure only toasts the error. Tapping the row opens RecipeDetailActivity.
 */
package eldetro.medical.companies.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import eldetro.medical.companies.R;
import eldetro.medical.companies.activity.RecipeDetailActivity;
import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.base.bus.Messenger;
import eldetro.medical.companies.base.http.BaseResponse;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.GlideUtil;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.ItemRecipeBinding;
import eldetro.medical.companies.dialog.TipDialog;
import eldetro.medical.companies.entity.RecipeEntity;
import eldetro.medical.companies.utils.Arith;
import eldetro.medical.companies.utils.SpanUtils;
import eldetro.medical.companies.utils.ToastUtil;

public class RecipeItemView extends BaseCustomView<ItemRecipeBinding, RecipeEntity> implements TipDialog.TipCallBack {
    /**
     * Holds the most recently shown confirmation dialog; each pay or delete tap replaces it with a
     * new instance.
     */
    private TipDialog tipDialog;
    //设置View
    @Override
    protected void setDataToView(final RecipeEntity entity) {
        // Binds the entity for layout expressions; the labels below are set by hand from the same
        // entity.
        getDataBinding().setViewModel(entity);
        //支付状态 PAYED—已缴费 REFUND—已退费  CANCEL—已取消 WAIT—待缴费
        if (entity.getPayment_status().equals("PAYED")){
            getDataBinding().payStatusTv.setText("已缴费");
            // Delete is offered only for REFUND and WAIT; paid and cancelled prescriptions hide
            // it.
            getDataBinding().deleteTv.setVisibility(GONE);
        }else if (entity.getPayment_status().equals("REFUND")){
            getDataBinding().payStatusTv.setText("已退费");
            getDataBinding().deleteTv.setVisibility(VISIBLE);
        }else if (entity.getPayment_status().equals("CANCEL")){
            getDataBinding().payStatusTv.setText("已取消");
            getDataBinding().deleteTv.setVisibility(GONE);
        }else if (entity.getPayment_status().equals("WAIT")){
            // For WAIT the label reads as a pay prompt rather than a status, and only in this
            // state does the click listener below open the payment dialog.
            getDataBinding().payStatusTv.setText("缴费");
            getDataBinding().deleteTv.setVisibility(VISIBLE);
        }

        //处方状态 NEW—新处方  AUDIT--已审方  DOWNLOAD—已下载 DELIVERY—已发货 FINISH—已完成
        if (entity.getRecipe_status().equals("NEW")){
            getDataBinding().newRecipeTv.setText("新处方");
        }else if (entity.getRecipe_status().equals("AUDIT")){
            getDataBinding().newRecipeTv.setText("已审方");
        }else if (entity.getRecipe_status().equals("DOWNLOAD")){
            getDataBinding().newRecipeTv.setText("已下载");
        }else if (entity.getRecipe_status().equals("DELIVERY")){
            getDataBinding().newRecipeTv.setText("已发货");
        }else if (entity.getRecipe_status().equals("FINISH")){
            getDataBinding().newRecipeTv.setText("已完成");
        }

        getDataBinding().payStatusTv.setOnClickListener(view -> {
            // The status is re-read at click time from the captured entity, so a click in any
            // other state does nothing.
            if (entity.getPayment_status().equals("WAIT")){
                // Type 1 marks this as a payment confirmation for callback.
                tipDialog = new TipDialog(getContext(), "确定缴费吗?",1);
                tipDialog.setTipCallBack(this);
                tipDialog.show();
            }
        });
        getDataBinding().deleteTv.setOnClickListener(view -> {
             // Type 0 marks a delete confirmation; callback treats any type other than 1 as
             // delete.
             tipDialog = new TipDialog(getContext(), "确认是否删除该处方?",0);
            tipDialog.setTipCallBack(this);
            tipDialog.show();
        });
        //设置View
        setData();


    }



    @Override
    protected void onRootClick(View view) {
        Intent intent = new Intent(getContext(), RecipeDetailActivity.class);
        // The recipe name goes under the "recipeNo" key, the same value setData shows in the
        // recipeNo text view.
        intent.putExtra("recipeNo",getViewModel().getRecipe_name());
        getContext().startActivity(intent);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_recipe;
    }

    public RecipeItemView(Context context) {
        super(context);
    }

    private void setData(){
        GlideUtil.loadCircle(R.drawable.logo,getDataBinding().headIv);
        getDataBinding().recipeNo.setText(getViewModel().getRecipe_name());
        // Doctor and prescription time share one text view, separated by a tab.
        getDataBinding().timeTv.setText(getViewModel().getDoctor()+"\t"+getViewModel().getRecipe_time());
        // Each setForegroundColor call is placed right after a label's append and before the value
        // that follows it.
        getDataBinding().userInfoTv.setText(new SpanUtils()
                .append("患者姓名:")
                .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_E2C8A9))
                .append(getViewModel().getName())
                .append("\t性别:")
                .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_E2C8A9))
                .append(getViewModel().getSex())
                .append("\t年龄:")
                .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_E2C8A9))
                .append(getViewModel().getAge())
                .append("\t手机:")
                .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_E2C8A9))
                .append(getViewModel().getPhone())
                .create());
        getDataBinding().doseTv.setText(new SpanUtils()
                .append("药剂副数:")
                .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_E2C8A9))
                .append(getViewModel().getRecipe_no())
                .append("\t\t处方味数:")
                .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_E2C8A9))
                .append(getViewModel().getGranule_total_no())
                .create());

        getDataBinding().priceTv.setText(new SpanUtils()
                .append("金额:")
                .append("￥"+ Arith.add(StringUtils.toDouble(getViewModel().getSell_price_total()),StringUtils.toDouble(getViewModel().getFee())))
                .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_B72E26))
                .setFontSize(12,true)
                .create());
    }

    //删除处方
    private void deleteRecipe(){
        // The request is keyed by the doctorId saved in SharedPreferences and this row's
        // recipe_id. This view never removes itself; only the refreshRecipe broadcast signals the
        // change.
        NetworkApi.deleteRecipe(SharedPreferencesUtil.getString("doctorId"),getViewModel().getRecipe_id())
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        ToastUtil.showShort(response.getMsg());
                        Messenger.getDefault().sendNoMsg("refreshRecipe");
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtil.showShort(throwable.message);
                    }
                }));
    }

    //处方缴费
    private void payment(){
        // Same request shape and result handling as deleteRecipe, against the payment endpoint;
        // the payment label is not updated locally.
        NetworkApi.payment(SharedPreferencesUtil.getString("doctorId"),getViewModel().getRecipe_id())
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        ToastUtil.showShort(response.getMsg());
                        Messenger.getDefault().sendNoMsg("refreshRecipe");
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtil.showShort(throwable.message);
                    }
                }));
    }


    @Override
    public void callback(boolean confirmed,int type) {
        if (confirmed){
            if (type == 1){
                payment();
            }else {
                deleteRecipe();
            }

        }
    }
}

/*
 * Loads one prescription by the "recipeNo" extra and shows it on a detail screen. Patient fields,
 * dosage fields and prices go into text views. Each drug line goes into a list shown by
 * DrugAdapter. One request is sent from initData. On success the response is stored in
 * recipeDetailBean and setData copies it into the views; on failure a toast shows the error
 * message.
 */
package eldetro.medical.companies.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.adapter.DrugAdapter;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.ActRecipeDetailBinding;
import eldetro.medical.companies.entity.RecipeDetailBean;
import eldetro.medical.companies.entity.RecipeEntity;
import eldetro.medical.companies.utils.Arith;
import eldetro.medical.companies.utils.ToastUtil;

public class RecipeDetailActivity extends BaseActivity<ActRecipeDetailBinding, ToolbarViewModel> {
    /**
     * Taken from the launching intent and sent to the detail request without being checked.
     */
    private String recipeNo;

    @Override
    public void onRetryBtnClick() {
    }

    @Override
    public View getLoadSirView() {
        return viewDataBinding.mNestedScrollView;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            recipeNo = getIntent().getStringExtra("recipeNo");
        }
    }

    private ObservableList<BaseCustomViewModel> baseViewModels = new ObservableArrayList<>();
    private DrugAdapter mAdapter;

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("处方详情");

        viewDataBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(RecipeDetailActivity.this));
        // Creates the drug list's adapter, passing 0 to its constructor.
        mAdapter = new DrugAdapter(0);
        viewDataBinding.mRecyclerView.setAdapter(mAdapter);

        showDialog();
        getRecipeDetail();
    }

    /**
     * Set only when a request succeeds. setData reads it and does nothing while it is null.
     */
    private RecipeDetailBean recipeDetailBean;

    private void getRecipeDetail() {
        NetworkApi.getRecipeDetail(recipeNo)
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<RecipeDetailBean>() {
                    @Override
                    public void onResult(RecipeDetailBean bean) {
                        dismissDialog();
                        recipeDetailBean = bean;
                        setData();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                        // On failure only the dialog closes and a message shows, so the views keep
                        // their layout defaults.
                        dismissDialog();
                        ToastUtil.showShort(throwable.message);
                    }
                }));
    }

    private void setData() {
        if (recipeDetailBean != null) {
            // The two parts are checked separately. A response without a recipe header still fills
            // the drug list, and the other way round.
            if (recipeDetailBean.getRecipe() != null) {
                RecipeEntity recipe = recipeDetailBean.getRecipe();
                viewDataBinding.recipeNumTv.setText(recipe.getRecipe_name());

                viewDataBinding.patientNameTv.setText(recipe.getName());
                viewDataBinding.sexTv.setText(recipe.getSex());
                viewDataBinding.ageTv.setText(recipe.getAge());
                viewDataBinding.phoneTv.setText(recipe.getPhone());
                // The four address parts are joined with no separator between them.
                viewDataBinding.addressTv.setText(recipe.getProvince() + recipe.getCity() + recipe.getArea() + recipe.getAddress());
                viewDataBinding.symptomTv.setText(recipe.getSymptoms());

                viewDataBinding.eatNumTv.setText(recipe.getTimes_day());
                viewDataBinding.medicamentNumTv.setText(recipe.getRecipe_no());
                viewDataBinding.doctorSAdviceTv.setText(recipe.getAttention());
                viewDataBinding.numberOfTasteTv.setText(recipe.getGranule_total_no());
                viewDataBinding.totalDoseTv.setText(recipe.getSell_price_total());
                viewDataBinding.totalPricesTv.setText(recipe.getFee());
                // The selling price is the parsed sell_price_total plus the parsed fee, added
                // through Arith.add and shown as text. Example: "12.5" and "3" give 15.5,
                // displayed as "15.5".
                viewDataBinding.sellingPriceTv.setText(Arith.add(StringUtils.toDouble(recipe.getSell_price_total()),StringUtils.toDouble(recipe.getFee()))+"");
                viewDataBinding.orderPriceTv.setText(recipe.getPriceTotal());
            }

            // Drug lines are appended to baseViewModels, and only when there is at least one. With
            // an empty list the adapter is never given data.
            if (recipeDetailBean.getRecipedetail() != null && recipeDetailBean.getRecipedetail().size() > 0) {
                baseViewModels.addAll(recipeDetailBean.getRecipedetail());
                mAdapter.setData(baseViewModels);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_recipe_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}

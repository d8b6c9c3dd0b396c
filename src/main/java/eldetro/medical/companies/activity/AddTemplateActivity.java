/*
 * Screen for creating, editing or viewing a prescription template made of a name, a symptom text
 * and a drug list. The intent supplies id, title, symptom and flag. A flag of 0 makes the screen
 * read-only, and a non-empty id marks an existing template whose drugs are fetched first. The drug
 * list lives in an AddDrugFragment, which is created either right away or after that fetch. Saving
 * reads the drugs back from the fragment, posts them with the name and symptom, sends
 * "refreshRecipeSample" and closes the page.
 */
package eldetro.medical.companies.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.bus.Messenger;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.ActAddTemplateBinding;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.entity.DrugListEntity;
import eldetro.medical.companies.fragment.AddDrugFragment;
import eldetro.medical.companies.utils.SoftKeyBoardListener;
import eldetro.medical.companies.utils.SpanUtils;
import eldetro.medical.companies.utils.ToastUtil;

public class AddTemplateActivity extends BaseActivity<ActAddTemplateBinding, ToolbarViewModel> {
    /**
     * Template id. An empty or null value means a new template, and the value is passed unchanged
     * to saveRecipeSample.
     */
    private String id;
    private String title;
    private String symptom;
    /**
     * A value of 0, which is also the default when the extra is absent, selects read-only details
     * mode. Any other value allows editing and is passed on to the drug fragment.
     */
    private int flag;
    private AddDrugFragment addDrugFragment;
    /**
     * Drugs to seed the fragment with. It is replaced by the fetched list and, at save time, by
     * the fragment's current list.
     */
    private List<DrugEntity> drugEntities = new ArrayList<>();


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_add_template;
    }

    @Override
    public int initVariableId() {

        return BR.viewModel;

    }

    @Override
    public void onRetryBtnClick() {

    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            title = getIntent().getStringExtra("title");
            symptom = getIntent().getStringExtra("symptom");
            flag = getIntent().getIntExtra("flag", 0);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
        viewDataBinding.createTv.setOnClickListener(v -> saveRecipeSample());
    }

    @Override
    public void initData() {
        super.initData();
        // This default title stays only when flag is non-zero and id is empty, the plain add case;
        // the branches below replace it otherwise.
        viewModel.setTitleText("添加处方模板");
        viewDataBinding.titleEt.setText(title);
        viewDataBinding.symptomEt.setText(symptom);

        if (flag != 0) {
            // Editable modes mark the name label as required with a leading asterisk in the
            // color_B72E26 color.
            viewDataBinding.titleTv.setText(new SpanUtils().append("*").setForegroundColor(ContextCompat.getColor(this, R.color.color_B72E26)).append("模板名称:").create());
            if (!StringUtils.isEmpty(id)) {
                viewModel.setTitleText("编辑处方模板");
            }
        } else {
            viewModel.setTitleText("处方模板详情");
            viewDataBinding.titleEt.setEnabled(false);
            viewDataBinding.symptomEt.setEnabled(false);
            viewDataBinding.createTv.setVisibility(View.GONE);
        }

        // Without an id the fragment starts empty right away. With an id it is created only after
        // the drugs arrive, so after a failed fetch no fragment exists.
        if (StringUtils.isEmpty(id)) {
            initFragment();
        } else {
            getRecipeTemplateDrug();
        }
    }

    /**
     * 键盘弹出时隐藏创建按钮，键盘收起时重新显示
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            viewDataBinding.createTv.setVisibility(View.GONE);
        }

        @Override
        public void keyBoardHide(int height) {
            viewDataBinding.createTv.setVisibility(View.VISIBLE);
        }
    };

    private void initFragment() {
        addDrugFragment = new AddDrugFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        // A list is passed under the key "DrugEntity" only when it is non-empty; otherwise the
        // fragment gets just the flag.
        if (drugEntities != null && !drugEntities.isEmpty()) {
            bundle.putParcelableArrayList("DrugEntity", drugEntityArrayList());
        }
        addDrugFragment.setArguments(bundle);
        // Using replace keeps a single fragment in the container if this runs more than once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, addDrugFragment).commit();
    }

    private void getRecipeTemplateDrug() {
        NetworkApi.getRecipeTemplateDrug(id)
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<DrugListEntity>() {
                    @Override
                    public void onResult(DrugListEntity drugListEntity) {
                        // The fetched list becomes the fragment's starting drugs; the name and
                        // symptom still come from the intent extras, not from this response.
                        drugEntities = drugListEntity.getList();
                        initFragment();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShort(e.message);
                    }
                }));
    }

    private void saveRecipeSample() {
        // The fields are read back into the members so the request uses the edited values.
        title = viewDataBinding.titleEt.getText().toString();
        symptom = viewDataBinding.symptomEt.getText().toString();

        if (StringUtils.isEmpty(title)) {
            ToastUtil.showShort("请输入模板名称");
            return;
        }

        // At save time the drugs currently held by the fragment are used, not the list loaded
        // earlier. Before the fragment exists (its drugs still loading, or failed) there are none.
        drugEntities = addDrugFragment == null ? null : addDrugFragment.getDrugEntity();
        if (drugEntities == null || drugEntities.isEmpty()) {
            ToastUtil.showShort("请添加药品");
            return;
        }

        NetworkApi.saveRecipeSample(id, title, symptom, drugEntities)
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<DrugListEntity>() {
                    @Override
                    public void onResult(DrugListEntity drugListEntity) {
                        Messenger.getDefault().sendNoMsg("refreshRecipeSample");
                        ToastUtil.showShort(drugListEntity.getMsg());
                        finish();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShort(e.message);
                    }
                }));
    }

    /**
     * Copies the list into an ArrayList, the type Bundle.putParcelableArrayList takes. Returns
     * null for a null or empty list, a case initFragment already skips.
     */
    private ArrayList<DrugEntity> drugEntityArrayList() {
        if (drugEntities == null || drugEntities.size() == 0) {
            return null;
        }

        ArrayList<DrugEntity> drugEntityList = new ArrayList<>();
        for (DrugEntity drug : drugEntities) {
            drugEntityList.add(drug);
        }
        return drugEntityList;
    }
}

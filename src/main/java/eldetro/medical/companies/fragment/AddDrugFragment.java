/*
 * Keeps an editable list of drug entries and shows it in a RecyclerView, or an empty-state image
 * when there are none. Entries come from the fragment arguments, from "addDrug" messages and from
 * a server template named in "addDrugFromTemplate". "editDrug" and "deleteDrug" messages change
 * them, and the edit dialog reports back through drugCallback. drugEntities is the working list,
 * and baseViewModels is rebuilt from it or patched at the same index before every adapter refresh.
 * After each change the fragment sends "calculateThePrice", and public getters sum doses and
 * prices over drugEntities.
 */
package eldetro.medical.companies.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.activity.ChooseDrugActivity;
import eldetro.medical.companies.activity.PrescriptionTemplateAct;
import eldetro.medical.companies.adapter.DrugAdapter;
import eldetro.medical.companies.base.base.BaseFragment;
import eldetro.medical.companies.base.base.BaseViewModel;
import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;
import eldetro.medical.companies.base.binding.command.BindingConsumer;
import eldetro.medical.companies.base.bus.Messenger;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.FragAddDrugBinding;
import eldetro.medical.companies.dialog.EditDrugDialog;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.entity.DrugListEntity;
import eldetro.medical.companies.utils.Arith;
import eldetro.medical.companies.utils.ToastUtil;

public class AddDrugFragment extends BaseFragment<FragAddDrugBinding, BaseViewModel> implements EditDrugDialog.EditDrugCallback {

    /**
     * Created in initData from flag, and refreshed with baseViewModels after every list change.
     */
    private DrugAdapter mAdapter;
    /**
     * The adapter's copy of drugEntities, kept index for index with it, so a position from the
     * adapter also indexes drugEntities.
     */
    private ObservableList<BaseCustomViewModel> baseViewModels = new ObservableArrayList<>();

    /**
     * The working list. getDrugEntity returns this same instance, so changes made through it show
     * up in the totals.
     */
    private ArrayList<DrugEntity> drugEntities = new ArrayList<>();

    private int flag = 1;//1可以新增药，0是只显示，不可新增

    /**
     * When true, initData shows the prescription-template button. It is false when the argument is
     * absent.
     */
    private boolean isVisiable;

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments the field keeps its initial empty list and flag stays 1.
        if (getArguments() != null) {
            drugEntities = getArguments().getParcelableArrayList("DrugEntity");
            flag = getArguments().getInt("flag", 1);
            isVisiable = getArguments().getBoolean("isVisiable", false);
        }

        // getParcelableArrayList returns null when the key is missing. This fallback keeps every
        // later method free of null checks on the list.
        if (drugEntities == null) {
            drugEntities = new ArrayList<>();
        }
    }

    /**
     * Two entries count as the same drug when their granule_his strings are equal. Null entries
     * are skipped, and an empty list returns false.
     */
    private boolean isContain(String his) {
        if (drugEntities != null && !drugEntities.isEmpty()) {
            for (DrugEntity entity : drugEntities) {
                if (entity != null) {
                    if (entity.getGranule_his().equals(his)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // A drug whose granule_his is already listed is dropped silently, with no refresh and no
        // price message.
        Messenger.getDefault().register(this, "addDrug", DrugEntity.class, new BindingConsumer<DrugEntity>() {
            @Override
            public void call(DrugEntity entity) {
                if (!isContain(entity.getGranule_his())) {
                    drugEntities.add(entity);
                    baseViewModels.clear();
                    baseViewModels.addAll(drugEntities);
                    mAdapter.setData(baseViewModels);
                    visiable();
                    Messenger.getDefault().sendNoMsg("calculateThePrice");
                }
            }
        });

        // An empty template id is ignored. Otherwise the template's drugs are fetched and merged
        // asynchronously.
        Messenger.getDefault().register(this, "addDrugFromTemplate", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                if (!StringUtils.isEmpty(s)) {
                    getRecipeTemplateDrug(s);
                }
            }
        });

        Messenger.getDefault().register(this, "editDrug", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer position) {
                showEditDrug(position);
            }
        });

        Messenger.getDefault().register(this, "deleteDrug", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer position) {
                // intValue() is needed here, because remove(Integer) would resolve to
                // remove(Object) and search for an equal element instead of removing by index.
                drugEntities.remove(position.intValue());
                baseViewModels.clear();
                baseViewModels.addAll(drugEntities);
                mAdapter.setData(baseViewModels);
                Messenger.getDefault().sendNoMsg("calculateThePrice");
                // This runs after the refill, so deleting the last entry brings back the
                // empty-state image.
                visiable();
            }
        });

        viewDataBinding.addDrugTv.setOnClickListener(view -> startActivityForResult(new Intent(getContext(), ChooseDrugActivity.class), 100));

        viewDataBinding.prescriptionTemplateTv.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), PrescriptionTemplateAct.class);
            intent.putExtra("isFromDrug", true);
            startActivity(intent);
        });
    }

    private EditDrugDialog editDrugDialog;

    /**
     * The dialog gets the position and the entry itself, and this fragment becomes its
     * EditDrugCallback, whose drugCallback takes a position into drugEntities.
     */
    private void showEditDrug(int position) {
        if (getContext() != null) {
            editDrugDialog = new EditDrugDialog(getContext(), position, drugEntities.get(position));
            editDrugDialog.setEditDrugCallback(this);
            editDrugDialog.show();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_add_drug;
    }

    @Override
    public void initData() {
        super.initData();

        if (isVisiable) {
            viewDataBinding.prescriptionTemplateTv.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.prescriptionTemplateTv.setVisibility(View.GONE);
        }

        viewDataBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DrugAdapter(flag);
        viewDataBinding.mRecyclerView.setAdapter(mAdapter);

        // Only 0 hides the add button; any other flag value leaves it shown.
        if (flag == 0) {
            viewDataBinding.addDrugTv.setVisibility(View.GONE);
        }

        setData();
    }

    /**
     * It only appends to baseViewModels. visiable runs even with no entries, so the empty image
     * shows on first display.
     */
    private void setData() {
        if (drugEntities != null && !drugEntities.isEmpty()) {
            baseViewModels.addAll(drugEntities);
            mAdapter.setData(baseViewModels);
        }
        visiable();
    }

    /**
     * It checks baseViewModels rather than drugEntities; the two hold the same entries after every
     * refresh.
     */
    private void visiable() {
        if (baseViewModels != null && baseViewModels.size() > 0) {
            viewDataBinding.emptyIv.setVisibility(View.GONE);
            viewDataBinding.mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.emptyIv.setVisibility(View.VISIBLE);
            viewDataBinding.mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetryBtnClick() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void drugCallback(double number, int position) {
        // number is the new herb dose. Example: number 10, equivalent "5", supply_price "0.5" and
        // sell_price "0.8" give a granule dose of 10 / 5 = 2, a granule_price of 10 × 0.5 = 5.0
        // and a granule_sell_price of 10 × 0.8 = 8.0. Both prices are read back from the herb_dose
        // just stored, not from number.
        DrugEntity entity = drugEntities.get(position);
        entity.setHerb_dose(StringUtils.removeDecimalPoint(number + ""));
        entity.setGranule_dose(StringUtils.toDecimal3String(Arith.div(number,
                StringUtils.toDouble(entity.getEquivalent())) + ""));
        entity.setGranule_price((Arith.mul(StringUtils.toDouble(entity.getHerb_dose()),
                StringUtils.toDouble(entity.getSupply_price())) + ""));
        entity.setGranule_sell_price((Arith.mul(StringUtils.toDouble(entity.getHerb_dose()),
                StringUtils.toDouble(entity.getSell_price())) + ""));

        // Setting the same index keeps baseViewModels aligned without a full rebuild.
        baseViewModels.set(position, entity);
        mAdapter.setData(baseViewModels);
        Messenger.getDefault().sendNoMsg("calculateThePrice");
    }


    /**
     * Returns the live list, never null.
     */
    public List<DrugEntity> getDrugEntity() {
        if (drugEntities == null) {
            return new ArrayList<>();
        }
        return drugEntities;
    }

    /**
     * Sums the stored granule_dose strings. For example, "2.0" and "1.5" give "3.5". The
     * double-to-string conversion keeps a trailing ".0" on whole totals, such as "4.0".
     */
    public String getTotalGranuleDose() {

        double total = 0;
        for (int i = 0; i < drugEntities.size(); i++) {
            total = Arith.add(total, StringUtils.toDouble(drugEntities.get(i).getGranule_dose()));
        }
        return total + "";

    }

    /**
     * Recomputes herb_dose × supply_price for each entry rather than summing the stored
     * granule_price. For example, 10 at 0.5 plus 4 at 2 gives 5.0 + 8.0 = "13.0".
     */
    public String getPrice() {
        double price = 0;
        for (int i = 0; i < drugEntities.size(); i++) {
            price = Arith.add(price, Arith.mul(StringUtils.toDouble(drugEntities.get(i).getHerb_dose()),
                    StringUtils.toDouble(drugEntities.get(i).getSupply_price())));
        }
        return price + "";
    }

    /**
     * 计算出该次购药需要支付的费用
     */
    public String getSellPrice() {
        // The same sum, but with sell_price. For example, 10 at 0.8 plus 4 at 3 gives 8.0 + 12.0 =
        // "20.0".
        double price = 0;
        for (int i = 0; i < drugEntities.size(); i++) {
            price = Arith.add(price, Arith.mul(StringUtils.toDouble(drugEntities.get(i).getHerb_dose()),
                    StringUtils.toDouble(drugEntities.get(i).getSell_price())));
        }
        return price + "";
    }

    /**
     * On failure a toast shows the error message and the list is left untouched. A null result
     * also changes nothing.
     */
    private void getRecipeTemplateDrug(String templateId) {
        NetworkApi.getRecipeTemplateDrug(templateId)
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<DrugListEntity>() {
                    @Override
                    public void onResult(DrugListEntity entity) {
                        if (entity != null) {
                            // addTemplateDrugs refreshes the adapter itself, so only the
                            // empty-state check and the price message follow.
                            addTemplateDrugs(entity.getList());
                            visiable();
                            Messenger.getDefault().sendNoMsg("calculateThePrice");
                        }
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShort(responeThrowable.message);
                    }
                }));
    }

    /**
     * Each template drug first gets its granule dose and prices worked out as in drugCallback.
     * Any current drug with the same granule_his is then removed, so the template's values win.
     * Template drugs go to the end of the list.
     */
    private void addTemplateDrugs(List<DrugEntity> templateDrugs) {
        if (templateDrugs != null && !templateDrugs.isEmpty()) {
            for (int i = 0; i < templateDrugs.size(); i++) {
                templateDrugs.get(i).setGranule_dose(StringUtils.toDecimal3String(Arith.div(StringUtils.toDouble(templateDrugs.get(i).getHerb_dose()),
                        StringUtils.toDouble(templateDrugs.get(i).getEquivalent())) + ""));
                templateDrugs.get(i).setGranule_price(Arith.mul(StringUtils.toDouble(templateDrugs.get(i).getHerb_dose()),
                        StringUtils.toDouble(templateDrugs.get(i).getSupply_price())) + "");

                templateDrugs.get(i).setGranule_sell_price(Arith.mul(StringUtils.toDouble(templateDrugs.get(i).getHerb_dose()),
                        StringUtils.toDouble(templateDrugs.get(i).getSell_price())) + "");

                // Existing entries are removed during the loop, so each template drug is compared
                // against the list as already trimmed by earlier template drugs.
                if (this.drugEntities != null && !this.drugEntities.isEmpty()) {
                    for (int j = 0; j < this.drugEntities.size(); j++) {
                        if (templateDrugs.get(i).getGranule_his().equals(this.drugEntities.get(j).getGranule_his())) {
                            this.drugEntities.remove(j);
                            // Stepping back re-checks the element that shifted into slot j. For
                            // example, in [A, B, B] with template B, removing index 1 moves the
                            // second B to index 1, and without j-- it would be skipped.
                            j--;
                        }
                    }
                }
            }

            // Template drugs are appended after all removals, so they keep their server order at
            // the end of the list.
            this.drugEntities.addAll(templateDrugs);
            baseViewModels.clear();
            baseViewModels.addAll(this.drugEntities);
            mAdapter.setData(baseViewModels);
        }

    }
}

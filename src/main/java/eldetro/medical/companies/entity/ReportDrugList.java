/*
 * Wraps a list of DrugEntity rows held in report_drug_list.
 */
package eldetro.medical.companies.entity;

import java.util.ArrayList;
import java.util.List;

import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;

public class ReportDrugList extends BaseCustomViewModel {

    private List<DrugEntity> report_drug_list;

    public List<DrugEntity> getReport_drug_list() {
        // Stores an empty list when none was set, so the getter never returns null and items added
        // to the returned list stay in this object.
        if (report_drug_list == null){
            report_drug_list = new ArrayList<>();
        }
        return report_drug_list;
    }

    public void setReport_drug_list(List<DrugEntity> report_drug_list) {
        this.report_drug_list = report_drug_list;
    }
}

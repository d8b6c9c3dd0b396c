/*
 * Wraps a list of region entries, exposed through getList and setList although the field is
 * regions_list.
 */
package eldetro.medical.companies.entity;

import java.util.ArrayList;
import java.util.List;

import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;

public class SelectRegionsList extends BaseCustomViewModel {

    private List<SelectRegionsEntity> regions_list;

    public List<SelectRegionsEntity> getList() {
        // Creates and keeps an empty list on first read when none is set, so callers never get
        // null.
        if (regions_list == null){
            regions_list = new ArrayList<>();
        }
        return regions_list;
    }

    public void setList(List<SelectRegionsEntity> regions_list) {
    this.regions_list = regions_list;
}
}

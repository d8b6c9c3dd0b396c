package eldetro.medical.companies.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.viewholder.ChooseDrugItemView;

/**
 * Drug search results (ChooseDrugItemView); a tap picks the drug.
 * The rows follow the list given to setData: every change of it redraws them.
 */
public class ChooseDrugAdapter extends RecyclerView.Adapter<ChooseDrugAdapter.ViewHolder> {
    private ObservableList<BaseCustomViewModel> items;
    private final ListChangedCallback listChangedCallback = new ListChangedCallback();

    /**
     * Shows data and follows its changes; giving the same list again only redraws.
     */
    public void setData(ObservableList<BaseCustomViewModel> data) {
        if (items != data) {
            if (items != null) {
                items.removeOnListChangedCallback(listChangedCallback);
            }
            items = data;
            if (items != null) {
                items.addOnListChangedCallback(listChangedCallback);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The Activity context: rows start activities and show dialogs with it.
        return new ViewHolder(new ChooseDrugItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.view.bindData((DrugEntity) items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ChooseDrugItemView view;

        ViewHolder(ChooseDrugItemView view) {
            super(view);
            this.view = view;
        }
    }

    /**
     * Redraws all rows on any change, so each row's stored position stays right.
     */
    private class ListChangedCallback extends ObservableList.OnListChangedCallback<ObservableList<BaseCustomViewModel>> {
        @Override
        public void onChanged(ObservableList<BaseCustomViewModel> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<BaseCustomViewModel> sender, int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(ObservableList<BaseCustomViewModel> sender, int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(ObservableList<BaseCustomViewModel> sender, int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<BaseCustomViewModel> sender, int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    }
}

package eldetro.medical.companies.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;

/**
 * Shared part of the list adapters: each row is the BaseCustomView that createItemView makes, and
 * the rows follow the list given to setData: every change of it redraws them.
 */
public abstract class ItemViewAdapter<S extends BaseCustomViewModel> extends RecyclerView.Adapter<ItemViewAdapter.ViewHolder<S>> {
    private ObservableList<BaseCustomViewModel> items;
    private final ListChangedCallback listChangedCallback = new ListChangedCallback();

    /**
     * The row view; context is the Activity's, since rows start activities and show dialogs.
     */
    protected abstract BaseCustomView<?, S> createItemView(Context context);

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
    public ViewHolder<S> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(createItemView(parent.getContext()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<S> holder, int position) {
        holder.view.bindData((S) items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder<S extends BaseCustomViewModel> extends RecyclerView.ViewHolder {
        final BaseCustomView<?, S> view;

        ViewHolder(BaseCustomView<?, S> view) {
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

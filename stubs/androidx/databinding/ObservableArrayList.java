// Stand-in for androidx.databinding:databinding-runtime ObservableArrayList: an ArrayList whose
// add, addAll, clear, remove and set tell its OnListChangedCallbacks which range was inserted,
// removed or changed.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Only add(object), addAll(collection), clear, remove and set notify callbacks in this stub.
 * add(index, object), addAll(index, collection) and removeRange are not overridden, so they change
 * the list without telling any callback, unlike the databinding library, which reports the range
 * they insert or remove.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int INSERTED = 1;
    private static final int REMOVED = 2;
    private static final int CHANGED = 3;

    private transient List<OnListChangedCallback> mListeners = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notifyListeners(INSERTED, size() - 1, 1);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyListeners(INSERTED, oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            notifyListeners(REMOVED, 0, oldSize);
        }
    }

    @Override
    public T remove(int index) {
        T val = super.remove(index);
        notifyListeners(REMOVED, index, 1);
        return val;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T val = super.set(index, object);
        notifyListeners(CHANGED, index, 1);
        return val;
    }

    @SuppressWarnings("unchecked")
    private void notifyListeners(int what, int start, int count) {
        // A copy, so a callback may add or remove callbacks while being told.
        for (OnListChangedCallback listener : new ArrayList<>(mListeners)) {
            if (what == INSERTED) {
                listener.onItemRangeInserted(this, start, count);
            } else if (what == REMOVED) {
                listener.onItemRangeRemoved(this, start, count);
            } else {
                listener.onItemRangeChanged(this, start, count);
            }
        }
    }
}

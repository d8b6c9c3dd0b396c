package eldetro.medical.companies.base.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * View model of a BaseActivity or BaseFragment screen. It is created by the screen through
 * AndroidViewModelFactory, so every subclass needs a public (Application) constructor.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M model;

    /**
     * Carries a close request to the owning screen, which observes it.
     */
    private final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * Asks the owning screen to close: a BaseActivity finishes itself, a BaseFragment finishes its
     * host activity. Call on the main thread.
     */
    public void finish() {
        finishEvent.setValue(true);
    }

    public LiveData<Boolean> getFinishEvent() {
        return finishEvent;
    }

    /**
     * The view model class of a BaseActivity or BaseFragment subclass: its second type argument,
     * else BaseViewModel.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> classOf(Class<?> screen) {
        Type type = screen.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (argument instanceof Class) {
                return (Class<? extends BaseViewModel>) argument;
            }
        }
        return BaseViewModel.class;
    }
}

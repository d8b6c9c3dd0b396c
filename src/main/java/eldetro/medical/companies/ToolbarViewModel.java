/*
 * Holds the toolbar state that screens extending this class share: an observable title string and
 * an observable visibility for the left icon, both read through data binding. It also holds a back
 * command that closes the page. Screens set the title through setTitleText during their own setup.
 */
package eldetro.medical.companies;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import eldetro.medical.companies.base.base.BaseModel;
import eldetro.medical.companies.base.base.BaseViewModel;
import eldetro.medical.companies.base.binding.command.BindingAction;
import eldetro.medical.companies.base.binding.command.BindingCommand;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    /**
     * 子类可以重写覆盖该类中的属性或方法
     */
    public ToolbarViewModel(Application application, M model) {
        super(application, model);
    }

    public ToolbarViewModel(Application application) {
        // Delegates with a null model, so a view model built this way has no model behind it.
        this(application, null);
    }

    /**
     * 标题的内容
     */
    public ObservableField<String> titleText = new ObservableField<>("");

    /**
     * 左侧图标的显示隐藏
     */
    public ObservableField<Integer> leftVisible = new ObservableField<>(View.VISIBLE);


    /**
     * 封装一个返回按钮的绑定
     */
    public BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        // Calls the view model's finish() when the bound back button fires the command.
        @Override
        public void call() {
            //关闭页面
            finish();
        }
    });

    //设置标题的内容
    public void setTitleText(String text) {
        titleText.set(text);
    }

    //设置左侧图标的显示隐藏
    public void setLeftVisible(int visible) {
        leftVisible.set(visible);
    }
}

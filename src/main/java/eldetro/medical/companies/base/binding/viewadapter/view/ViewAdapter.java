package eldetro.medical.companies.base.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import eldetro.medical.companies.base.binding.command.BindingCommand;

/**
 * Binding adapters for plain Views.
 */
public class ViewAdapter {
    /**
     * Clicks within this time after an accepted click are dropped when isThrottleFirst is set.
     */
    private static final long CLICK_INTERVAL = 1000;

    /**
     * app:onClickCommand runs the command on each click; with app:isThrottleFirst="true" only the
     * first click of a quick series runs it. A null command removes the click listener.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = System.currentTimeMillis();
                    if (now - lastClickTime < CLICK_INTERVAL) {
                        return;
                    }
                    lastClickTime = now;
                }
                clickCommand.execute();
            }
        });
    }
}

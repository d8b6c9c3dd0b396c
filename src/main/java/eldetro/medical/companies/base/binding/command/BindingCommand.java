package eldetro.medical.companies.base.binding.command;

/**
 * Wraps a BindingAction so a layout can bind it (see ViewAdapter onClickCommand).
 *
 * @param <T> kept generic so callers can write {@code new BindingCommand<>(action)}
 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * Runs the wrapped action, if there is one.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}

package eldetro.medical.companies.base.binding.command;

/**
 * A callback without argument: click commands and Messenger actions.
 */
public interface BindingAction {
    void call();
}

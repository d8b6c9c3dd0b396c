package eldetro.medical.companies.base.binding.command;

/**
 * A callback with one argument: Messenger receivers of a typed message.
 */
public interface BindingConsumer<T> {
    void call(T t);
}

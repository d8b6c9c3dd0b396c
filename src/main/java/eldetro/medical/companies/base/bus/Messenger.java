package eldetro.medical.companies.base.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import eldetro.medical.companies.base.binding.command.BindingAction;
import eldetro.medical.companies.base.binding.command.BindingConsumer;

/**
 * A small in-process message bus. Screens register receivers under a token; senders reach every
 * receiver registered under an equal token. Delivery is synchronous on the caller's thread (all
 * senders run on the main thread). BaseActivity and BaseFragment unregister their screen when it
 * is destroyed, so a closed screen is never called.
 */
public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private final List<Receiver> receivers = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /**
     * Registers an action run by {@link #sendNoMsg(Object)} with an equal token.
     */
    public void register(Object recipient, Object token, BindingAction action) {
        receivers.add(new Receiver(recipient, token, null, action, null));
    }

    /**
     * Registers a consumer run by {@link #send(Object, Object)} with an equal token and a message
     * of type tClass.
     */
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> action) {
        receivers.add(new Receiver(recipient, token, tClass, null, action));
    }

    /**
     * Removes every registration of this recipient.
     */
    public void unregister(Object recipient) {
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (receivers.get(i).recipient == recipient) {
                receivers.remove(i);
            }
        }
    }

    /**
     * Runs every action registered under an equal token.
     */
    public void sendNoMsg(Object token) {
        // A copy, so a receiver may register, unregister or close its screen while this runs.
        for (Receiver receiver : new ArrayList<>(receivers)) {
            if (receiver.action != null && Objects.equals(receiver.token, token) && receivers.contains(receiver)) {
                receiver.action.call();
            }
        }
    }

    /**
     * Passes the message to every consumer registered under an equal token for its type.
     */
    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Receiver receiver : new ArrayList<>(receivers)) {
            if (receiver.consumer != null && Objects.equals(receiver.token, token)
                    && receiver.tClass.isInstance(message) && receivers.contains(receiver)) {
                ((BindingConsumer<Object>) receiver.consumer).call(message);
            }
        }
    }

    private static class Receiver {
        final Object recipient;
        final Object token;
        final Class<?> tClass;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Receiver(Object recipient, Object token, Class<?> tClass, BindingAction action, BindingConsumer<?> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.tClass = tClass;
            this.action = action;
            this.consumer = consumer;
        }
    }
}

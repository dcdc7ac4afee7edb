package functions;

/**
 * Takes each value handed to it; BaseActivity collects the subscriptions it is given.
 */
public interface DisposableConsumer<T> {
    void accept(T t) throws Exception;
}

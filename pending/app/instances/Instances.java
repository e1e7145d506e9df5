package app.instances;

/**
 * Holds a shared instance of itself and one of the nested Instance type.
 */
public final class Instances <R> implements ResourceTransition<R> {
    public static final Instances<?> INSTANCE = new Instances<>();
    public static final Instance NESTED_INSTANCE = new Instance<>();

    public static final class Instance<R> implements ResourceSupplier<R> {
    }
}

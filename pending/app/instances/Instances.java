package app.instances;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Holds a shared instance of itself and one of the nested Instance type.
 */
public final class Instances <R> implements Transition<R> {
    public static final Instances<?> INSTANCE = new Instances<>();
    public static final Instance NESTED_INSTANCE = new Instance<>();

    public static final class Instance<R> implements TransitionFactory<R> {
    }
}

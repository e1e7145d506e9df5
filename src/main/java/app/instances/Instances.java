/*
 * Glide transition that never animates: transition returns false for any resource. The nested
 * factory returns the one shared instance for any data source and first-resource flag.
 */
package app.instances;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class Instances <R> implements Transition<R> {
    public static final Instances<?> INSTANCE = new Instances<>();
    public static final Instance NESTED_INSTANCE = new Instance<>();

    @Override
    public boolean transition(R current, ViewAdapter adapter) {
        return false;
    }

    public static final class Instance<R> implements TransitionFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            // One stateless instance serves every R; the cast changes only the type parameter.
            return (Transition<R>) INSTANCE;
        }
    }
}

package com.caldetia.android;

import android.content.Context;

import com.caldetia.android.ui.chat.UnreadMessageTracker;
import com.caldetia.android.ui.session.SessionManager;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The application's component: it holds the app-wide instances (one SessionManager and one
 * UnreadMessageTracker, each made on first use and then shared) that the activity and fragment
 * components hand to the screens, and builds the retained component of each activity.
 */
public final class ApplicationComponent implements AppComponent {
    public final Context applicationContext;

    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<UnreadMessageTracker> unreadMessageTrackerProvider;

    public ApplicationComponent(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.sessionManagerProvider = DoubleCheck.provider(new SessionManagerProvider(applicationContext));
        this.unreadMessageTrackerProvider = DoubleCheck.provider(new UnreadMessageTrackerProvider());
    }

    @Override
    public void injectMyApplication(MyApplication myApplication) {
        myApplication.sessionManager = sessionManagerProvider.get();
        myApplication.unreadMessageTracker = unreadMessageTrackerProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // The app binds no @DisableFragmentGetContextFix value.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(this);
    }

    public static final class SessionManagerProvider implements Provider<SessionManager> {
        public final Context context;

        public SessionManagerProvider(Context context) {
            this.context = context;
        }

        @Override
        public SessionManager get() {
            return SessionManager.Companion.getInstance(context);
        }
    }

    public static final class UnreadMessageTrackerProvider implements Provider<UnreadMessageTracker> {
        @Override
        public UnreadMessageTracker get() {
            return new UnreadMessageTracker();
        }
    }

    /** Builds the component that lives as long as one activity, across configuration changes. */
    public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
        public final ApplicationComponent app;

        public RetainedComponentBuilder(ApplicationComponent app) {
            this.app = app;
        }

        @Override
        public ActivityRetainedSubcomponent build() {
            return new ActivityRetainedSubcomponent(app);
        }
    }
}

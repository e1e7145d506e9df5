package com.caldetia.android;

public final class ViewModelComponent {
    public final ActivitySubcomponent activityComponent;
    public final com.caldetia.android.TencentImHelper app;


    /**
     * The app subcomponent argument is accepted but not kept.
     */
    public ViewModelComponent(
            com.caldetia.android.TencentImHelper app,
            AppSubcomponent appSubcomponent,
            ActivitySubcomponent activityComponent
    ){
        this.app = app;
        this.activityComponent = activityComponent;
    }

}

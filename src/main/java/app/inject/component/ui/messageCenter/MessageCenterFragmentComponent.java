package app.inject.component.ui.messageCenter;

import com.caldetia.android.ui.messageCenter.MessageCenterFragment;

/**
 * The part of the Hilt component that injects the fragment MessageCenterFragment: Hilt_MessageCenterFragment calls it on the
 * first attach, and the component implements it.
 */
public interface MessageCenterFragmentComponent {
    void injectMessageCenterFragment(MessageCenterFragment messageCenterFragment);
}

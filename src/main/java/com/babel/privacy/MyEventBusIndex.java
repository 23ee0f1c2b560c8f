/*
 * Lists, for EventBus, the subscriber methods of the three base page classes and UpdateDialog. The
 * static block fills one class-keyed map through putPage and put, and getSubscriberInfo only looks
 * classes up in it, so the map is complete before EventBus can ask.
 */
package com.babel.privacy;

import com.hi.common.base.dialog.UpdateDialog;
import com.hi.common.base.eventbus.Event;
import com.hi.common.base.page.BaseActivity;
import com.hi.common.base.page.BaseDialogFragment;
import com.hi.common.base.page.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The EventBus index of the app's subscribers (what EventBus's annotation processor writes for
 * Java code; the subscribers here are Kotlin). Classes not listed are found by reflection.
 */
public class MyEventBusIndex implements SubscriberInfoIndex {

    /**
     * Written only while the class initializes and only read afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX = new HashMap<>();

    static {
        putPage(BaseActivity.class);
        putPage(BaseFragment.class);
        putPage(BaseDialogFragment.class);
        // UpdateDialog is given only the plain onEventBus method, so it gets no sticky events; the
        // true flag lets EventBus also look at its superclasses.
        put(new SimpleSubscriberInfo(UpdateDialog.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBus", Event.class, ThreadMode.MAIN)}));
    }

    /** The base pages' onEventBus and sticky onEventBusSticky. */
    private static void putPage(Class<?> page) {
        // The sticky method has priority 0 and sticky true, so a page also receives the last
        // sticky Event posted before it registered.
        put(new SimpleSubscriberInfo(page, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBus", Event.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEventBusSticky", Event.class, ThreadMode.MAIN, 0, true)}));
    }

    private static void put(SubscriberInfo info) {
        // A second entry for the same class would replace the first.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not put in the static block.
        return SUBSCRIBER_INDEX.get(subscriberClass);
    }
}

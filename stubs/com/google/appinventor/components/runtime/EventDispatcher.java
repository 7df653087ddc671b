// Stand-in for the App Inventor component runtime's EventDispatcher: which component names each
// form handles an event for, and the raising of an event to its form.
package com.google.appinventor.components.runtime;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registrations = new WeakHashMap<>();

    /** The component names that the form handles the event for. */
    private static Set<String> names(HandlesEventDispatching handler, String eventName) {
        return registrations.computeIfAbsent(handler, h -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>());
    }

    public static void registerEventForDelegation(HandlesEventDispatching handler, String componentName, String eventName) {
        names(handler, eventName).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching handler, String componentName, String eventName) {
        names(handler, eventName).remove(componentName);
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Raises an event of a component: its form runs the handler of each name registered for the
     * event, then the generic handler. Answers whether a named handler handled it.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // The form is the component itself or its View's context; App Inventor's EventDispatcher
        // asks the component's getDispatchDelegate() instead.
        HandlesEventDispatching form = component instanceof HandlesEventDispatching
                ? (HandlesEventDispatching) component : (HandlesEventDispatching) ((View) component).getContext();
        boolean handled = false;
        // A copy, since a form unregisters a name it does not know while this walks them.
        for (String componentName : new ArrayList<>(names(form, eventName))) {
            handled |= form.dispatchEvent(component, componentName, eventName, args);
        }
        form.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }
}

// Stand-in for the App Inventor component runtime's HandlesEventDispatching: the form that runs the
// handlers of its components' events.
package com.google.appinventor.components.runtime;

/**
 * App Inventor's interface also declares canDispatchEvent, which this one lacks.
 */
public interface HandlesEventDispatching {
    /** Runs the handler bound for componentName's event; answers whether it was handled. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    /** Runs the handler for that event on every component of the component's type, if one is bound. */
    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}

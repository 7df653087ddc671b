// Stand-in for the App Inventor component runtime's Form: the Activity of one screen, a vertical
// layout that its components are added to, and the screen's own properties and events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
    private static Form activeForm;

    LinearLayout layout;
    private boolean showOptionsMenu = true;

    /** The form being made, or the last one made. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
    }

    /** Makes the form's components and binds its handlers. */
    public abstract void $define();

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return showOptionsMenu;
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    /** Calls the component's Initialize() where it has one. */
    public void callInitialize(Object component) throws Throwable {
        Method initialize;
        try {
            initialize = component.getClass().getMethod("Initialize");
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            initialize.invoke(component);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public void Title(String title) {
        setTitle(title);
    }

    /** AppName, AppId and MinSdk are for packaging the app; nothing reads them at run time. */
    public void AppName(String appName) {
    }

    public void AppId(String appId) {
    }

    public void MinSdk(int minSdk) {
    }

    public void ShowOptionsMenu(boolean show) {
        showOptionsMenu = show;
    }
}

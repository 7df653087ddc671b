// Stand-in for the App Inventor runtime module (runtime.scm compiled): the current form, property
// setting with coercion, primitive calls and the REPL's ways of adding to a running form.
package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Form;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import kawa.standard.Scheme;

public class runtime implements Runnable {
    public static final runtime $instance = new runtime();
    /** TRUE while the screen runs inside the REPL, which sets it. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    /** (close-screen): finishes the current form. */
    public static final Procedure close$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Activity) $Stthis$Mnform$St).finish();
            return null;
        }
    };

    /** Readies the runtime for the form being made. */
    @Override
    public void run() {
        setThisForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /**
     * Sets a property of the component so named in the current form, the value coerced by its type
     * ('text, 'number or 'boolean) for the property's setter.
     */
    public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) {
        // Only 'text and 'number coerce here, and a number string that does not parse throws
        // NumberFormatException; App Inventor's runtime coerces other types too and reports an
        // uncoercible value as a runtime error.
        if (type.toString().equals("text")) {
            value = String.valueOf(value);
        } else if (type.toString().equals("number") && !(value instanceof Number)) {
            value = Double.valueOf(value.toString());
        }
        return call(lookupComponent(componentName), property, value);
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        // types and name are ignored, so no coercion happens; App Inventor's call-yail-primitive
        // coerces each argument to its type first.
        return ((Procedure) procedure).applyN(((LList) args).toArray());
    }

    public static Object addToCurrentFormEnvironment(Object name, Object value) {
        return call($Stthis$Mnform$St, "addToFormEnvironment", name, value);
    }

    /** Makes the component in its container at once, binds it in the current form and runs the thunk. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) {
        try {
            addToCurrentFormEnvironment(componentName, Invoke.make.apply2(type, lookupComponent(containerName)));
            return Scheme.applyToArgs.apply1(initThunk);
        } catch (Throwable e) {
            throw runtime.<RuntimeException>rethrow(e);
        }
    }

    /** The current form under its own name, else what its environment binds to the name. */
    private static Object lookupComponent(Object name) {
        Object form = $Stthis$Mnform$St;
        return name.toString().equals(form.getClass().getSimpleName()) ? form : call(form, "lookupInFormEnvironment", name);
    }

    private static Object call(Object target, Object methodName, Object... args) {
        try {
            return ((Procedure) GetNamedPart.getNamedPart.apply2(target, methodName)).applyN(args);
        } catch (Throwable e) {
            throw runtime.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

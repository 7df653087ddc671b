/*
 * Robolectric tests that launch the English_Info screen the way Android does and check what it
 * shows, how it handles back, how events reach handlers, which alert a failing handler raises, its
 * REPL mode, and the Scheme procedures the form exposes as values. Every test opens a new form
 * through open(). Handlers are bound with addToFormEnvironment under symbols of the form
 * component$event or any$Type$event. The record and throwing procedures play the part of handlers:
 * calls collects what each run of record received, and throwing makes a handler that raises the
 * given error.
 */
package io.zaldatec.abhaygajeraa.pubg_tips_and_tricks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import kawa.lib.misc;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class English_InfoTest {
    /**
     * Argument arrays of each call to record, in call order. JUnit makes a new test instance per
     * test method, so this starts empty in every test.
     */
    private final List<Object[]> calls = new ArrayList<>();
    /**
     * A handler that only keeps its arguments and answers null, so a test can see exactly what a
     * dispatch passed to it.
     */
    private final Procedure record = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            calls.add(args);
            return null;
        }
    };

    /** Opens the manifest's launcher activity, as Android does. */
    private static English_Info open() {
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity from the manifest
        // Robolectric loaded; the assert below makes a manifest change fail here rather than
        // later.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(English_Info.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so onCreate has built the
        // views and they are attached and laid out before any check.
        return Robolectric.buildActivity(English_Info.class, launch).setup().get();
    }

    /** The title, then Space1 200 px high, then Label1 with its text at size 25; answers the content. */
    private static ViewGroup assertScreen(English_Info form) {
        assertEquals("English Info", form.getTitle().toString());
        // android.R.id.content holds what setContentView set, so its first child is the form's own
        // layout.
        ViewGroup content = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        // Exactly two children, so any component added to or removed from the screen fails this.
        assertEquals(2, content.getChildCount());
        assertEquals(200, content.getChildAt(0).getHeight());
        TextView label = (TextView) content.getChildAt(1);
        // getTextSize answers pixels; 25 matches a size of 25 only because Robolectric's default
        // mdpi density scale is 1.
        assertEquals(25f, label.getTextSize(), 0f);
        assertEquals("pubg tips and tricks available as soon as possible time", label.getText().toString());
        return content;
    }

    /**
     * Kawa's string->symbol interns, so the same name always gives the same symbol object, which
     * is the key type the form environment is looked up by.
     */
    private static SimpleSymbol symbol(String name) {
        return misc.string$To$Symbol(name);
    }

    /**
     * A handler that throws the given error, to drive the form's exception handling.
     */
    private static Procedure throwing(final RuntimeException error) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw error;
            }
        };
    }

    @Test
    public void launcherOpensTheScreen() {
        English_Info form = open();
        ViewGroup content = assertScreen(form);
        assertSame(form.Space1, content.getChildAt(0));
        assertSame(form.Label1, content.getChildAt(1));
        // The static English_Info field must point at the instance that was just launched.
        assertSame(form, English_Info.English_Info);
        // Form answers its ShowOptionsMenu flag, which is true unless set, so false means the
        // screen turned its options menu off; null works because the menu is never touched.
        assertFalse(form.onCreateOptionsMenu(null));
    }

    @Test
    public void backClosesTheScreenThroughItsHandler() {
        English_Info form = open();
        // The screen's BackPressed handler closes it; Form.onBackPressed calls super only when no
        // named handler handled the event.
        form.onBackPressed();
        assertTrue(form.isFinishing());
        // A second dispatch answering true shows that BackPressed stays registered and handled
        // after use.
        assertTrue(EventDispatcher.dispatchEvent(form, "BackPressed"));
    }

    @Test
    public void dispatchRules() {
        English_Info form = open();
        // A name the form does not know is unregistered: binding it later does not bring the event back.
        EventDispatcher.registerEventForDelegation(form, "Ghost", "Ping");
        // This first dispatch is what unregisters Ghost: the form drops a name it does not know
        // while EventDispatcher walks a copy of the names.
        assertFalse(EventDispatcher.dispatchEvent(form, "Ping"));
        form.addToFormEnvironment(symbol("Ghost"), form);
        form.addToFormEnvironment(symbol("Ghost$Ping"), record);
        assertFalse(EventDispatcher.dispatchEvent(form, "Ping"));
        // A name bound to another component than the one raising the event is not handled.
        form.addToFormEnvironment(symbol("Label1$BackPressed"), record);
        // Called on the form directly: the binding is for Label1, but the raising component is the
        // form itself, so record does not run and nothing counts as handled.
        assertFalse(form.dispatchEvent(form, "Label1", "BackPressed", new Object[0]));
        assertTrue(calls.isEmpty());
        // The generic handler of the component's type gets the component, notAlreadyHandled and the args.
        form.addToFormEnvironment(symbol("any$Label$Click"), record);
        // Label1 is a View, so EventDispatcher finds the form through its context; no named
        // handler is registered for Click, so this answers false yet still runs the generic
        // handler with notAlreadyHandled TRUE.
        assertFalse(EventDispatcher.dispatchEvent(form.Label1, "Click", "x"));
        assertArrayEquals(new Object[] {form.Label1, Boolean.TRUE, "x"}, calls.get(0));
        // Space1 is not a Label, so any$Label$Click does not fire and calls stays at one entry.
        assertFalse(EventDispatcher.dispatchEvent(form.Space1, "Click"));
        assertEquals(1, calls.size());
        // No handler failed here: no alert was shown and the screen is still open.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertFalse(form.isFinishing());
    }

    @Test
    public void failingHandlerShowsTheRuntimeErrorAlert() {
        English_Info form = open();
        // A PermissionException raises PermissionDenied instead of the alert...
        EventDispatcher.registerEventForDelegation(form, "English_Info", "PermissionDenied");
        form.addToFormEnvironment(symbol("English_Info$PermissionDenied"), record);
        form.addToFormEnvironment(symbol("English_Info$BackPressed"), throwing(new PermissionException("CAMERA")));
        // The throwing BackPressed handler makes the dispatch answer false; Form.PermissionDenied
        // then raises PermissionDenied, whose handler gets the form, the failed event's name and
        // the permission.
        assertFalse(EventDispatcher.dispatchEvent(form, "BackPressed"));
        assertArrayEquals(new Object[] {form, "BackPressed", "CAMERA"}, calls.get(0));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // ...unless it comes from the form's own PermissionNeeded event.
        EventDispatcher.registerEventForDelegation(form, "English_Info", "PermissionNeeded");
        form.addToFormEnvironment(symbol("English_Info$PermissionNeeded"), throwing(new PermissionException("CAMERA")));
        EventDispatcher.dispatchEvent(form, "PermissionNeeded");
        // The alert shows the exception's own message, which PermissionException builds from the
        // permission name, and record is not called a second time.
        assertEquals("Permission CAMERA was denied", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(1, calls.size());

        form.addToFormEnvironment(symbol("English_Info$BackPressed"), throwing(new YailRuntimeError("bad index", "Bad Index")));
        EventDispatcher.dispatchEvent(form, "BackPressed");
        // A YailRuntimeError's error type becomes the alert's title.
        assertEquals("Bad Index", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        form.addToFormEnvironment(symbol("English_Info$BackPressed"), throwing(new IllegalStateException("boom")));
        EventDispatcher.dispatchEvent(form, "BackPressed");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Any other exception gets the title Runtime Error, its message as the text and an End
        // Application button.
        assertEquals("Runtime Error", shadowOf(alert).getTitle());
        assertEquals("boom", shadowOf(alert).getMessage());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertFalse(form.isFinishing());
        // AlertDialog delivers button clicks through a Handler message, so the main looper must be
        // idled before the listener's finish() shows in isFinishing.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void replBuildsTheScreenAtOnce() {
        // The REPL flag is static, so the finally resets it; left TRUE it would change how every
        // later test's form is opened.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            English_Info form = open();
            assertScreen(form);
            assertTrue(EventDispatcher.dispatchEvent(form, "BackPressed"));
            assertTrue(form.isFinishing());
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    @Test
    public void proceduresAnswerAsValues() throws Throwable {
        English_Info form = open();
        // lookupHandlerProc answers the handler object itself for a component and event name, the
        // same one the form keeps in its English_Info$BackPressed field.
        assertSame(form.English_Info$BackPressed, form.lookupHandlerProc.apply2("English_Info", "BackPressed"));
        SimpleSymbol key = symbol("key");
        // For an unbound symbol, isBound answers Boolean.FALSE and a lookup with a second argument
        // answers that default.
        assertEquals(Boolean.FALSE, form.isBoundInFormEnvironmentProc.apply1(key));
        assertEquals("default", form.lookupInFormEnvironmentProc.apply2(key, "default"));
        form.addToFormEnvironmentProc.apply2(key, "value");
        assertEquals("value", form.lookupInFormEnvironmentProc.apply1(key));
        assertEquals(Boolean.TRUE, form.isBoundInFormEnvironmentProc.apply1(key));
        assertEquals("Label", form.getSimpleNameProc.apply1(form.Label1));
        // symbolAppend joins the symbols' names and answers the interned symbol, so identity
        // holds.
        assertSame(symbol("English_Info$BackPressed"),
                English_Info.symbolAppend(new Object[] {symbol("English_Info"), symbol("$BackPressed")}));
        form.sendErrorProc.apply1("some error");
        // sendErrorProc passes the message on to RetValManager.sendError, which logs it under that
        // tag.
        assertEquals("some error", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
        try {
            // A String instead of a symbol fails the procedure's argument type check, and the
            // error message names the Scheme procedure lookup-in-form-environment.
            form.lookupInFormEnvironmentProc.apply1("key");
            fail();
        } catch (IllegalArgumentException wrongType) {
            assertTrue(wrongType.getMessage().contains("lookup-in-form-environment"));
        }
        // Dispatch and process-exception take the form methods' own arguments as values.
        form.addToFormEnvironment(symbol("any$Label$Click"), record);
        form.dispatchGenericEvent.apply4(form.Label1, "Click", Boolean.TRUE, new Object[] {"x"});
        assertArrayEquals(new Object[] {form.Label1, Boolean.TRUE, "x"}, calls.get(0));
        // The dispatch procedure answers Boolean.TRUE where the form's method answers true;
        // running BackPressed this way also closes the screen.
        assertEquals(Boolean.TRUE, form.dispatchEvent.apply4(form, "English_Info", "BackPressed", new Object[0]));
        assertTrue(form.isFinishing());
        // process-exception shows the same Runtime Error alert that a failing handler raises.
        form.processExceptionProc.apply1(new IllegalStateException("boom"));
        assertEquals("boom", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}

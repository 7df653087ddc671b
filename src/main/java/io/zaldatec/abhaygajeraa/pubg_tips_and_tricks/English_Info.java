/*
 * Defines one App Inventor screen whose layout is a SpaceView followed by a Label and whose only
 * handler closes the screen on Back. Startup runs in two phases. First, run($ctx) declares what
 * the screen needs, applying it at once when the runtime's REPL flag is set and otherwise queueing
 * it in the form's lists. Then $define replays those lists in order, creating components, binding
 * them by name in the form environment, setting global variables and applying properties. At
 * runtime dispatchEvent and dispatchGenericEvent look handlers up by symbol in that same
 * environment and report failures through processException, while English_Info$frame routes Scheme
 * calls on the form's ModuleMethods back into these methods by selector number.
 */
package io.zaldatec.abhaygajeraa.pubg_tips_and_tricks;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Besides being the Android Form, it implements Runnable so that run() can execute the screen body
 * run($ctx) under a Kawa CallContext.
 */
public class English_Info extends Form implements Runnable {
    /**
     * Static thunk fields are reassigned by every constructor call, so they refer to the
     * ModuleMethods of the most recently built instance's frame.
     */
    static ModuleMethod nullValueThunk;
    static ModuleMethod setFormPropertiesThunk;
    static final SimpleSymbol lookupHandlerSymbol;
    /**
     * Each ModuleMethod below wraps one method of this class under the selector number given in
     * the constructor, and English_Info$frame maps that number back to the call.
     */
    public final ModuleMethod getSimpleNameProc;
    public final ModuleMethod androidLogFormProc;
    public final ModuleMethod addToFormEnvironmentProc;
    public final ModuleMethod lookupInFormEnvironmentProc;
    public final ModuleMethod isBoundInFormEnvironmentProc;
    public final ModuleMethod addToGlobalVarEnvironmentProc;
    public final ModuleMethod addToEventsProc;
    public final ModuleMethod addToComponentsProc;
    public final ModuleMethod addToGlobalVarsProc;
    public final ModuleMethod addToFormDoAfterCreationProc;
    public final ModuleMethod sendErrorProc;
    public final ModuleMethod processExceptionProc;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookupHandlerProc;
    public final ModuleMethod $define;
    public final ModuleMethod English_Info$BackPressed;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    /**
     * Startup queues filled by the addTo methods. Each is built by prepending, so entries sit
     * newest first; $define reverses the component, global-variable and after-creation queues but
     * registers events in list order.
     */
    public LList eventsToRegister;
    public LList componentsToCreate;
    public Symbol formNameSymbol;
    /**
     * Maps symbols such as component names and handler names to their objects; dispatchEvent,
     * lookupHandler and the component-container lookup in $define all resolve through it.
     */
    public Environment formEnvironment;
    /**
     * Holds global variable values; $define sets *the-null-value* here to the null returned by
     * nullValueThunk.
     */
    public Environment globalVarEnvironment;
    public LList globalVarsToCreate;
    public LList formDoAfterCreation;
    public Boolean debugForm;
    /**
     * The Init class-name constants are queued for $define, and the others are passed to
     * addComponentWithinRepl in the REPL. Each pair holds the same class name.
     */
    static final FString labelInitClassName;
    static final SimpleSymbol textProperty;
    public Label Label1;
    static final IntNum fontSizeValue;
    static final SimpleSymbol fontSizeProperty;
    static final SimpleSymbol label1Name;
    static ModuleMethod setLabel1PropertiesThunk;
    static ModuleMethod setLabel1PropertiesInitThunk;
    static final FString labelClassName;
    static final FString spaceViewInitClassName;
    static final IntNum heightValue;
    static final SimpleSymbol heightProperty;
    static final SimpleSymbol space1Name;
    static ModuleMethod setSpace1HeightThunk;
    static ModuleMethod setSpace1HeightInitThunk;
    public SpaceView Space1;
    static final FString spaceViewClassName;
    static final SimpleSymbol backPressedEvent;
    static final SimpleSymbol backPressedProcName;
    static final SimpleSymbol titleProperty;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol showOptionsMenuProperty;
    static final SimpleSymbol numberType;
    static final IntNum minSdkValue;
    static final SimpleSymbol minSdkProperty;
    static final SimpleSymbol appNameProperty;
    static final SimpleSymbol textType;
    static final SimpleSymbol appIdProperty;
    static final SimpleSymbol nullValueName;
    static final SimpleSymbol getMessageName;
    /**
     * Static handle to the screen instance: run($ctx) clears it at its start, and $define sets it
     * to this after run($ctx) returns or fails.
     */
    public static English_Info English_Info;
    static final SimpleSymbol formName;

    /**
     * Prepares the environments and empty queues, then declares the form properties, the
     * BackPressed handler and its event, and the two components, in that order. Each step checks
     * the REPL flag separately, and any value other than Boolean.FALSE counts as set. Results
     * written to $result come only from the REPL branches, and run() discards them by swapping in
     * a VoidConsumer.
     */
    public final void run(CallContext $ctx) {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.debugForm = Boolean.FALSE;
        // Both environments are named after the form symbol: this one English_Info and the global
        // one English_Info-global-vars.
        this.formEnvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalVarsName = strings.stringAppend(new Object[] {misc.symbol$To$String(formName), "-global-vars"});
        this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        English_Info = null;
        this.formNameSymbol = formName;
        // The queues are reset to empty so that each run of the body starts from no entries.
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL properties are applied at once; otherwise they are deferred until the form is created
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formName, appIdProperty, "5183397970313216", textType);
            runtime.setAndCoerceProperty$Ex(formName, appNameProperty, "pubg_tips_and_tricks", textType);
            runtime.setAndCoerceProperty$Ex(formName, minSdkProperty, minSdkValue, numberType);
            runtime.setAndCoerceProperty$Ex(formName, showOptionsMenuProperty, Boolean.FALSE, booleanType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleProperty, "English Info", textType), $result);
        } else {
            // The Promise delays setFormProperties until $define forces it, which happens after
            // every component has been created and the global variables have been set.
            addToFormDoAfterCreation(new Promise(setFormPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(backPressedProcName, this.English_Info$BackPressed);
        } else {
            // Binds the BackPressed ModuleMethod under its name symbol so that lookupHandler can
            // find it in the form environment.
            addToFormEnvironment(backPressedProcName, this.English_Info$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "English_Info", "BackPressed");
        } else {
            // Queued as a pair of the component name and event name; $define later registers it
            // for delegation.
            addToEvents(formName, backPressedEvent);
        }
        // The field is cleared here; $define sets it by reflection from the component name symbol,
        // which must match this field's name exactly.
        this.Space1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, spaceViewClassName, space1Name, setSpace1HeightThunk), $result);
        } else {
            // The entry holds container, class name, component name and init thunk. The container
            // symbol English_Info resolves to this form in $define.
            addToComponents(formName, spaceViewInitClassName, space1Name, setSpace1HeightInitThunk);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, labelClassName, label1Name, setLabel1PropertiesThunk), $result);
        } else {
            addToComponents(formName, labelInitClassName, label1Name, setLabel1PropertiesInitThunk);
        }
        runtime.initRuntime();
    }

    /**
     * Runs the same five property assignments as the REPL branch of run($ctx). It is reached
     * through setFormPropertiesThunk (selector 19) when $define forces the queued Promise.
     */
    static Object setFormProperties() {
        runtime.setAndCoerceProperty$Ex(formName, appIdProperty, "5183397970313216", textType);
        runtime.setAndCoerceProperty$Ex(formName, appNameProperty, "pubg_tips_and_tricks", textType);
        runtime.setAndCoerceProperty$Ex(formName, minSdkProperty, minSdkValue, numberType);
        runtime.setAndCoerceProperty$Ex(formName, showOptionsMenuProperty, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(formName, titleProperty, "English Info", textType);
    }

    /**
     * Handler bound under backPressedProcName. It makes this form the current one before calling
     * the close-screen primitive with empty argument lists.
     */
    public Object English_Info$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * Sets Space1's Height to 200. This thunk runs in the REPL through addComponentWithinRepl, and
     * the identical Init version runs from $define.
     */
    static Object setSpace1Height() {
        return runtime.setAndCoerceProperty$Ex(space1Name, heightProperty, heightValue, numberType);
    }

    static Object setSpace1HeightInit() {
        return runtime.setAndCoerceProperty$Ex(space1Name, heightProperty, heightValue, numberType);
    }

    /**
     * Sets Label1's FontSize to 25, then its Text. This copy runs in the REPL and the Init copy
     * runs from $define, and the Text result is what is returned.
     */
    static Object setLabel1Properties() {
        runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProperty, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label1Name, textProperty, "pubg tips and tricks available as soon as possible time", textType);
    }

    static Object setLabel1PropertiesInit() {
        runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProperty, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label1Name, textProperty, "pubg tips and tricks available as soon as possible time", textType);
    }

    /**
     * Returns the class simple name of any object; for example, a Label gives Label.
     * dispatchGenericEvent uses it to build handler names, and a null argument throws
     * NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name, this.formEnvironment, value}));
        this.formEnvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment is not yet created or the name is unbound; a name
     * that is bound returns its stored value, even null.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
    }

    /**
     * Boolean.FALSE is the not-found result, so callers cannot tell an unbound name from one bound
     * to FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment, it does not check for a null environment, so run($ctx) must
     * have created the environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.formEnvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, value}));
        this.globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Prepends a pair (componentName . eventName); $define reads it back with car and cdr.
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // $define reads the entry by position: car is the container, cadr the class name, caddr
        // the component and field name, and cadddr the init thunk.
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    public void addToGlobalVars(Object var, Object valueThunk) {
        // Each entry is (var thunk); $define calls the thunk and stores its result under var in
        // the global environment.
        this.globalVarsToCreate = lists.cons(LList.list2(var, valueThunk), this.globalVarsToCreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // $define forces these oldest first, after the components and global variables exist.
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    public void sendError(Object error) {
        // A null error is passed on as null rather than having toString called on it.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls getMessage on the exception through Kawa's named-part lookup and shows the result in a
     * runtime error alert with an End Application button. The alert title is the error type for a
     * YailRuntimeError and Runtime Error for any other exception.
     */
    public void processException(Object ex) {
        try {
            Object moreInfo = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
            RuntimeErrorAlert.alert(this, moreInfo == null ? null : moreInfo.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Runs the handler for a component event and returns true only when it ran without throwing.
     * An unbound component name unregisters the delegation for that name and event and returns
     * false. A name bound to an object other than the event source returns false without running
     * anything, and the event arguments reach the handler as a Scheme list.
     */
    @Override
    public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
        final SimpleSymbol componentNameSymbol = misc.string$To$Symbol(componentName);
        if (!isBoundInFormEnvironment(componentNameSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        } else if (lookupInFormEnvironment(componentNameSymbol) != component) {
            return false;
        } else {
            Object handler = lookupHandler(componentName, eventName);
            try {
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (PermissionException e) {
                e.printStackTrace();
                boolean isForm = this == component;
                // A PermissionNeeded event raised by the form itself goes to processException; any
                // other permission failure goes to PermissionDenied with the permission named in
                // the exception.
                if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                }
                return false;
            } catch (Throwable e) {
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
                return false;
            }
        }
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol fullEventName = misc.string$To$Symbol(strings.stringAppend(new Object[] {"any$", getSimpleName(component), "$", eventName}));
        Object handler = lookupInFormEnvironment(fullEventName);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException e) {
                e.printStackTrace();
                boolean isForm = this == component;
                if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable e) {
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
            }
        }
    }

    /**
     * Null names reach makeFullEventName as null, and an unbound handler yields Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            English_Info = this;
            // Components queued with container English_Info find this form through this binding.
            addToFormEnvironment(formName, this);
            Object events = this.eventsToRegister;
            // Events are registered in list order, which puts the most recently queued event
            // first.
            while (events != LList.Empty) {
                Pair eventPair = (Pair) events;
                Object eventInfo = eventPair.getCar();
                Object registeredName = lists.car.apply1(eventInfo);
                Object registeredEvent = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, registeredName == null ? null : registeredName.toString(), registeredEvent == null ? null : registeredEvent.toString());
                events = eventPair.getCdr();
            }
            try {
                // Reversal restores declaration order. run($ctx) queues Space1 then Label1, so the
                // list holds (Label1 Space1) and components becomes (Space1 Label1). The same list
                // drives three loops below.
                LList components = lists.reverse(this.componentsToCreate);
                // *the-null-value* is queued after run($ctx) has filled its queues, and
                // nullValueThunk gives it the value null.
                addToGlobalVars(nullValueName, nullValueThunk);
                // Create each component inside its container and bind it to its field and name
                Object componentDescriptors = components;
                while (componentDescriptors != LList.Empty) {
                    Pair componentPair = (Pair) componentDescriptors;
                    Object componentInfo = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // The container symbol is resolved in the form environment, so a container
                    // must be bound before its children are reached: the form is bound above, and
                    // each component is bound at the end of its own pass.
                    Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Constructs the component class named by componentType, passing the container
                    // to its constructor.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the field of this form named by the component
                    // symbol; for example, Space1 goes into this.Space1.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                    componentDescriptors = componentPair.getCdr();
                }
                Object globalVarDescriptors = lists.reverse(this.globalVarsToCreate);
                while (globalVarDescriptors != LList.Empty) {
                    Pair varPair = (Pair) globalVarDescriptors;
                    Object varInfo = varPair.getCar();
                    Object var = lists.car.apply1(varInfo);
                    Object valueThunk = lists.cadr.apply1(varInfo);
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
                    globalVarDescriptors = varPair.getCdr();
                }
                Object afterCreationThunks = lists.reverse(this.formDoAfterCreation);
                while (afterCreationThunks != LList.Empty) {
                    Pair thunkPair = (Pair) afterCreationThunks;
                    // Forcing the Promise queued by run($ctx) applies setFormProperties.
                    misc.force(thunkPair.getCar());
                    afterCreationThunks = thunkPair.getCdr();
                }
                Object initDescriptors = components;
                while (initDescriptors != LList.Empty) {
                    Pair initPair = (Pair) initDescriptors;
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // A Boolean.FALSE thunk means that component has no properties to set.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    initDescriptors = initPair.getCdr();
                }
                Object initializeDescriptors = components;
                while (initializeDescriptors != LList.Empty) {
                    Pair initializePair = (Pair) initializeDescriptors;
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads each component back from its field and passes it to callInitialize,
                    // again in declaration order.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    initializeDescriptors = initializePair.getCdr();
                }
            } catch (YailRuntimeError ex) {
                processException(ex);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Joins symbol names into one symbol. Each element is converted to a string and collected in
     * reverse, put back in order with reverseInPlace, and joined with string-append, so symbols a
     * and b give ab. An element that is not a Symbol fails the cast, and the error is rethrown.
     */
    public static SimpleSymbol symbolAppend(Object[] symbols) {
        try {
            LList names = LList.Empty;
            Object rest = LList.makeList(symbols, 0);
            while (rest != LList.Empty) {
                Pair pair = (Pair) rest;
                rest = pair.getCdr();
                names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
            }
            return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Body of the selector 17 thunk, which gives *the-null-value* its null value in $define.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module, creates the frame that dispatches by selector, links it back to this
     * form and builds each ModuleMethod with the selector the frame switches on. A selector
     * changed here must also change in English_Info$frame, or the call falls through to the
     * ModuleBody handling.
     */
    public English_Info() {
        ModuleInfo.register(this);
        English_Info$frame frame = new English_Info$frame();
        frame.form = this;
        this.getSimpleNameProc = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        this.androidLogFormProc = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
        this.addToFormEnvironmentProc = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
        this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
        this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
        this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
        this.addToEventsProc = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
        this.addToComponentsProc = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
        this.addToGlobalVarsProc = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
        this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
        this.sendErrorProc = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
        this.processExceptionProc = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
        this.lookupHandlerProc = new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
        // Selectors 17, 19 and 21 to 24 are created without a name and stored in static fields, so
        // each new instance replaces them.
        ModuleMethod method = new ModuleMethod(frame, 17, null, 0);
        method.setProperty("source-location", "/tmp/runtime6757619757221278108.scm:615");
        nullValueThunk = method;
        this.$define = new ModuleMethod(frame, 18, "$define", 0);
        setFormPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
        this.English_Info$BackPressed = new ModuleMethod(frame, 20, backPressedProcName, 0);
        setSpace1HeightThunk = new ModuleMethod(frame, 21, null, 0);
        setSpace1HeightInitThunk = new ModuleMethod(frame, 22, null, 0);
        setLabel1PropertiesThunk = new ModuleMethod(frame, 23, null, 0);
        setLabel1PropertiesInitThunk = new ModuleMethod(frame, 24, null, 0);
    }

    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable thrown = null;
        try {
            run($ctx);
        } catch (Throwable e) {
            thrown = e;
        }
        ModuleBody.runCleanup($ctx, thrown, $result);
    }

    static {
        // Each symbol is obtained through readResolve, which gives the canonical interned instance
        // for its name; these symbols are the keys used in the environment lookups and property
        // calls.
        try {
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            labelInitClassName = new FString("com.google.appinventor.components.runtime.Label");
            textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            // Numeric property values are Kawa IntNums: 25 for Label1 FontSize, 200 for Space1
            // Height and 17 for MinSdk.
            fontSizeValue = IntNum.make(25);
            fontSizeProperty = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            label1Name = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            labelClassName = new FString("com.google.appinventor.components.runtime.Label");
            spaceViewInitClassName = new FString("com.google.appinventor.components.runtime.SpaceView");
            heightValue = IntNum.make(200);
            heightProperty = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            space1Name = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
            spaceViewClassName = new FString("com.google.appinventor.components.runtime.SpaceView");
            backPressedEvent = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            backPressedProcName = (SimpleSymbol) new SimpleSymbol("English_Info$BackPressed").readResolve();
            titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            showOptionsMenuProperty = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            minSdkValue = IntNum.make(17);
            minSdkProperty = (SimpleSymbol) new SimpleSymbol("MinSdk").readResolve();
            appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            appIdProperty = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            nullValueName = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            formName = (SimpleSymbol) new SimpleSymbol("English_Info").readResolve();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

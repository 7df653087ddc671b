/*
 * Routes calls on the form's Scheme-callable procedures to the Java methods of English_Info. Each
 * ModuleMethod carries a selector number assigned in the English_Info constructor. The applyN and
 * matchN pair for that procedure's argument count switches on this number. matchN checks argument
 * types and saves the arguments, the procedure and the argument count into the CallContext, and
 * applyN makes the call, mostly on the form held in the form field. Selectors not listed fall
 * through to the ModuleBody superclass, and the form field must be set before any instance-method
 * case is applied, since those cases dereference it.
 */
package io.zaldatec.abhaygajeraa.pubg_tips_and_tricks;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class English_Info$frame extends ModuleBody {
    /**
     * Set by the English_Info constructor right after it creates this frame; it stays null until
     * then.
     */
    English_Info form;

    /**
     * Zero-argument procedures, selectors 17 to 24. The static cases, such as the property setters
     * and nullValue, need no form; selectors 20 and 18 call into the form instance. This method
     * declares Throwable instead of wrapping it in rethrow.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        if (moduleMethod.selector == 24) {
            return English_Info.setLabel1PropertiesInit();
        } else if (moduleMethod.selector == 23) {
            return English_Info.setLabel1Properties();
        } else if (moduleMethod.selector == 22) {
            return English_Info.setSpace1HeightInit();
        } else if (moduleMethod.selector == 21) {
            return English_Info.setSpace1Height();
        } else if (moduleMethod.selector == 20) {
            return this.form.English_Info$BackPressed();
        } else if (moduleMethod.selector == 19) {
            return English_Info.setFormProperties();
        } else if (moduleMethod.selector == 18) {
            // $define returns void, so the empty Values object is returned as the Scheme result,
            // as with the other void targets below.
            this.form.$define();
            return Values.empty;
        } else if (moduleMethod.selector == 17) {
            return English_Info.nullValue();
        } else {
            return super.apply0(moduleMethod);
        }
    }

    /**
     * Every zero-argument selector accepts the call unconditionally: with no arguments to check,
     * it records the procedure, sets an argument count of 0 and returns 0 to signal a match.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        if (moduleMethod.selector == 24) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 23) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 22) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 21) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 20) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 19) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 18) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 17) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else {
            return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * One-argument calls. Any Throwable, checked or not, passes through rethrow, so it propagates
     * without this method declaring it.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) {
        try {
            if (moduleMethod.selector == 13) {
                this.form.processException(obj);
                return Values.empty;
            } else if (moduleMethod.selector == 12) {
                this.form.sendError(obj);
                return Values.empty;
            } else if (moduleMethod.selector == 11) {
                this.form.addToFormDoAfterCreation(obj);
                return Values.empty;
            } else if (moduleMethod.selector == 6) {
                // The Symbol cast relies on match1 having rejected non-Symbol arguments for
                // selectors 6 and 4, and the boolean result is boxed to the shared Boolean
                // constants.
                return this.form.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
            } else if (moduleMethod.selector == 4) {
                // Selector 4 here is the one-argument lookup, which falls back to Boolean.FALSE;
                // apply2 handles the same selector with an explicit default value.
                return this.form.lookupInFormEnvironment((Symbol) obj);
            } else if (moduleMethod.selector == 2) {
                this.form.androidLogForm(obj);
                return Values.empty;
            } else if (moduleMethod.selector == 1) {
                return this.form.getSimpleName(obj);
            } else {
                return super.apply1(moduleMethod, obj);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * On success it fills value1, proc and pc=1 and returns 0. Selectors 13, 6 and 4 check the
     * argument type first and return -786431 on a mismatch; the others accept any object,
     * including null.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector == 13) {
            if (obj instanceof Throwable) {
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            // A bad first argument returns the same code, -786431, here as in match2 and match4.
            return -786431;
        } else if (moduleMethod.selector == 12) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (moduleMethod.selector == 11) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (moduleMethod.selector == 6) {
            if (obj instanceof Symbol) {
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            return -786431;
        } else if (moduleMethod.selector == 4) {
            if (obj instanceof Symbol) {
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            return -786431;
        } else if (moduleMethod.selector == 2) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (moduleMethod.selector == 1) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else {
            return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Two-argument calls; selectors 7, 4 and 3 cast the first argument to Symbol, which match2 has
     * already checked.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) {
        try {
            if (moduleMethod.selector == 16) {
                return this.form.lookupHandler(obj, obj2);
            } else if (moduleMethod.selector == 10) {
                this.form.addToGlobalVars(obj, obj2);
                return Values.empty;
            } else if (moduleMethod.selector == 8) {
                this.form.addToEvents(obj, obj2);
                return Values.empty;
            } else if (moduleMethod.selector == 7) {
                this.form.addToGlobalVarEnvironment((Symbol) obj, obj2);
                return Values.empty;
            } else if (moduleMethod.selector == 4) {
                return this.form.lookupInFormEnvironment((Symbol) obj, obj2);
            } else if (moduleMethod.selector == 3) {
                this.form.addToFormEnvironment((Symbol) obj, obj2);
                return Values.empty;
            } else {
                return super.apply2(moduleMethod, obj, obj2);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Only the first argument is type-checked, and only for selectors whose target takes a Symbol;
     * the second argument is stored as it comes, whatever its type.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        if (moduleMethod.selector == 16) {
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (moduleMethod.selector == 10) {
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (moduleMethod.selector == 8) {
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (moduleMethod.selector == 7) {
            if (obj instanceof Symbol) {
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            return -786431;
        } else if (moduleMethod.selector == 4) {
            if (obj instanceof Symbol) {
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            return -786431;
        } else if (moduleMethod.selector == 3) {
            if (obj instanceof Symbol) {
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            return -786431;
        } else {
            return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Four-argument calls for event dispatch and component queueing. Selector 14 boxes its boolean
     * result back to Boolean.TRUE or Boolean.FALSE.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            if (moduleMethod.selector == 15) {
                // The third argument becomes a Java boolean by comparing it with Boolean.FALSE, so
                // any other value becomes true, including null, Boolean.TRUE or a number.
                this.form.dispatchGenericEvent((Component) obj, (String) obj2, obj3 != Boolean.FALSE, (Object[]) obj4);
                return Values.empty;
            } else if (moduleMethod.selector == 14) {
                return this.form.dispatchEvent((Component) obj, (String) obj2, (String) obj3, (Object[]) obj4) ? Boolean.TRUE : Boolean.FALSE;
            } else if (moduleMethod.selector == 9) {
                this.form.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            } else {
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Arguments are checked left to right, and the first failure decides the code, which steps by
     * one per position: -786431 for the first argument through -786428 for the fourth. For
     * example, for selector 14 a Component, a String and then a non-String third argument returns
     * -786429. Selector 15 leaves its third argument unchecked because apply4 turns any value into
     * a boolean, and selector 9 accepts anything. Value fields stored before a failing check stay
     * set in the context.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        if (moduleMethod.selector == 15) {
            if (obj instanceof Component) {
                callContext.value1 = obj;
                if (obj2 instanceof String) {
                    callContext.value2 = obj2;
                    callContext.value3 = obj3;
                    if (obj4 instanceof Object[]) {
                        callContext.value4 = obj4;
                        callContext.proc = moduleMethod;
                        callContext.pc = 4;
                        return 0;
                    }
                    return -786428;
                }
                return -786430;
            }
            return -786431;
        } else if (moduleMethod.selector == 14) {
            if (obj instanceof Component) {
                callContext.value1 = obj;
                if (obj2 instanceof String) {
                    callContext.value2 = obj2;
                    if (obj3 instanceof String) {
                        callContext.value3 = obj3;
                        if (obj4 instanceof Object[]) {
                            callContext.value4 = obj4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            return 0;
                        }
                        return -786428;
                    }
                    return -786429;
                }
                return -786430;
            }
            return -786431;
        } else if (moduleMethod.selector == 9) {
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.value3 = obj3;
            callContext.value4 = obj4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        } else {
            return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

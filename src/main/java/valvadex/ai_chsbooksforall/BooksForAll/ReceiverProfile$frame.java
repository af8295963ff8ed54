/*
 * Routes procedure calls for the ReceiverProfile form. Each matchN method checks a call with N
 * arguments by the ModuleMethod's selector, stores the arguments in the CallContext and returns 0
 * when they fit. Each applyN method runs the same selector by casting its arguments and calling
 * either a method on the $main form or a static lambda on ReceiverProfile. Selectors below 15, and
 * 69, reach form-environment, component, event and error methods, while 15 to 68 take no
 * arguments. A selector not listed in a switch falls through to the ModuleBody superclass.
 */
package valvadex.ai_chsbooksforall.BooksForAll;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches calls to the form's procedures by their selector number.
public class ReceiverProfile$frame extends ModuleBody
{
  /**
   * Form instance that receives every non-static call made here. It is never assigned in this
   * class, so a call reaching an instance case while it is null throws NullPointerException.
   */
  ReceiverProfile $main;
  
  /**
   * Runs a one-argument procedure. Selectors 3 and 5 need a Symbol, while the other cases hand the
   * argument on without any check.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 69: 
      // The GotResult handler's return value is passed back as the call's result.
      return this.$main.FusiontablesControl1$GotResult(arg);
    case 3: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        // Wrapping the ClassCastException in WrongType makes the error name the procedure and
        // argument position 1, rather than surfacing a bare cast failure.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      boolean bool = this.$main.isBoundInFormEnvironment(symbol);
      // The boolean is boxed because every apply method must return an Object.
      return Boolean.valueOf(bool);
    }
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      // Values.empty is returned for the void calls so the caller still receives a result; cases
      // 11, 12 and 1 do the same.
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    case 12: 
      this.$main.processException(arg);
      return Values.empty;
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    }
  }
  
  /**
   * Checks a one-argument call before apply1 runs it. On a fit it stores the argument in value1,
   * records the method in proc, sets pc to 1 (the argument count) and returns 0. Otherwise it
   * returns -786431, the value every match method here gives when the first argument fails.
   */
  @Override
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 3: 
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 5: 
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    // Selector 12 fits only when the argument is a ReceiverProfile instance.
    case 12: 
      if ((arg instanceof ReceiverProfile))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    // These four selectors accept any argument, null included, with no type test.
    case 1: 
    case 10: 
    case 11: 
    case 69: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Runs a two-argument procedure. Selector 3 is the two-argument form of the lookup that apply1
   * also serves with one argument. Selectors 2, 3 and 6 cast the first argument to Symbol and pass
   * the second through unchanged.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 14: 
      return this.$main.lookupHandler(arg1, arg2);
    case 2: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 6: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    }
  }
  
  /**
   * Mirrors apply2. Selectors 2, 3 and 6 fit only when the first argument is a Symbol, and they
   * return -786431 otherwise. Selectors 7, 9 and 14 accept any pair. On a fit both values are
   * stored and pc is set to 2.
   */
  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 2: 
    case 3: 
    case 6: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 7: 
    case 9: 
    case 14: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Selector 13 casts its four arguments in order to Component, String, String and Object[]. The
   * first bad one raises WrongType with its position from 1 to 4, and later arguments are not
   * examined. For example, a Component followed by an Integer fails at position 2. Selector 8
   * forwards all four arguments unchecked.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 13: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      boolean bool = this.$main.dispatchEvent(component, componentName, eventName, args);
      return Boolean.valueOf(bool);
    }
    case 8: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
  }
  
  /**
   * For selector 13 the arguments are tested in turn against ReceiverProfile, Component, String
   * and String. The first to fail decides the code, from -786431 for argument 1 up to -786428 for
   * argument 4, each one higher than the last. For example, a ReceiverProfile, a Component and a
   * non-String third value stop at -786429, leaving value1 and value2 already filled but proc
   * unset.
   */
  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 13: 
      if ((arg1 instanceof ReceiverProfile))
      {
        context.value1 = arg1;
        if ((arg2 instanceof Component))
        {
          context.value2 = arg2;
          if ((arg3 instanceof String))
          {
            context.value3 = arg3;
            if ((arg4 instanceof String))
            {
              context.value4 = arg4;
              context.proc = method;
              context.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    // Selector 8 accepts any four values.
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Runs the no-argument procedures 15 to 68. Most call static lambdaN methods on ReceiverProfile,
   * which need no instance. Selectors 16, 21, 34, 37, 40, 43, 56, 61 and 66 call instance methods
   * through $main instead.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 15: 
      return ReceiverProfile.lambda2();
    case 16: 
      // $define returns nothing, so Values.empty is returned in its place.
      this.$main.$define();
      return Values.empty;
    case 17: 
      return ReceiverProfile.lambda3();
    case 18: 
      return ReceiverProfile.lambda4();
    case 19: 
      return ReceiverProfile.lambda5();
    case 20: 
      return ReceiverProfile.lambda6();
    case 21: 
      return this.$main.ReceiverProfile$Initialize();
    case 22: 
      return ReceiverProfile.lambda7();
    case 23: 
      return ReceiverProfile.lambda8();
    case 24: 
      return ReceiverProfile.lambda9();
    case 25: 
      return ReceiverProfile.lambda10();
    case 26: 
      return ReceiverProfile.lambda11();
    case 27: 
      return ReceiverProfile.lambda12();
    case 28: 
      return ReceiverProfile.lambda13();
    case 29: 
      return ReceiverProfile.lambda14();
    case 30: 
      return ReceiverProfile.lambda15();
    case 31: 
      return ReceiverProfile.lambda16();
    case 32: 
      return ReceiverProfile.lambda17();
    case 33: 
      return ReceiverProfile.lambda18();
    case 34: 
      return this.$main.BooksList$AfterPicking();
    case 35: 
      return ReceiverProfile.lambda19();
    case 36: 
      return ReceiverProfile.lambda20();
    case 37: 
      return this.$main.SuppliesList$AfterPicking();
    case 38: 
      return ReceiverProfile.lambda21();
    case 39: 
      return ReceiverProfile.lambda22();
    case 40: 
      return this.$main.SuppliesCheckbox$Changed();
    case 41: 
      return ReceiverProfile.lambda23();
    case 42: 
      return ReceiverProfile.lambda24();
    case 43: 
      return this.$main.BooksCheckbox$Changed();
    case 44: 
      return ReceiverProfile.lambda25();
    case 45: 
      return ReceiverProfile.lambda26();
    case 46: 
      return ReceiverProfile.lambda27();
    case 47: 
      return ReceiverProfile.lambda28();
    case 48: 
      return ReceiverProfile.lambda29();
    case 49: 
      return ReceiverProfile.lambda30();
    case 50: 
      return ReceiverProfile.lambda31();
    case 51: 
      return ReceiverProfile.lambda32();
    case 52: 
      return ReceiverProfile.lambda33();
    case 53: 
      return ReceiverProfile.lambda34();
    case 54: 
      return ReceiverProfile.lambda35();
    case 55: 
      return ReceiverProfile.lambda36();
    case 56: 
      return this.$main.ButtonBack$Click();
    case 57: 
      return ReceiverProfile.lambda37();
    case 58: 
      return ReceiverProfile.lambda38();
    case 59: 
      return ReceiverProfile.lambda39();
    case 60: 
      return ReceiverProfile.lambda40();
    case 61: 
      return this.$main.DonateButton$Click();
    case 62: 
      return ReceiverProfile.lambda41();
    case 63: 
      return ReceiverProfile.lambda42();
    case 64: 
      return ReceiverProfile.lambda43();
    case 65: 
      return ReceiverProfile.lambda44();
    case 66: 
      return this.$main.EmailButton$Click();
    case 67: 
      return ReceiverProfile.lambda45();
    case 68: 
      return ReceiverProfile.lambda46();
    }
  }
  
  /**
   * Every selector from 15 to 68 takes no arguments, so the match for them cannot fail: only proc
   * is set, pc is 0, and 0 is returned.
   */
  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      // Selectors outside 15 to 68 are left to ModuleBody to match.
      return super.match0(method, context);
    case 15: 
    case 16: 
    case 17: 
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 57: 
    case 58: 
    case 59: 
    case 60: 
    case 61: 
    case 62: 
    case 63: 
    case 64: 
    case 65: 
    case 66: 
    case 67: 
    case 68: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
}

// Stand-in for Kawa's ModuleBody: what a frame's switch falls back to for a selector it has no case for.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public Object apply0(ModuleMethod method) throws Throwable { return reject(method); }
  public Object apply1(ModuleMethod method, Object arg) throws Throwable { return reject(method); }
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { return reject(method); }
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { return reject(method); }
  // No match; the low bits, 0, blame no argument but the selector.
  public int match0(ModuleMethod method, CallContext context) { return -0x10000; }
  public int match1(ModuleMethod method, Object arg, CallContext context) { return -0x10000; }
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) { return -0x10000; }
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) { return -0x10000; }
  static Object reject(ModuleMethod method) { throw new IllegalArgumentException("no procedure " + method.selector); }
}

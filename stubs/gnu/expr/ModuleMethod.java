// Stand-in for Kawa's ModuleMethod: a module's procedure, named by its selector, called through match then apply.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  final ModuleBody module;
  public final int selector;

  public ModuleMethod(ModuleBody module, int selector)
  {
    this.module = module;
    this.selector = selector;
  }

  public Object applyN(Object... args) throws Throwable
  {
    CallContext context = new CallContext();
    int code = switch (args.length)
    {
      case 0 -> module.match0(this, context);
      case 1 -> module.match1(this, args[0], context);
      case 2 -> module.match2(this, args[0], args[1], context);
      default -> module.match4(this, args[0], args[1], args[2], args[3], context);
    };
    if (code < 0)
    {
      int position = code & 0xf;
      throw new WrongType(null, "#" + selector, position, position > 0 ? args[position - 1] : null);
    }
    return switch (context.pc)
    {
      case 0 -> module.apply0(this);
      case 1 -> module.apply1(this, context.value1);
      case 2 -> module.apply2(this, context.value1, context.value2);
      default -> module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    };
  }
}

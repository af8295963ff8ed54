// Stand-in for Kawa's CallContext: where a match stashes the arguments that apply then gets.
package gnu.mapping;

public class CallContext
{
  public Object value1, value2, value3, value4, proc;
  public int pc;
}

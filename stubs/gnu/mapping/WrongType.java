// Stand-in for Kawa's WrongType: an argument of the wrong type, named by procedure and position.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procedure, int position, Object argument) { super("argument " + position + " of " + procedure + ": " + argument, cause); }
}

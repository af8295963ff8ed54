// Stand-in for App Inventor's Form, the screen; its main plays the phone, reading typed commands.
package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;
import java.util.Scanner;

public abstract class Form implements Component
{
  private String startValue, title;
  private boolean closed;

  public abstract void $define();
  public abstract Object lookupInFormEnvironment(Symbol name);
  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  /**
   * App Inventor's onCreate takes a saved-state Bundle and reads the start value from the intent;
   * here the start value is passed in, and Initialize fires right after $define.
   */
  public void onCreate(String startValue)
  {
    this.startValue = startValue;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public String getStartValue() { return startValue; }
  public void Title(String title) { this.title = title; }

  public void finishActivity()
  {
    System.out.println("Screen closed");
    closed = true;
  }

  public static void main(String[] args) throws Exception
  {
    Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
    form.onCreate(args.length > 1 ? args[1] : "");
    System.out.println(form.title);
    Scanner input = new Scanner(System.in);
    while (!form.closed && input.hasNextLine())
    {
      String[] word = input.nextLine().split(" ");
      Object component = form.lookupInFormEnvironment(Symbol.valueOf(word[1]));
      switch (word[0])
      {
      case "click" -> ((Button) component).Click();
      case "check" ->
      {
        ((CheckBox) component).Checked(!((CheckBox) component).Checked());
        ((CheckBox) component).Changed();
      }
      case "pick" ->
      {
        ((ListPicker) component).SelectionIndex(Integer.parseInt(word[2]));
        ((ListPicker) component).AfterPicking();
      }
      }
      System.out.println(component);
    }
  }
}

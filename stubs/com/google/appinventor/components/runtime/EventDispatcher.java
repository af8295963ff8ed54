// Stand-in for App Inventor's EventDispatcher: hands events to the forms registered for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher
{
  private record Registration(Form form, String componentName, String eventName) {}
  private static final List<Registration> registrations = new ArrayList<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName) { registrations.add(new Registration(form, componentName, eventName)); }

  /**
   * Offers the event to every registration with its name; App Inventor asks only the component's
   * own form.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    return registrations.stream().filter(r -> r.eventName.equals(eventName))
      .map(r -> r.form.dispatchEvent(component, r.componentName, eventName, args)).reduce(false, Boolean::logicalOr);
  }
}

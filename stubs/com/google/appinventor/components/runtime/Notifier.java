// Stand-in for App Inventor's Notifier: an alert is printed.
package com.google.appinventor.components.runtime;

public class Notifier implements Component
{
  public void ShowAlert(String notice) { System.out.println("Alert: " + notice); }
}

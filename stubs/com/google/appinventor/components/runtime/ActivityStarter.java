// Stand-in for App Inventor's ActivityStarter: the activity is printed.
package com.google.appinventor.components.runtime;

public class ActivityStarter implements Component
{
  private String action, dataUri;

  public void Action(String action) { this.action = action; }
  public void DataUri(String dataUri) { this.dataUri = dataUri; }
  public void StartActivity() { System.out.println("Start activity " + action + " " + dataUri); }
}

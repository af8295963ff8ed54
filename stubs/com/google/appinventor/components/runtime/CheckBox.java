// Stand-in for App Inventor's CheckBox.
package com.google.appinventor.components.runtime;

public class CheckBox extends AndroidViewComponent
{
  private boolean checked;

  public boolean Checked() { return checked; }
  public void Checked(boolean checked) { this.checked = checked; }
  public void Changed() { EventDispatcher.dispatchEvent(this, "Changed"); }
}

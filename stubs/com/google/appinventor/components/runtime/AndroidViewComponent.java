// Stand-in for App Inventor's visible components.
package com.google.appinventor.components.runtime;

public class AndroidViewComponent implements Component
{
  private String text = "";
  private boolean visible = true;

  /**
   * App Inventor declares Text on each component, not here.
   */
  public String Text() { return text; }
  public void Text(String text) { this.text = text; }
  public boolean Visible() { return visible; }
  public void Visible(boolean visible) { this.visible = visible; }
  @Override
  public String toString() { return getClass().getSimpleName() + " \"" + text + "\"" + (visible ? "" : " (hidden)"); }
}

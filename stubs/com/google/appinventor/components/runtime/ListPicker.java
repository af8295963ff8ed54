// Stand-in for App Inventor's ListPicker.
package com.google.appinventor.components.runtime;

import java.util.List;

public class ListPicker extends AndroidViewComponent
{
  private List<String> elements = List.of();
  private String selection = "";

  public void ElementsFromString(String text) { elements = List.of(text.split(",")); }
  public List<String> Elements() { return elements; }
  public String Selection() { return selection; }
  /**
   * An index outside the list throws here; App Inventor's ListPicker clears the selection instead.
   */
  public void SelectionIndex(int index) { selection = elements.get(index - 1); }
  public void AfterPicking() { EventDispatcher.dispatchEvent(this, "AfterPicking"); }
  @Override
  public String toString() { return super.toString() + " " + elements; }
}

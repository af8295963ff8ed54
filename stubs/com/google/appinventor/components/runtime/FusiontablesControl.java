// Stand-in for App Inventor's FusiontablesControl: Fusion Tables is gone; this runs JDBC on fusiontables.url.
package com.google.appinventor.components.runtime;

import java.sql.*;
import org.apache.commons.csv.*;

public class FusiontablesControl implements Component
{
  private String query, loadingDialogMessage;

  public void Query(String query) { this.query = query; }
  public void LoadingDialogMessage(String message) { loadingDialogMessage = message; }

  /**
   * App Inventor's SendQuery takes no arguments and answers later; this one binds the values to
   * the ? marks and fires GotResult before returning.
   */
  public void SendQuery(Object... values)
  {
    System.out.println(loadingDialogMessage);
    String result;
    try (Connection database = DriverManager.getConnection(System.getProperty("fusiontables.url", "jdbc:h2:mem:fusiontables;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:fusiontables.sql'"));
      PreparedStatement statement = database.prepareStatement(query, Statement.RETURN_GENERATED_KEYS))
    {
      for (int i = 0; i < values.length; i++)
      {
        statement.setObject(i + 1, values[i]);
      }
      StringBuilder answer = new StringBuilder();
      new CSVPrinter(answer, CSVFormat.DEFAULT).printRecords(statement.execute() ? statement.getResultSet() : statement.getGeneratedKeys(), true);
      result = answer.toString();
    }
    catch (Exception e)
    {
      result = e.getMessage();
    }
    GotResult(result);
  }

  public void GotResult(String result) { EventDispatcher.dispatchEvent(this, "GotResult", result); }
}

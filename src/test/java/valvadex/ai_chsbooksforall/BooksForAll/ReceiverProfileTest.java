/*
 * Drives a ReceiverProfile opened as "Ana" through the stub runtime and checks component state and
 * what the stubs print. The FusiontablesControl stub is pointed at an in-memory H2 database seeded
 * from receivers.sql. System.out is captured so that alerts, started activities and the closing
 * message can be matched.
 */
package valvadex.ai_chsbooksforall.BooksForAll;

import static org.junit.Assert.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.io.*;
import java.sql.*;
import org.junit.*;

public class ReceiverProfileTest
{
  static final String URL = "jdbc:h2:mem:test;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:receivers.sql'";
  final ByteArrayOutputStream out = new ByteArrayOutputStream();
  final ReceiverProfile screen = new ReceiverProfile();

  @Before
  public void open()
  {
    // Must come before onCreate, because Initialize sends the profile query at once.
    System.setProperty("fusiontables.url", URL);
    System.setOut(new PrintStream(out));
    screen.onCreate("Ana");
  }

  /**
   * Searches everything printed since setup.
   */
  void printed(String text) { assertTrue(out.toString().contains(text)); }

  void pick()
  {
    // Indexes are 1-based: book 2 is Charlotte's Web and supply 1 is Pencils.
    screen.BooksList.SelectionIndex(2);
    screen.BooksList.AfterPicking();
    screen.SuppliesList.SelectionIndex(1);
    screen.SuppliesList.AfterPicking();
  }

  @Test
  public void openingFillsTheProfile()
  {
    assertEquals("Ana Lincoln Elementary 4 ana@example.org [Math Workbook, Charlotte's Web] [Pencils, Notebook]",
      String.join(" ", screen.NameLabel.Text(), screen.SchoolLabel.Text(), screen.GradeLabel.Text(), screen.EmailLabel.Text(), "" + screen.BooksList.Elements(), "" + screen.SuppliesList.Elements()));
  }

  @Test
  public void ticksShowAndHideTheLists()
  {
    screen.BooksCheckbox.Checked(true);
    screen.BooksCheckbox.Changed();
    screen.SuppliesCheckbox.Checked(true);
    screen.SuppliesCheckbox.Changed();
    assertTrue(screen.BooksList.Visible() && screen.SuppliesList.Visible());
    screen.BooksCheckbox.Checked(false);
    screen.BooksCheckbox.Changed();
    assertFalse(screen.BooksList.Visible());
  }

  @Test
  public void pickingShowsThePick()
  {
    pick();
    assertEquals("Charlotte's Web, Pencils", screen.BooksList.Text() + ", " + screen.SuppliesList.Text());
  }

  @Test
  public void donateRecordsOnlyAPickedGift() throws SQLException
  {
    screen.DonateButton.Click();
    printed("Pick a book");
    pick();
    screen.DonateButton.Click();
    printed("Thank you!");
    // LISTAGG joins every Donations row, so exactly one recorded gift is expected.
    ResultSet rows = DriverManager.getConnection(URL).createStatement().executeQuery("SELECT LISTAGG(Receiver || '/' || Book || '/' || Supply) FROM Donations");
    rows.next();
    assertEquals("Ana/Charlotte's Web/Pencils", rows.getString(1));
  }

  @Test
  public void emailWritesToTheReceiver()
  {
    screen.EmailButton.Click();
    printed("mailto:ana@example.org");
  }

  @Test
  public void backClosesTheScreen()
  {
    screen.ButtonBack.Click();
    printed("Screen closed");
  }

  @Test
  public void errorsAreShownOrRefused() throws Throwable
  {
    // There is no Receivers row for Nobody, so GotResult has no data row: a Runtime Error is
    // printed and SchoolLabel keeps its designer text.
    ReceiverProfile nobody = new ReceiverProfile();
    nobody.onCreate("Nobody");
    printed("Runtime Error");
    assertEquals("School", nobody.SchoolLabel.Text());
    // Selector 3 of frame must return the component bound to a Symbol and refuse a String as
    // argument 1; selector 99 must be refused as well.
    assertSame(screen.NameLabel, new ModuleMethod(screen.frame, 3).applyN(Symbol.valueOf("NameLabel")));
    assertTrue(assertThrows(WrongType.class, () -> new ModuleMethod(screen.frame, 3).applyN("NameLabel")).getMessage().startsWith("argument 1 "));
    assertThrows(WrongType.class, () -> new ModuleMethod(screen.frame, 99).applyN());
  }
}

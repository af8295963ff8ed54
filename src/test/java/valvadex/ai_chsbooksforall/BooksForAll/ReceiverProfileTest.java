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
  final ReceiverProfile s = new ReceiverProfile();

  @Before
  public void open()
  {
    System.setProperty("fusiontables.url", URL);
    System.setOut(new PrintStream(out));
    s.onCreate("Ana");
  }

  void printed(String text) { assertTrue(out.toString().contains(text)); }

  void pick()
  {
    s.BooksList.SelectionIndex(2);
    s.BooksList.AfterPicking();
    s.SuppliesList.SelectionIndex(1);
    s.SuppliesList.AfterPicking();
  }

  @Test
  public void openingFillsTheProfile()
  {
    assertEquals("Ana Lincoln Elementary 4 ana@example.org [Math Workbook, Charlotte's Web] [Pencils, Notebook]",
      String.join(" ", s.NameLabel.Text(), s.SchoolLabel.Text(), s.GradeLabel.Text(), s.EmailLabel.Text(), "" + s.BooksList.Elements(), "" + s.SuppliesList.Elements()));
  }

  @Test
  public void ticksShowAndHideTheLists()
  {
    s.BooksCheckbox.Checked(true);
    s.BooksCheckbox.Changed();
    s.SuppliesCheckbox.Checked(true);
    s.SuppliesCheckbox.Changed();
    assertTrue(s.BooksList.Visible() && s.SuppliesList.Visible());
    s.BooksCheckbox.Checked(false);
    s.BooksCheckbox.Changed();
    assertFalse(s.BooksList.Visible());
  }

  @Test
  public void pickingShowsThePick()
  {
    pick();
    assertEquals("Charlotte's Web, Pencils", s.BooksList.Text() + ", " + s.SuppliesList.Text());
  }

  @Test
  public void donateRecordsOnlyAPickedGift() throws SQLException
  {
    s.DonateButton.Click();
    printed("Pick a book");
    pick();
    s.DonateButton.Click();
    printed("Thank you!");
    ResultSet rows = DriverManager.getConnection(URL).createStatement().executeQuery("SELECT LISTAGG(Receiver || '/' || Book || '/' || Supply) FROM Donations");
    rows.next();
    assertEquals("Ana/Charlotte's Web/Pencils", rows.getString(1));
  }

  @Test
  public void emailWritesToTheReceiver()
  {
    s.EmailButton.Click();
    printed("mailto:ana@example.org");
  }

  @Test
  public void backClosesTheScreen()
  {
    s.ButtonBack.Click();
    printed("Screen closed");
  }

  @Test
  public void errorsAreShownOrRefused() throws Throwable
  {
    ReceiverProfile nobody = new ReceiverProfile();
    nobody.onCreate("Nobody");
    printed("Runtime Error");
    assertEquals("School", nobody.SchoolLabel.Text());
    assertSame(s.NameLabel, new ModuleMethod(s.frame, 3).applyN(Symbol.valueOf("NameLabel")));
    assertTrue(assertThrows(WrongType.class, () -> new ModuleMethod(s.frame, 3).applyN("NameLabel")).getMessage().startsWith("argument 1 "));
    assertThrows(WrongType.class, () -> new ModuleMethod(s.frame, 99).applyN());
  }
}

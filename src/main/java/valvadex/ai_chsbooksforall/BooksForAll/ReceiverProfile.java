/*
 * Builds the screen that shows one receiver's profile and lets a donor pick books or supplies to
 * record as a donation, or email the receiver. $define fills two symbol maps by running numbered
 * procedures of frame. The first map, the form environment, holds the components and their event
 * handlers; the second holds the global variables. Events come in through dispatchEvent, which
 * checks the component against the form environment and runs the handler stored under
 * "Component$Event". The static lambdas reach the screen only through the static ReceiverProfile
 * field, so they work only after $define. FusiontablesControl1 serves both the profile query and
 * the donation insert, and GotResult tells them apart by the reply's header.
 */
package valvadex.ai_chsbooksforall.BooksForAll;

import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.io.*;
import java.util.*;
import org.apache.commons.csv.*;

// The ReceiverProfile screen, whose procedures ReceiverProfile$frame calls.
public class ReceiverProfile extends Form
{
  // Each component (of its field's type) and designer thunk, then the event it handles and its handler.
  static final String[] COMPONENTS = {"NameLabel 23", "SchoolLabel 25", "GradeLabel 27", "EmailLabel 29", "Label1 31", "BooksList 33 AfterPicking 34",
    "SuppliesList 36 AfterPicking 37", "SuppliesCheckbox 39 Changed 40", "BooksCheckbox 42 Changed 43", "Label2 45", "Label3 47", "Label4 49", "Label5 51", "Label6 53",
    "ButtonBack 55 Click 56", "Label7 58", "DonateButton 60 Click 61", "ActivityStarter1 63", "EmailButton 65 Click 66", "FusiontablesControl1 68 GotResult 69"};
  /**
   * Set in $define and read by every static lambda and by setText, so they act on the screen
   * defined last; opening a second screen repoints them to it.
   */
  static ReceiverProfile ReceiverProfile;
  final ReceiverProfile$frame frame = new ReceiverProfile$frame();
  /**
   * Maps symbols to components, to the screen itself, and to handlers under names such as
   * "DonateButton$Click".
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds global variables such as g$Receiver, each keeping the value its thunk returned during
   * $define.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  public Label NameLabel, SchoolLabel, GradeLabel, EmailLabel, Label1, Label2, Label3, Label4, Label5, Label6, Label7;
  public ListPicker BooksList, SuppliesList;
  public CheckBox SuppliesCheckbox, BooksCheckbox;
  public Button ButtonBack, DonateButton, EmailButton;
  public ActivityStarter ActivityStarter1;
  public FusiontablesControl FusiontablesControl1;
  public Notifier Notifier1;

  /**
   * Gives frame its screen before $define asks frame to run any procedure.
   */
  public ReceiverProfile() { frame.$main = this; }

  /**
   * Only names a frame procedure; nothing runs until applyN.
   */
  ModuleMethod procedure(int selector) { return new ModuleMethod(frame, selector); }
  /**
   * An unset name gives null.
   */
  Object global(String name) { return globalVarEnvironment.get(Symbol.valueOf(name)); }

  void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }
  Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return formEnvironment.getOrDefault(name, defaultValue); }
  @Override
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }
  boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }
  void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }
  /**
   * Only names are registered here; the handler itself is stored separately under
   * "Component$Event".
   */
  void addToEvents(Object component, Object event) { EventDispatcher.registerEventForDelegation(this, component.toString(), event.toString()); }

  /**
   * Creates the component by reflection from its simple class name and stores it in the public
   * field of the same name and in the form environment. Only then does it run the init thunk,
   * because setText finds the component through the form environment. An init that is not a
   * procedure, such as Boolean.FALSE, runs nothing.
   */
  void addToComponents(Object container, Object type, Object name, Object init) throws Throwable
  {
    Object component = Class.forName("com.google.appinventor.components.runtime." + type).getConstructor().newInstance();
    getClass().getField(name.toString()).set(this, component);
    addToFormEnvironment((Symbol) name, component);
    if (init instanceof ModuleMethod thunk)
    {
      thunk.applyN();
    }
  }

  /**
   * The thunk runs once, during definition, and its return value becomes the variable; for
   * example, g$Receiver holds "Ana" when the screen opens with "Ana".
   */
  void addToGlobalVars(Object name, Object thunk) throws Throwable { addToGlobalVarEnvironment((Symbol) name, ((ModuleMethod) thunk).applyN()); }
  void addToFormDoAfterCreation(Object thunk) throws Throwable { ((ModuleMethod) thunk).applyN(); }
  /**
   * A click on DonateButton looks up "DonateButton$Click"; an unbound name gives Boolean.FALSE,
   * whose cast then fails inside dispatchEvent.
   */
  Object lookupHandler(Object component, Object event) { return lookupInFormEnvironment(Symbol.valueOf(component + "$" + event)); }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // An event reaches every registration with that event name, so a DonateButton click is also
    // offered as ButtonBack and as EmailButton; only the name that maps to this very component
    // passes.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
    {
      return false;
    }
    try
    {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable ex)
    {
      // Any handler failure is printed to stderr, shown as a Runtime Error alert and reported as
      // not handled.
      androidLogForm(ex.getMessage());
      processException(ex);
      return false;
    }
  }

  void androidLogForm(Object message) { System.err.println(message); }
  void processException(Object ex) { sendError(((Throwable) ex).getMessage()); }
  void sendError(Object message) { RuntimeErrorAlert.alert(this, String.valueOf(message), "Runtime Error", "End Application"); }

  @Override
  public void $define()
  {
    // Must come first, because the thunks run below call setText and other static code that read
    // this field.
    ReceiverProfile = this;
    try
    {
      // The screen is bound under its own name so that Initialize, which is sent with the screen
      // as its component, passes the check in dispatchEvent.
      addToFormEnvironment(Symbol.valueOf("ReceiverProfile"), this);
      // Globals are set before any component exists; g$Receiver takes the start value.
      addToGlobalVars(Symbol.valueOf("*the-null-value*"), procedure(15));
      addToGlobalVars(Symbol.valueOf("g$ReceiversTable"), procedure(17));
      addToGlobalVars(Symbol.valueOf("g$DonationsTable"), procedure(18));
      addToGlobalVars(Symbol.valueOf("g$Receiver"), procedure(19));
      addToFormDoAfterCreation(procedure(20));
      addToEvents(Symbol.valueOf("ReceiverProfile"), Symbol.valueOf("Initialize"));
      // onCreate fires Initialize only after $define returns.
      addToFormEnvironment(Symbol.valueOf("ReceiverProfile$Initialize"), procedure(21));
      for (String row : COMPONENTS)
      {
        // For example, the row "BooksList 33 AfterPicking 34" makes a ListPicker, runs thunk 33
        // and stores handler 34 as "BooksList$AfterPicking". A two-cell row such as "NameLabel 23"
        // registers no event. The first cell must name a public field, whose type names the
        // runtime class.
        String[] cell = row.split(" ");
        addToComponents(this, getClass().getField(cell[0]).getType().getSimpleName(), Symbol.valueOf(cell[0]), procedure(Integer.parseInt(cell[1])));
        if (cell.length > 2)
        {
          addToEvents(Symbol.valueOf(cell[0]), Symbol.valueOf(cell[2]));
          addToFormEnvironment(Symbol.valueOf(cell[0] + "$" + cell[2]), procedure(Integer.parseInt(cell[3])));
        }
      }
      // No init thunk, so the field is set and nothing runs.
      addToComponents(this, "Notifier", Symbol.valueOf("Notifier1"), Boolean.FALSE);
    }
    catch (Throwable ex)
    {
      androidLogForm(ex.getMessage());
      processException(ex);
    }
  }

  /**
   * Looks the component up on the static screen, not on this one, and casts it, so it works only
   * after $define and only for view components.
   */
  static Object setText(String name, String text)
  {
    ((AndroidViewComponent) ReceiverProfile.lookupInFormEnvironment(Symbol.valueOf(name))).Text(text);
    return Values.empty;
  }

  static Object lambda2() { return null; }
  static Object lambda3() { return "Receivers"; }
  static Object lambda4() { return "Donations"; }
  /**
   * Returns the start value, i.e. the receiver name passed to onCreate.
   */
  static Object lambda5() { return ReceiverProfile.getStartValue(); }

  static Object lambda6()
  {
    ReceiverProfile.Title("Receiver Profile");
    return Values.empty;
  }

  static Object lambda7() { return lambda8(); }
  static Object lambda8() { return setText("NameLabel", "Name"); }
  static Object lambda9() { return lambda10(); }
  static Object lambda10() { return setText("SchoolLabel", "School"); }
  static Object lambda11() { return lambda12(); }
  static Object lambda12() { return setText("GradeLabel", "Grade"); }
  static Object lambda13() { return lambda14(); }
  static Object lambda14() { return setText("EmailLabel", "Email"); }
  static Object lambda15() { return lambda16(); }
  static Object lambda16() { return setText("Label1", "They need:"); }
  static Object lambda17() { return lambda18(); }
  static Object lambda18()
  {
    // The list stays hidden until its checkbox is ticked, and its text stays "Books" until an item
    // is picked.
    ReceiverProfile.BooksList.Visible(false);
    return setText("BooksList", "Books");
  }

  /**
   * The button then shows the picked item, e.g. "Charlotte's Web".
   */
  Object BooksList$AfterPicking() { return setText("BooksList", BooksList.Selection()); }

  static Object lambda19() { return lambda20(); }
  static Object lambda20()
  {
    ReceiverProfile.SuppliesList.Visible(false);
    return setText("SuppliesList", "Supplies");
  }

  Object SuppliesList$AfterPicking() { return setText("SuppliesList", SuppliesList.Selection()); }

  static Object lambda21() { return lambda22(); }
  static Object lambda22() { return setText("SuppliesCheckbox", "Give supplies"); }

  Object SuppliesCheckbox$Changed()
  {
    // Visibility follows the tick; unticking hides the list but keeps its selection, which Donate
    // still sends.
    SuppliesList.Visible(SuppliesCheckbox.Checked());
    return Values.empty;
  }

  static Object lambda23() { return lambda24(); }
  static Object lambda24() { return setText("BooksCheckbox", "Give books"); }

  Object BooksCheckbox$Changed()
  {
    BooksList.Visible(BooksCheckbox.Checked());
    return Values.empty;
  }

  static Object lambda25() { return lambda26(); }
  static Object lambda26() { return setText("Label2", "Tick what you can give,"); }
  static Object lambda27() { return lambda28(); }
  static Object lambda28() { return setText("Label3", "then pick it from its list."); }
  static Object lambda29() { return lambda30(); }
  static Object lambda30() { return setText("Label4", "Donate records your gift;"); }
  static Object lambda31() { return lambda32(); }
  static Object lambda32() { return setText("Label5", "Email writes to them."); }
  static Object lambda33() { return lambda34(); }
  static Object lambda34() { return setText("Label6", "Thank you for helping!"); }
  static Object lambda35() { return lambda36(); }
  static Object lambda36() { return setText("ButtonBack", "Back"); }

  Object ButtonBack$Click()
  {
    finishActivity();
    return Values.empty;
  }

  static Object lambda37() { return lambda38(); }
  static Object lambda38() { return setText("Label7", "Ready?"); }
  static Object lambda39() { return lambda40(); }
  static Object lambda40() { return setText("DonateButton", "Donate"); }

  Object DonateButton$Click()
  {
    // One pick is enough; the other column then gets that list's unpicked selection.
    if (BooksList.Selection().isEmpty() && SuppliesList.Selection().isEmpty())
    {
      Notifier1.ShowAlert("Pick a book or a supply to give first.");
    }
    else
    {
      // Only the table name is spliced into the text; receiver, book and supply are bound by
      // SendQuery, in that order, to the three ? marks.
      FusiontablesControl1.Query("INSERT INTO " + global("g$DonationsTable") + " (Receiver, Book, Supply) VALUES (?, ?, ?)");
      // The answer arrives through FusiontablesControl1$GotResult.
      FusiontablesControl1.SendQuery(global("g$Receiver"), BooksList.Selection(), SuppliesList.Selection());
    }
    return Values.empty;
  }

  static Object lambda41() { return lambda42(); }
  static Object lambda42()
  {
    // The action is set once, at creation; EmailButton supplies the mailto data on each click.
    ReceiverProfile.ActivityStarter1.Action("android.intent.action.VIEW");
    return Values.empty;
  }

  static Object lambda43() { return lambda44(); }
  static Object lambda44() { return setText("EmailButton", "Email"); }

  Object EmailButton$Click()
  {
    // Uses the email filled in by the profile query, so before that answer arrives the URI is only
    // "mailto:".
    ActivityStarter1.DataUri("mailto:" + EmailLabel.Text());
    ActivityStarter1.StartActivity();
    return Values.empty;
  }

  static Object lambda45() { return lambda46(); }
  static Object lambda46()
  {
    ReceiverProfile.FusiontablesControl1.LoadingDialogMessage("Loading...");
    return Values.empty;
  }

  Object ReceiverProfile$Initialize()
  {
    // The start value must be a String, or this cast fails and the error alert is shown.
    NameLabel.Text((String) global("g$Receiver"));
    FusiontablesControl1.Query("SELECT School, Grade, Email, Books, Supplies FROM " + global("g$ReceiversTable") + " WHERE Name = ?");
    // The single ? gets the receiver's name.
    FusiontablesControl1.SendQuery(global("g$Receiver"));
    return Values.empty;
  }

  Object FusiontablesControl1$GotResult(Object result) throws IOException
  {
    // The reply is CSV whose first record is the column header; a failed query gives only the
    // error message instead.
    var records = CSVFormat.DEFAULT.parse(new StringReader((String) result)).getRecords();
    // If the first header column is rowid (case ignored), the reply is taken as the insert's
    // generated key; anything else is taken as the profile query.
    if (records.get(0).get(0).equalsIgnoreCase("rowid"))
    {
      Notifier1.ShowAlert("Thank you! Your donation is recorded.");
    }
    else
    {
      // Only the first data row is used, with columns in SELECT order. A name with no row, or an
      // error reply, has no record 1, so this line throws and dispatchEvent shows a Runtime Error
      // while the labels keep their designer text.
      var row = records.get(1);
      SchoolLabel.Text(row.get(0));
      GradeLabel.Text(row.get(1));
      EmailLabel.Text(row.get(2));
      // The stored lists are comma-separated; "Pencils,Notebook" gives two elements.
      BooksList.ElementsFromString(row.get(3));
      SuppliesList.ElementsFromString(row.get(4));
    }
    return Values.empty;
  }
}

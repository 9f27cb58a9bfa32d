package norlaria.com.patriarch.widgit;

/**
 * Code-entry widget. Only CustomBaseDialog2 names it, as the type of a field it never uses, so the
 * class has no members.
 */
public class InputCodeLayout {
}

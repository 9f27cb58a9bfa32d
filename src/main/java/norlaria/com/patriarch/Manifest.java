/*
 * Holds one custom permission name as a compile-time String constant, nested in class permission.
 */
package norlaria.com.patriarch;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="norlaria.com.patriarch.permission.JPUSH_MESSAGE";
  }
}

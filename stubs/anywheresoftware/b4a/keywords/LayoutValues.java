// Stand-in for the Basic-for-Android designer's layout values: only the type is used.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}

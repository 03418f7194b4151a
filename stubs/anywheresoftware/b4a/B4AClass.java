// Stand-in for the Basic-for-Android runtime's class base: a class instance keeps its BA.
package anywheresoftware.b4a;

public interface B4AClass {
    class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}

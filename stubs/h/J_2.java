// Stand-in for appcompat ToolbarActionBar (R8 name h.J_2): its decor toolbar and window callback.
package h;

public class J_2 {
    public Decor c;
    public u_2 d;

    /** ToolbarWidgetWrapper. */
    public static class Decor {
        public Bar a;
    }

    /** Toolbar. */
    public static class Bar {
        /** isOverflowMenuShowing. */
        public boolean q() {
            return false;
        }
    }
}

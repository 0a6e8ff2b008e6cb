// Stand-in for the image loader (shrunk name b.c.a.u): it loads the app's own drawables.
package b.c.a;

public class u {
    private static final u instance = new u();

    public static u a() {
        return instance;
    }

    /**
     * A request for the drawable with this resource id.
     */
    public y a(int resourceId) {
        return new y(resourceId);
    }
}

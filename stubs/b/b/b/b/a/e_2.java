// Stand-in for the ads library's ad size (shrunk name b.b.b.b.a.e_2).
package b.b.b.b.a;

public class e_2 {
    /** The standard banner. */
    public static final e_2 m = new e_2();
}

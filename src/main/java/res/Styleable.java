package res;

/**
 * The attribute array RippleView reads by index (0 colour, 1 duration, 2 enableRipple, 3 fill).
 * Those attributes are not declared in the app's resources and no layout sets them, so each slot
 * is 0 (no attribute) and RippleView takes its defaults.
 */
public final class Styleable {
    public static final int[] RippleView = new int[4];
}

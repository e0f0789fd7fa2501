// Stand-in for a scrambled library internal; only the members the merged library code calls.
package styles;

public class Styleables {
    public static final int[] TEXT_APPEARANCE = com.google.android.material.R.styleable.TextAppearance;
    public static final int[] LETTER_SPACING = {android.R.attr.letterSpacing};
}

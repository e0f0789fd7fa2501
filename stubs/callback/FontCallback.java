// Stand-in for a scrambled library internal: the font request callback the merged library code hands on.
package callback;

public class FontCallback {
}

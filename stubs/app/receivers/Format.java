// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package app.receivers;

public class Format {
    public long subsampleOffsetUs;
    public Object drmInitData;
}

// Stand-in for a scrambled library internal; only the members the merged library code calls.
package measurement;

public class Logger {
    public Channel errorLog;
    public Channel infoLog;

    public static class Channel {
        public void log(String message) {
        }
    }
}

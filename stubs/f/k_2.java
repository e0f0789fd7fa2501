// Stand-in for a scrambled AppCompat internal: the activity whose dispatcher the merged library code reaches.
package f;

public class k_2 {
    public Dispatcher p;

    public static class Dispatcher {
        public void a(Object listener) {
        }
    }
}

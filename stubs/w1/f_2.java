// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package w1;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class f_2 {
    public f_2(String baseUri) {
    }

    public Object h(XmlPullParser parser) throws XmlPullParserException, IOException {
        return null;
    }
}

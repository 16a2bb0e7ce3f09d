package c.g.a;

import com.google.gson.JsonParseException;

/** Shrunk name of Gson's JsonParseException (2.10.1). */
public class n extends JsonParseException {

    public n(String msg) {
        super(msg);
    }
}

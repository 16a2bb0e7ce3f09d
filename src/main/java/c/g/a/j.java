package c.g.a;

import com.google.gson.JsonElement;

/**
 * Shrunk name of Gson's JsonElement (2.10.1), wrapping a parsed element. The app reads it only as
 * a JSON object, so the object's members sit here too.
 */
public final class j {

    private final JsonElement element;

    public j(JsonElement element) {
        this.element = element;
    }

    private static j wrap(JsonElement element) {
        return element == null ? null : new j(element);
    }

    /** getAsJsonObject() */
    public j c() {
        return new j(element.getAsJsonObject());
    }

    /** JsonObject.has(name) */
    public boolean l(String memberName) {
        return element.getAsJsonObject().has(memberName);
    }

    /** JsonObject.get(name); null when the member is missing */
    public j k(String memberName) {
        return wrap(element.getAsJsonObject().get(memberName));
    }

    /** getAsInt() */
    public int a() {
        return element.getAsInt();
    }
}

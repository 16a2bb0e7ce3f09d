package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** The app's shared Gson, and a JSON tree parse. */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Gson getInstance() {
        return GSON;
    }

    /** Parses a JSON text into a tree. */
    public static JsonElement parseJson(String json) {
        return JsonParser.parseString(json);
    }
}

package app.core;

import c.g.a.j;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * The app's shared Gson. Gson is final, so {@link #getGson()} hands out this holder, which offers
 * Gson's calls under the names the app uses (i and fromJson, j, r and toJson, parseJson).
 */
public final class GsonUtils {

    private static final GsonUtils INSTANCE = new GsonUtils(new Gson());

    private final Gson gson;

    private GsonUtils(Gson gson) {
        this.gson = gson;
    }

    public static GsonUtils getGson() {
        return INSTANCE;
    }

    public static GsonUtils getInstance() {
        return INSTANCE;
    }

    /** Parses a JSON text into a tree. */
    public static j parseJson(String json) {
        return new j(JsonParser.parseString(json));
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T parseJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T i(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T j(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public String r(Object src) {
        return gson.toJson(src);
    }
}

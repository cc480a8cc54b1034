// Stand-in for the language runtime's JSON utilities; Gson parses the text.
package org.ballerinalang.jvm;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Stand-in for the runtime's JSON utilities: member access and the conversion of JSON text into
 * runtime values.
 */
public final class JSONUtils {

    private static final Gson GSON = new Gson();

    private JSONUtils() {
    }

    /**
     * The member of a json map under the key, or nil when it is absent or the value is no map.
     */
    public static Object getElement(Object json, BString key) {
        return json instanceof MapValue ? ((MapValue) json).get(key) : null;
    }

    /**
     * Parses JSON text strictly into maps, arrays, strings, Long or Double, booleans and nil.
     */
    public static Object parse(String text) throws IOException {
        JsonReader reader = new JsonReader(new StringReader(text));
        JsonElement element = GSON.getAdapter(JsonElement.class).read(reader);
        if (reader.peek() != JsonToken.END_DOCUMENT) {
            throw new MalformedJsonException("Unexpected content after the JSON value");
        }
        return toValue(element);
    }

    private static Object toValue(JsonElement element) {
        if (element.isJsonObject()) {
            MapValue map = new MapValue();
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                map.put(new BmpStringValue(member.getKey()), toValue(member.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayValue array = new ArrayValue();
            element.getAsJsonArray().forEach(member -> array.add(toValue(member)));
            return array;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return new BmpStringValue(primitive.getAsString());
        }
        String number = primitive.getAsString();
        return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
    }
}

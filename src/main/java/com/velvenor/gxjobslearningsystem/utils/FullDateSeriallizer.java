/*
 * Gson adapter that writes a Date as a "yyyy-MM-dd HH:mm:ss" string and reads such strings back
 * through MyDateUtil.parseDateFlexible, with JSON null mapping to null.
 */
package com.velvenor.gxjobslearningsystem.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * It must be registered with a Gson builder for Date to take effect.
 */
public class FullDateSeriallizer extends  TypeAdapter<Date> {
    @Override
    public Date read(JsonReader reader) throws IOException {
        // Delegates so that readDate and writeDate can also be called directly with a reader or
        // writer.
        return readDate(reader);
    }

    @Override
    public void write(JsonWriter writer, Date value) throws IOException {
        writeDate(writer,value);
    }
    public void writeDate(JsonWriter out, Date date) throws IOException {
        // This is the same pattern the reader passes to the parser, so written values read back.
        String r = MyDateUtil.formatDateOrDefault(date,"yyyy-MM-dd HH:mm:ss") ;
        out.value(r);
    }

    public Date readDate(JsonReader reader)throws IOException {
        // A JSON null must be consumed with nextNull, or the reader stays on that token. It maps
        // to a null Date.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // nextString also accepts a number token as text. Any other token, such as an object,
        // throws IllegalStateException.
        String rDate = reader.nextString();
        return MyDateUtil.parseDateFlexible(rDate,"yyyy-MM-dd HH:mm:ss");
    }

}

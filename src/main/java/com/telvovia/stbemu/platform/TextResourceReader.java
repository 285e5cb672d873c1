/*
 * Reads text for the app: readText turns a stream into a string, and getString looks up string
 * resources through the stored Context.
 */
package com.telvovia.stbemu.platform;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.ResourceReader;

public class TextResourceReader implements ResourceReader {

    public final Context context;

    public TextResourceReader(Context context) {
        this.context = context;
    }

    @Override
    public String readText(InputStream resource) throws IOException {
        StringBuilder s = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(resource, "utf-8"));
        String line;

        while ((line = bufferedReader.readLine()) != null) {
            s.append(line);
            s.append("\r\n");
        }

        resource.close();
        return s.toString();
    }

    @Override
    public String getString(int resourceId) {
        return context.getString(resourceId);
    }
}

/*
 * Callable that runs one of three loads, chosen by the constructor used. Kind 0 asks a
 * ConfigSource for "firebase". Kind 1 reads a ConfigFileStore's file as UTF-8 JSON into a
 * ConfigContainer. Kind 2 returns whatever a Supplier gives. The kind is fixed at construction,
 * and call casts source to the matching type.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.function.Supplier;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Produces a value from the source passed to the constructor.
 */
public final class DeferredLoader implements Callable<Object> {
    public final Object source;
    public final int kind;

    @Override
    public final Object call() throws IOException {
        if (kind == 0) {
            return ((ConfigSource) source).get("firebase");
        }
        if (kind == 1) {
            ConfigFileStore fileProvider = (ConfigFileStore) source;
            String str = "UTF-8";
            // Holding the store's monitor keeps this read from overlapping any other block that
            // locks the same store object.
            synchronized (fileProvider) {
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = fileProvider.context.openFileInput(fileProvider.fileName);
                    // The buffer is sized from available() and filled by a single read call.
                    int available = fileInputStream.available();
                    byte[] bArr = new byte[available];
                    fileInputStream.read(bArr, 0, available);
                    // ConfigContainer.copyOf builds the container from the parsed JSON object.
                    ConfigContainer container = ConfigContainer.copyOf(new JSONObject(new String(bArr, str)));
                    fileInputStream.close();
                    return container;
                } catch (JSONException | FileNotFoundException e) {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    return null;
                } catch (Throwable th) {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    throw th;
                }
            }
        }
        return ((Supplier) source).get();
    }

    public DeferredLoader(ConfigSource configSource) {
        this.kind = 0;
        this.source = configSource;
    }

    public DeferredLoader(ConfigFileStore configFileStore) {
        this.kind = 1;
        this.source = configFileStore;
    }

    public DeferredLoader(Supplier supplier) {
        this.kind = 2;
        this.source = supplier;
    }
}

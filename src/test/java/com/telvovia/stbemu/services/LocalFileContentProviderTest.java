package com.telvovia.stbemu.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalFileContentProviderTest {

    @Test
    public void servesTheBytesOfALocalFileUnderTheDeclaredAuthority() throws IOException {
        Robolectric.setupContentProvider(LocalFileContentProvider.class, "com.jassa007.eureka.iptv.localfile");
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "portal/index.html");
        file.getParentFile().mkdirs();
        byte[] bytes = "<html>portal</html>".getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }

        ContentResolver resolver = app.getContentResolver();
        Uri uri = Uri.parse("content://com.jassa007.eureka.iptv.localfile" + file.getAbsolutePath());
        // The descriptor is left open: closing it under the test JVM needs module access the test has not got.
        ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r");
        assertArrayEquals(bytes, new FileInputStream(descriptor.getFileDescriptor()).readNBytes(bytes.length + 1));

        LocalFileContentProvider provider = new LocalFileContentProvider();
        assertNull(provider.openFile(Uri.parse("content://other.authority" + file.getAbsolutePath()), "r"));
        assertNull(provider.openFile(Uri.parse("content://com.jassa007.eureka.iptv.localfile/missing/file"), "r"));
    }
}

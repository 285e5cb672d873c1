package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** The box's file system over real directories: the web root and a folder mounted at /media. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VirtualFileSystemVolumesTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private VirtualFileSystemVolumes volumes;
    private File usb;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        volumes = new VirtualFileSystemVolumes(context, "site", Collections.emptyList());
        File webroot = new File(volumes.getWebrootPath(context));
        assertTrue(new File(webroot, "img").mkdirs());
        Files.write(new File(webroot, "index.html").toPath(), "<html>".getBytes(StandardCharsets.UTF_8));
        volumes.mount();

        usb = temp.newFolder("usb");
        assertTrue(new File(usb, "movies/old").mkdirs());
        Files.write(new File(usb, "movies/a.mkv").toPath(), new byte[1234]);
        assertTrue(volumes.putFile("/media/USB-1", usb.getPath(), "", new MountPointAuth(null, "", "")));
    }

    @Test
    public void foldersAndFilesAreListed() {
        DirContent web = volumes.listDirectory("/home/web/");
        assertEquals(Collections.singletonList("img/"), web.dirs);
        assertEquals(1, web.files.size());
        assertEquals("index.html", web.files.get(0).getName());

        DirContent movies = volumes.listDirectory("/media/USB-1/movies/");
        assertEquals(Collections.singletonList("old/"), movies.dirs);
        FileEntry movie = (FileEntry) movies.files.get(0);
        assertEquals("a.mkv", movie.getName());
        assertEquals(1234, movie.getSize());
        assertEquals(new File(usb, "movies/a.mkv").lastModified(), movie.getLastModified());

        List<String> roots = volumes.listDirectory("/").dirs;
        assertEquals(Arrays.asList("home/", "media/", "usr/"), roots.stream().sorted().collect(java.util.stream.Collectors.toList()));
        assertEquals(Collections.singletonList("USB-1/"), volumes.listDirectory("/media/").dirs);
    }

    @Test
    public void pathsResolveToTheMountedFiles() {
        assertEquals(new File(usb, "movies/a.mkv").getPath(), volumes.getFileName("/media/USB-1/movies/a.mkv"));
        assertTrue(volumes.fileExists("/media/USB-1/movies/a.mkv"));
        assertFalse(volumes.fileExists("/media/USB-1/movies/b.mkv"));
        assertFalse(volumes.fileExists("/media/USB-2/movies/a.mkv"));
        assertEquals("/media/UPnP/x", volumes.getFileName("/media/UPnP/x"));

        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ShadowEnvironment.addExternalDir("storage/0A1B-2C3D");
        volumes.mount();
        assertEquals("/media/USB-1", volumes.getVolumes().get(0).getMountPoint());
        // a removable card is a volume too
        assertEquals("/media/USB-2", volumes.getVolumes().get(1).getMountPoint());
        assertTrue(volumes.getVolumes().get(1).getRealPath(), volumes.getVolumes().get(1).getRealPath().contains("/storage/0A1B-2C3D/"));
        assertTrue(volumes.fileExists("/media/USB-1/movies/a.mkv"));
    }

    @Test
    public void foldersAreMadeAndRemovedWithTheirContent() {
        assertTrue(volumes.makeDirectory("/media/USB-1/new/inner"));
        assertTrue(new File(usb, "new/inner").isDirectory());

        assertTrue(volumes.remove("/media/USB-1/movies"));
        assertFalse(new File(usb, "movies").exists());
        assertEquals(Collections.singletonList("new/"), volumes.listDirectory("/media/USB-1/").dirs);
        assertFalse(volumes.remove("/media/USB-1/movies"));
    }
}

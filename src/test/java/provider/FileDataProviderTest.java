/*
 * Points the FileDataProvider singleton at a fresh temporary folder and checks its listing by file
 * kind, its big-file threshold and its duplicate search. The write helper creates each file with
 * given text and modification time, so sizes and order are fixed. setUp resets the root before
 * every test because the singleton outlives a single test.
 */
package provider;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import model.DuplicateGroup;
import model.MediaFile;

@RunWith(RobolectricTestRunner.class)
public class FileDataProviderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FileDataProvider provider;

    @Before
    public void setUp() {
        provider = FileDataProvider.Companion.getInstance();
        provider.setRoot(folder.getRoot());
    }

    private File write(String path, String content, long modified) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // Times are in milliseconds, and the listing order rests on them: newest first.
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void listsFilesOfOneKindNewestFirstWithTheirFolder() throws IOException {
        write("DCIM/Camera/a.jpg", "a", 1_000_000L);
        // The upper-case extension still counts as an image, and b.PNG (2,000,000) comes before
        // a.jpg (1,000,000). The pdf and the mp3 never appear in the image list.
        write("Pictures/b.PNG", "bb", 2_000_000L);
        write("Documents/c.pdf", "ccc", 3_000_000L);
        write("Music/d.mp3", "dddd", 4_000_000L);
        List<MediaFile> images = provider.listFiles(FileDataProvider.TYPE_IMAGE);
        assertEquals(2, images.size());
        assertEquals("b.PNG", images.get(0).getName());
        assertEquals(new File(folder.getRoot(), "DCIM/Camera").getPath(), images.get(1).getParentPath());
        // The pdf holds "ccc", so its size is 3 bytes.
        assertEquals(3, provider.listFiles(FileDataProvider.TYPE_DOC).get(0).getSize());
        assertEquals(FileDataProvider.TYPE_AUDIO, provider.listFiles(FileDataProvider.TYPE_AUDIO).get(0).getType());
    }

    @Test
    public void bigFilesAreThoseOfTheThresholdOrMore() throws IOException {
        write("small.mp4", "x", 1L);
        new File(folder.getRoot(), "Movies").mkdirs();
        try (RandomAccessFile big = new RandomAccessFile(new File(folder.getRoot(), "Movies/big.bin"), "rw")) {
            // A file of exactly BIG_FILE_SIZE bytes, with no data written, still counts, so the
            // threshold is inclusive. The one-byte mp4 stays out, and the .bin extension does not
            // matter for this kind.
            big.setLength(FileDataProvider.BIG_FILE_SIZE);
        }
        List<MediaFile> big = provider.listFiles(FileDataProvider.TYPE_BIG_FILE);
        assertEquals(1, big.size());
        assertEquals("big.bin", big.get(0).getName());
    }

    @Test
    public void duplicatesAreFoundByContentNotBySize() throws IOException {
        // The two 5-byte "hello" files form the only group. "hellx" has the same size but other
        // content, and the two empty files form no group. The group's total is 5 + 5 = 10, and its
        // md5 is the lower-case hex digest of the shared content.
        write("one/copy.txt", "hello", 5L);
        write("two/copy.txt", "hello", 6L);
        write("three/other.txt", "hellx", 7L);
        write("four/empty.txt", "", 8L);
        write("five/empty.txt", "", 9L);
        List<DuplicateGroup> groups = provider.findDuplicates();
        assertEquals(1, groups.size());
        assertEquals(2, groups.get(0).getFileList().size());
        assertEquals("5d41402abc4b2a76b9719d911017c592", groups.get(0).getMd5());
        assertEquals(10L, groups.get(0).getTotalSize());
    }
}

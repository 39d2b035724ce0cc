/*
 * Holds one downloaded file's list title and the file name saved when it is tapped.
 */
package downloads;

public class DownloadedFile {

    public String title;
    public String fileName;
}

package multipart;

/**
 * One file of a multipart upload: its name, bytes and content type.
 */
public final class FileDataPart {
    public String fileName;
    public byte[] content;
    public String type;

    public FileDataPart() {
    }

    public FileDataPart(String fileName, byte[] content) {
        this.fileName = fileName;
        this.content = content;
    }

    public FileDataPart(String fileName, byte[] content, String type) {
        this.fileName = fileName;
        this.content = content;
        this.type = type;
    }
}

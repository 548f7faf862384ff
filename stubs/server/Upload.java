// Part of the stand-in server: one file part of a multipart/form-data request.
package server;

public final class Upload {
    public final String field;
    public final String fileName;
    public final String type;
    public final byte[] bytes;

    public Upload(String field, String fileName, String type, byte[] bytes) {
        this.field = field;
        this.fileName = fileName;
        this.type = type;
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return field + "=" + fileName + "(" + bytes.length + " bytes)";
    }
}

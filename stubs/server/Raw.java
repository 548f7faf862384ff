// Part of the stand-in server: a non-JSON reply (bytes and their content type), e.g. an image.
package server;

public final class Raw {
    public final byte[] bytes;
    public final String type;

    public Raw(byte[] bytes, String type) {
        this.bytes = bytes;
        this.type = type;
    }
}

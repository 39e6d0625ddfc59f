// Stand-in for the CRM back end: the bytes of the seed's sample files and small file-format helpers.
package com.rallalor.stub;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Seed file rows carry "sample": "png:RRGGBB" (a solid picture) or "text:..." (a small download). */
final class Samples {
    private Samples() {}

    static byte[] bytesFor(JsonObject fileRow) {
        String sample = Json.s(fileRow, "sample");
        if (sample != null && sample.startsWith("png:")) return png(96, 64, Integer.parseInt(sample.substring(4), 16));
        return (sample != null && sample.startsWith("text:") ? sample.substring(5) : "").getBytes(StandardCharsets.UTF_8);
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int w, int h, int rgb) {
        byte[] rows = new byte[h * (1 + 3 * w)];
        for (int y = 0, p = 0; y < h; y++) {
            rows[p++] = 0;
            for (int x = 0; x < w; x++) {
                rows[p++] = (byte) (rgb >> 16);
                rows[p++] = (byte) (rgb >> 8);
                rows[p++] = (byte) rgb;
            }
        }
        Deflater def = new Deflater();
        def.setInput(rows);
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The duration in whole seconds from an MP4's mvhd box, or 0 when there is none. */
    static long mp4Seconds(byte[] d) {
        for (int n = 4; n + 28 < d.length; n++) {
            if (d[n] == 'm' && d[n + 1] == 'v' && d[n + 2] == 'h' && d[n + 3] == 'd') {
                ByteBuffer b = ByteBuffer.wrap(d);
                int version = d[n + 4];
                if (version == 1 && n + 40 < d.length) {
                    long scale = b.getInt(n + 24) & 0xffffffffL;
                    return scale == 0 ? 0 : b.getLong(n + 28) / scale;
                }
                long scale = b.getInt(n + 16) & 0xffffffffL;
                return scale == 0 ? 0 : (b.getInt(n + 20) & 0xffffffffL) / scale;
            }
        }
        return 0;
    }
}

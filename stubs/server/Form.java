// Part of the stand-in for the app's server: reads the form fields, files and picture text of a request.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server (part of stubs/server): the fields of one request — the query
 * string, a form-encoded body or a multipart/form-data body (the file part named "file") — and
 * the lines drawn in a picture, which the stand-in OCR reads instead of recognising text.
 */
class Form {

    final Map<String, List<String>> fields = new HashMap<>();
    byte[] file;
    String fileName;

    static Form read(HttpExchange ex) throws IOException {
        Form form = new Form();
        form.addUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            form.addMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            form.addUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** First value of a field, "" when it is missing. */
    String get(String name) {
        List<String> values = fields.get(name);
        if (values == null && name.contains("_")) {
            // the contracts name some fields order_id, others orderId
            StringBuilder camel = new StringBuilder();
            for (String part : name.split("_")) {
                camel.append(camel.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
            }
            values = fields.get(camel.toString());
        }
        return values == null ? "" : values.get(0);
    }

    List<String> all(String name) {
        List<String> values = fields.get(name);
        return values == null ? new ArrayList<String>() : values;
    }

    private void add(String name, String value) {
        if (!fields.containsKey(name)) {
            fields.put(name, new ArrayList<String>());
        }
        fields.get(name).add(value);
    }

    private void addUrlEncoded(String text) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits the body at the boundary; ISO-8859-1 keeps one char per byte, so files come back intact. */
    private void addMultipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            String file = attribute(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file != null) {
                this.file = bytes;
                this.fileName = new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            } else if (name != null) {
                add(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf("; " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 4;
        return head.substring(start, head.indexOf('"', start));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The fields drawn in a picture, for the stand-in OCR (the app compresses every photo to JPEG
     * before it is sent): "key=value" lines (UTF-8) in a grid of 8x8 cells, a dark cell a 1 bit, most significant
     * bit first, cells left to right and row by row across the picture's width; a zero byte ends
     * the text. Nothing readable: an empty map.
     */
    static Map<String, String> pictureText(byte[] picture) throws IOException {
        Map<String, String> texts = new HashMap<>();
        BufferedImage image = picture == null ? null : ImageIO.read(new ByteArrayInputStream(picture));
        if (image == null) {
            return texts;
        }
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        int columns = image.getWidth() / 8;
        int value = 0;
        for (int cell = 0; cell < columns * (image.getHeight() / 8); cell++) {
            int rgb = image.getRGB(cell % columns * 8 + 4, cell / columns * 8 + 4);
            int light = ((rgb >> 16) & 0xff) + ((rgb >> 8) & 0xff) + (rgb & 0xff);
            value = value << 1 | (light < 384 ? 1 : 0);
            if (cell % 8 == 7) {
                if (value == 0) {
                    break;
                }
                text.write(value);
                value = 0;
            }
        }
        for (String line : new String(text.toByteArray(), StandardCharsets.UTF_8).split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                texts.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
        return texts;
    }
}

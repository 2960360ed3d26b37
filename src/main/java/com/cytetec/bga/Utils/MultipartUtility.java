/*
 * Builds and sends a multipart POST in a fixed order: the constructor connects and writes the
 * token part, each addFormField or addFilePart call adds one part, and finish closes the body and
 * reads the reply. Call finish once, last, because it closes the writer. Text goes through the
 * writer in the given charset, while file bytes go straight to outputStream. The writer is flushed
 * before raw bytes so that the headers stay ahead of the content in the stream.
 */
package com.cytetec.bga.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A multipart/form-data POST over HttpURLConnection. The access token goes as the form field
 * acecss_token, as in the app's other requests. Blocking: call it off the main thread.
 */
public class MultipartUtility {

    /**
     * Multipart headers and boundaries are separated by CRLF.
     */
    private static final String LINE = "\r\n";

    private final String boundary;
    private final String charset;
    private final HttpURLConnection connection;
    private final OutputStream outputStream;
    private final PrintWriter writer;

    public MultipartUtility(String requestURL, String charset, String accessToken) throws IOException {
        this.charset = charset;
        // The boundary is built from the current time, such as "----BGA" followed by the
        // milliseconds.
        boundary = "----BGA" + System.currentTimeMillis();
        // toServer swaps the scheme, host and port for bga.server when that property is set.
        connection = (HttpURLConnection) new URL(Utils.toServer(requestURL)).openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // getOutputStream opens the connection, so every request property must be set above this
        // line.
        outputStream = connection.getOutputStream();
        // Auto-flush acts only on println, printf and format, not on append, which is why each
        // method flushes by hand.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
        // The token is written as the first part of every request.
        addFormField("acecss_token", accessToken);
    }

    public void addFormField(String name, String value) {
        writer.append("--").append(boundary).append(LINE);
        writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE);
        writer.append("Content-Type: text/plain; charset=").append(charset).append(LINE);
        writer.append(LINE);
        writer.append(value).append(LINE);
        writer.flush();
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        String fileName = uploadFile.getName();
        writer.append("--").append(boundary).append(LINE);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE);
        String type = contentType(fileName);
        writer.append("Content-Type: ").append(type).append(LINE);
        writer.append(LINE);
        // This flush puts the part headers into the stream before the raw file bytes are written
        // below.
        writer.flush();

        try (FileInputStream inputStream = new FileInputStream(uploadFile)) {
            // The file is copied in 4096-byte chunks, so it is never held whole in memory.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        }
        // A CRLF ends the file's bytes before the next boundary.
        writer.append(LINE);
        writer.flush();
    }

    private static String contentType(String fileName) {
        String type = java.net.URLConnection.guessContentTypeFromName(fileName);
        // Names the JDK can't map, such as a file with no extension, are sent as
        // application/octet-stream.
        return type != null ? type : "application/octet-stream";
    }

    /**
     * Closes the request and returns the response body, whatever the HTTP status.
     */
    public String finish() throws IOException {
        // The boundary followed by "--" ends the body. Closing the writer closes the connection's
        // output stream as well.
        writer.append("--").append(boundary).append("--").append(LINE);
        writer.close();

        // Waits for the server's reply and returns its HTTP status.
        int status = connection.getResponseCode();
        // A status of 400 or more is read from the error stream, which can be null. In that case
        // the method returns "".
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
            }
        }
        connection.disconnect();
        // The reply is decoded with the same charset as the request. An unknown charset name
        // throws an IOException.
        return body.toString(charset);
    }
}

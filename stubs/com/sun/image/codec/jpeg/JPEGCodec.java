/*
 * Stand-in for the JPEG codec that JDK 6 shipped as com.sun.image.codec.jpeg and that current
 * JDKs no longer have. Only the members mainFrame.saveComponentToJPEG calls; the encoder writes
 * through javax.imageio's JPEG writer.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {

    public static JPEGImageEncoder createJPEGEncoder(OutputStream dest) {
        return new JPEGImageEncoder(dest);
    }
}

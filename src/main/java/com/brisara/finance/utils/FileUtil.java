/*
 * Reads a whole file into one array sized from file.length(). readFully throws EOFException if
 * fewer bytes arrive, and the stream is closed either way.
 */
package com.brisara.finance.utils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtil {

    public static byte[] readFileToByteArray(File file) throws IOException {
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        return data;
    }
}

package com.weldanex.drugmessagener.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /**
     * Size of read buffer.
     */
    private static final int READ_BUFFER_SIZE = 1024;

    protected static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Hashes a String using the MD5 algorithm, returning a hex String.
     *
     * @param text The text to hash.
     * @return The MD5 hash of the text.
     */
    public static String getMD5(String text) {
        return getMD5String(text.getBytes());
    }

    /**
     * Returns true if the text matches the MD5 hash.
     *
     * @param text         The text to match against the hash.
     * @param md5Encrypted The md5 hex string.
     * @return True if the MD5 hash of the text equals the given hash.
     */
    public static boolean checkPassword(String text, String md5Encrypted) {
        return getMD5(text).equals(md5Encrypted);
    }

    /**
     * 将文件内容计算成md5值
     *
     * @param file 文件对象
     * @return md5值
     */
    public static String getFileMD5String(File file) throws IOException {
        InputStream fis = null;
        byte[] buffer = new byte[READ_BUFFER_SIZE];
        int numRead;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);
            while ((numRead = fis.read(buffer)) > 0) {
                md5.update(buffer, 0, numRead);
            }
            return toHexString(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
    }

    public static String getMD5String(byte[] bytes) {
        String result = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Hash the bytes to get the MD5 hash.
            md5.update(bytes);
            // Turn the hash into a hex String
            result = toHexString(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Return the hashed text.
        return result;
    }

    private static String toHexString(byte[] b) {
        return toHexString(b, 0, b.length);
    }

    private static String toHexString(byte[] bytes, int offset, int length) {
        StringBuffer buf = new StringBuffer(length * 2);
        int endIndex = offset + length;
        for (int i = offset; i < endIndex; ++i) {
            appendHexByte(bytes[i], buf);
        }
        return buf.toString();
    }

    private static void appendHexByte(byte b, StringBuffer buf) {
        char heigh = hexDigits[(b & 0xf0) >> 4];
        char low = hexDigits[b & 0xf];
        buf.append(heigh);
        buf.append(low);
    }
}

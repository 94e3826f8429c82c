/*
 * Static file helpers that share no state. unZip extracts an archive into a directory and refuses
 * any entry whose resolved path falls outside it. The two copyFile overloads and writeToFile copy
 * or write bytes and report success as a boolean instead of throwing. zipFiles builds an archive
 * from files and directories through the recursive addFilesToZip.
 */
package com.weldanex.drugmessagener.utils;

import com.lidroid.xutils.util.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class FileUtils {

    /**
     * The private constructor keeps the class from being instantiated; every member is static.
     */
    private FileUtils() {

    }

    /**
     * 解压缩文件
     */
    @SuppressWarnings("rawtypes")
    public static void unZip(String zipPath, String destDir) throws IOException {
        File pathFile = new File(destDir);
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }
        // The canonical base path plus a trailing separator is the prefix every extracted path
        // must start with; the separator stops a sibling such as /data/out2/x from matching a base
        // of /data/out.
        String basePath = pathFile.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        ZipFile zip = new ZipFile(zipPath);
        for (Enumeration entries = zip.entries(); entries.hasMoreElements(); ) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            String zipEntryName = entry.getName();
            InputStream in = zip.getInputStream(entry);
            // 指定解压后的文件夹+当前条目的名称
            String outPath = (basePath + zipEntryName).replaceAll("\\*", "/");
            // Canonicalising resolves ../ segments, so an entry that would escape destDir is
            // rejected here; the entry stream and the archive are closed before the exception
            // leaves.
            if (!new File(outPath).getCanonicalPath().startsWith(basePath)) {
                in.close();
                zip.close();
                throw new IOException("Entry is outside of the target dir: " + zipEntryName);
            }
            // 判断路径是否存在,不存在则创建文件路径
            File file = new File(outPath.substring(0, outPath.lastIndexOf('/')));
            // Creates the entry's parent directories, taken as everything before the last '/', so
            // the FileOutputStream below can open the file.
            if (!file.exists()) {
                file.mkdirs();
            }
            // 判断文件全路径是否为文件夹,如果是上面已经创建,不需要解压
            if (new File(outPath).isDirectory()) {
                // A directory entry's name ends in '/', so the mkdirs above already created the
                // directory itself; only its stream needs closing.
                in.close();
                continue;
            }
            // 写出文件内容
            OutputStream out = new FileOutputStream(outPath);
            byte[] buffer = new byte[1024];
            int len;
            // Copies the entry in 1 KB chunks until read reports the end of the entry.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            in.close();
            out.close();
        }
        if (zip != null)
            zip.close();
    }

    /**
     * Copies src to dst through file channels, creating or truncating dst; returns false if either
     * file cannot be opened or any read or write fails.
     */
    public static boolean copyFile(File src, File dst) {
        boolean flag = false;
        FileInputStream in = null;
        FileChannel inc = null;
        FileOutputStream out = null;
        FileChannel outc = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            IOUtils.closeQuietly(in);
            return false;
        }
        inc = in.getChannel();
        outc = out.getChannel();
        int bufSize = 8192;
        try {
            // The size is read once; each read advances the input position, and the loop ends when
            // the position reaches that size.
            long size = inc.size();
            while (true) {
                long position = inc.position();
                if (position == size)
                    break;

                // 分块读取，防止大文件溢出内存
                if (size - position < bufSize)
                    bufSize = (int) (size - position);
                else {
                    bufSize = 8192;
                }
                // Each pass allocates a buffer sized to the next chunk; for a 20000-byte file the
                // passes read 8192, 8192 and then 3616 bytes.
                ByteBuffer buffer = ByteBuffer.allocateDirect(bufSize);
                inc.read(buffer);
                // flip switches the buffer from filling to draining, so write sends exactly the
                // bytes just read.
                buffer.flip();
                outc.write(buffer);
                // force(false) pushes each written chunk to storage without requiring file
                // metadata to be flushed.
                outc.force(false);
            }
            flag = true;
        } catch (IOException e) {
            e.printStackTrace();
            flag = false;
        } finally {
            // Each close has its own try, so a failure closing one stream or channel still lets
            // the rest close.
            try {
                in.close();
            } catch (IOException e) {
            }
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                inc.close();
            } catch (IOException e) {
            }
            try {
                outc.close();
            } catch (IOException e) {
            }
        }
        return flag;
    }

    /**
     * Copies an open stream into destPath in 8 KB chunks and closes the stream whether or not the
     * copy succeeds, so the caller gives up ownership; a null stream returns false and leaves the
     * file untouched.
     */
    public static boolean copyFile(InputStream inputStream, String destPath) {
        boolean flag = false;
        if (inputStream != null) {
            OutputStream fos = null;
            try {
                fos = new FileOutputStream(destPath);
                int byteRead;
                byte[] buffer = new byte[8192];
                while ((byteRead = inputStream.read(buffer)) > -1) {
                    fos.write(buffer, 0, byteRead);
                }
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IOUtils.closeQuietly(inputStream);
                IOUtils.closeQuietly(fos);
            }
        }
        return flag;
    }

    /**
     * Replaces the contents of filePath with data in one write, returning false if the file cannot
     * be opened or the write fails; the stream is closed either way.
     */
    public static boolean writeToFile(String filePath, byte[] data) {
        FileOutputStream outputStream = null;
        boolean result = true;
        try {
            outputStream = new FileOutputStream(filePath);
            outputStream.write(data);
            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            result = false;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } finally {
            IOUtils.closeQuietly(outputStream);
        }
        return result;
    }

    /**
     * Starts from a fresh archive, deleting any existing file at zipPath or creating its missing
     * parent directories, then adds every given file at the archive root.
     */
    public static void zipFiles(File[] files, String zipPath)
            throws IOException {
        File zipFile = new File(zipPath);
        if (!zipFile.exists()) {
            zipFile.getParentFile().mkdirs();
        } else {
            zipFile.delete();
        }
        zipFile.createNewFile();
        ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(zipPath));
        addFilesToZip(files, zipOut, "");
        zipOut.finish();
        zipOut.close();
    }

    /**
     * Existing files become entries named prefix plus their name; directories recurse with the
     * prefix extended by the directory name and a separator, so b.txt inside dir a becomes a/b.txt
     * on a platform whose separator is '/'. Files that do not exist are skipped.
     */
    private static void addFilesToZip(File[] files, ZipOutputStream zipOut,
                                      String prefix) throws IOException {
        for (File file : files) {
            if (!file.exists()) {
                continue;
            }
            if (file.isFile()) {
                ZipEntry ze = new ZipEntry(prefix + file.getName());
                final FileInputStream fis = new FileInputStream(file);
                zipOut.putNextEntry(ze);
                byte[] bytes = new byte[4096];
                int hasRead;
                while ((hasRead = fis.read(bytes)) != -1) {
                    zipOut.write(bytes, 0, hasRead);
                }
                zipOut.closeEntry();
                fis.close();
            } else if (file.isDirectory()) {
                if (file.listFiles().length != 0) {
                    addFilesToZip(file.listFiles(), zipOut, prefix
                            + file.getName() + File.separator);
                } else {
                    // An empty directory gets an entry of its own, a name ending in a separator
                    // with no content, so it is still recorded in the archive.
                    final ZipEntry ze = new ZipEntry(prefix + file.getName()
                            + File.separator);
                    zipOut.putNextEntry(ze);
                    zipOut.closeEntry();
                }
            }
        }
    }
}

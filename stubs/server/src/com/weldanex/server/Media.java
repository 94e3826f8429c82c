// Replacement of the app's backend server (which can't be had): the files it serves besides JSON,
// made in memory: plain placeholder PNG images, the update APK (with its size and MD5) and tiny web pages.
package com.weldanex.server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {
	private static final Map<String, byte[]> sImages = new HashMap<String, byte[]>();
	private static byte[] sApk;
	private static final int[] PALETTE = { 0x9ccc65, 0x4fc3f7, 0xffb74d, 0xe57373, 0xba68c8, 0x4db6ac, 0x7986cb,
			0xf06292, 0xaed581, 0xffd54f, 0x90a4ae, 0x81c784 };

	private Media() {
	}

	/** A 160x160 PNG of one plain colour picked from the name, so each image looks the same every time. */
	static synchronized byte[] png(String name) throws Exception {
		byte[] b = sImages.get(name);
		if (b == null) {
			int rgb = PALETTE[(name.hashCode() & 0x7fffffff) % PALETTE.length];
			int w = 160, h = 160;
			byte[] raw = new byte[h * (1 + 3 * w)];
			for (int y = 0, i = 0; y < h; y++) {
				raw[i++] = 0; // filter: none
				for (int x = 0; x < w; x++) {
					raw[i++] = (byte) (rgb >> 16);
					raw[i++] = (byte) (rgb >> 8);
					raw[i++] = (byte) rgb;
				}
			}
			ByteArrayOutputStream z = new ByteArrayOutputStream();
			DeflaterOutputStream dz = new DeflaterOutputStream(z);
			dz.write(raw);
			dz.close();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
			chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] { 8, 2, 0, 0, 0 }).array());
			chunk(out, "IDAT", z.toByteArray());
			chunk(out, "IEND", new byte[0]);
			b = out.toByteArray();
			sImages.put(name, b);
		}
		return b;
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
		CRC32 crc = new CRC32();
		crc.update(type.getBytes(StandardCharsets.US_ASCII));
		crc.update(data);
		out.write(ByteBuffer.allocate(4).putInt(data.length).array());
		out.write(type.getBytes(StandardCharsets.US_ASCII));
		out.write(data);
		out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}

	/** The update package: a small zip with fixed contents and times, so its bytes (and MD5) never change. */
	static synchronized byte[] apk(Catalog.Version v) throws Exception {
		if (sApk == null) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ZipOutputStream zip = new ZipOutputStream(bytes);
			String[][] entries = {
					{ "AndroidManifest.xml", "<manifest package=\"com.weldanex\" android:versionCode=\""
							+ v.cur_version + "\" android:versionName=\"" + v.version_name + "\"/>\n" },
					{ "assets/release_notes.txt", v.version_desc + "\n" },
					{ "classes.dex", filler(4096) } };
			for (String[] e : entries) {
				ZipEntry ze = new ZipEntry(e[0]);
				ze.setTime(1420070400000L);
				zip.putNextEntry(ze);
				zip.write(e[1].getBytes(StandardCharsets.UTF_8));
				zip.closeEntry();
			}
			zip.close();
			sApk = bytes.toByteArray();
		}
		return sApk;
	}

	private static String filler(int n) {
		StringBuilder sb = new StringBuilder();
		long x = 12345;
		while (sb.length() < n) {
			x = (x * 6364136223846793005L + 1442695040888963407L);
			sb.append((char) ('!' + (int) ((x >>> 33) % 90)));
		}
		return sb.toString();
	}

	static String md5(byte[] b) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x & 0xff));
		return sb.toString();
	}

	/** The package's size in KB (it is a few KB). */
	static String size(int n) {
		return String.format(java.util.Locale.US, "%.1fKB", n / 1024f);
	}

	static byte[] page(String name) {
		String title = name.replaceAll("\\.html?$", "");
		String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
				+ "<body><h1>" + title + "</h1><p>本页面由替代服务器提供。</p>"
				+ "</body></html>";
		return html.getBytes(StandardCharsets.UTF_8);
	}
}

/*
 * Encrypts a string with DES in CBC mode with PKCS5 padding and returns the ciphertext as
 * lowercase hex; getDesEncryptString chains encryptDes into toHexString.
 */
package com.weldanex.drugmessagener.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 封装一些常用的加解密操作。
 */
public class CryptoUtils {
	
	public static final String KEY = "YOUR_KEY";
	
	/**
	 * 获得一串使用DES加密的密文。
	 * 
	 * @param str
	 *            要加密的字串
	 * @param password
	 *            加密密码
	 * @return DES密文
	 */
	public static String getDesEncryptString(String str, String password) {
		return toHexString(encryptDes(str, password));
	}
	
	/**
	 * 获得加密的二进制数据。
	 * 
	 * @param str
	 *            要加密的字串
	 * @param password
	 *            加密密码
	 * @return 加密的二进制数据
	 */
	private static byte[] encryptDes(String str, String password) {
		byte[] result = null;

		try {
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

			// Key and IV both come from the UTF-8 password bytes; DESKeySpec reads the first 8,
			// while the IV takes all of them and CBC needs exactly 8, so init succeeds only for an
			// 8-byte password.
			DESKeySpec keySpec = new DESKeySpec(password.getBytes("UTF-8"));
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(keySpec);
			IvParameterSpec iv = new IvParameterSpec(password.getBytes("UTF-8"));

			cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);

			// Any exception is printed and leaves result null.
			result = cipher.doFinal(str.getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 将字节数据串变形为16进制数的字串形式。
	 * 
	 * @param buf
	 *            原字节数据串
	 * @return 16进制数的字串形式字节数据串
	 */
	private static String toHexString(byte[] buf) {
		StringBuffer strbuf = new StringBuffer();

		for (int i = 0; i < buf.length; i++) {
			// Masking with 0xff turns the signed byte into 0 to 255, and one-digit values get a
			// leading 0: byte -1 gives "ff", byte 10 gives "0a".
			String s = Integer.toHexString(0xff & buf[i]);

			if (s.length() < 2) {
				s = "0" + s;
			}

			strbuf.append(s);
		}

		return strbuf.toString();
	}
}

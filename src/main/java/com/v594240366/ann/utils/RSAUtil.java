/*
 * Encrypts text for the server with an RSA public key given as Base64, splitting long text into
 * blocks and joining the ciphertexts.
 */
package com.v594240366.ann.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encryption with the public key that the server hands out (api/rsa/createOpenSSL).
 */
public class RSAUtil {

	/**
	 * Encrypts the text (UTF-8) with RSA and PKCS#1 v1.5 padding. publicKey is the Base64 body of
	 * an X.509 (SubjectPublicKeyInfo) key, line breaks allowed. A text longer than one block (key
	 * bytes - 11) is encrypted block by block and the blocks are joined. The result is Base64 on
	 * one line.
	 */
	public static String encrypt(String publicKey, String text) throws Exception {
		// Whitespace is stripped so a key body copied with line breaks still decodes.
		byte[] keyBytes = Base64.decode(publicKey.replaceAll("\\s", ""), Base64.DEFAULT);
		RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		// Each block is the modulus length in bytes, rounded up, minus the 11 bytes that PKCS#1
		// v1.5 padding needs. A 1024-bit key gives 128 - 11 = 117 bytes, so 300 bytes of text
		// become blocks of 117, 117 and 66.
		int block = (key.getModulus().bitLength() + 7) / 8 - 11;
		byte[] data = text.getBytes(Charset.forName("UTF-8"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int offset = 0; offset < data.length; offset += block) {
			// Each block encrypts to a full modulus-length ciphertext (128 bytes for 1024 bits),
			// so the result can be split back at that size. Empty text makes no block and gives an
			// empty string.
			out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
		}
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}
}

/*
 * Static helpers: decrypt runs AES in CTR mode without padding and rethrows any failure unchecked,
 * and requireNoOverflow raises ArithmeticException when its check fails.
 */
package com.caldetia.android.ui.login.fragment;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.ByteCodec;
import listeners.Listener;
import push.PushErrorListener;

public final class CryptoUtils implements Listener, PushErrorListener {
  public static String decrypt(String string) {
    try {
      String[] split = string.split("");
      byte[] data = ByteCodec.decode(split[0]);
      byte[] iv = ByteCodec.decode(split[1]);
      SecretKeySpec skeySpec = new SecretKeySpec(ByteCodec.decode(""), "AES");
      // CTR is a stream mode, so NoPadding works for ciphertext of any length and the plaintext
      // has the same length.
      Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
      cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));

      return new String(cipher.doFinal(data));
    } catch (Throwable thrown) {
      // sneakyThrow rethrows the same exception object, so callers can receive a checked
      // GeneralSecurityException even though decrypt declares none.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Throws only when expression is false; the message always names 64 as the second factor, e.g.
   * value 5 gives "overflow: checkedMultiply(5, 64)".
   */
  public static void requireNoOverflow(boolean expression, long value) {
    if (!expression) {
      throw new ArithmeticException("overflow: checkedMultiply(" + value + ", " + 64 + ")");
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

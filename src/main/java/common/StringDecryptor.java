/*
 * Base64-decodes both string arguments and passes the two byte arrays, in argument order, to one
 * shared StringFogImpl, which returns the resulting string.
 */
package common;

import com.github.megatronking.stringfog.Base64;
import com.cylalix.util.StringFogImpl;

public final class StringDecryptor {
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decryptString(String str, String ivStr) {
        // Both arguments are decoded with flag 0 before the decryptor sees them.
        byte[] decode = Base64.decode(str, 0);
        byte[] decode2 = Base64.decode(ivStr, 0);
        return decryptor.decrypt(decode, decode2);
    }
}

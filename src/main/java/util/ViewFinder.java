/*
 * Checks a purchase signature: verifySignature runs SHA1withRSA with the given key over the data's
 * bytes and compares the result with the Base64-decoded signature. An empty or null signature, an
 * unusable key, bad Base64 or a mismatch all give false, logged where an exception was caught;
 * only a missing algorithm throws, wrapped in RuntimeException.
 */
package util;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

/**
 * The billing security check: a purchase counts only when the store's RSA signature over its JSON
 * matches the app's licence key.
 */
public final class ViewFinder {
    /**
     * The app's Play licence key is not in the recovered build and none is made, so there is no key
     * to check against: every purchase fails the check.
     */
    public static PublicKey getPublicKey() throws IOException {
        throw new IOException("No licence key in this build");
    }

    /** SHA1withRSA over signedData, as Play signs purchases; a malformed signature is a mismatch. */
    public static boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
        if (TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            // getBytes uses the default charset, UTF-8 on Android, so the data is checked as its
            // UTF-8 bytes.
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException | IllegalArgumentException e) {
            Log.w("BillingSecurity", "Signature verification failed: " + e);
            return false;
        }
    }
}

package com.hi.common.base.utils.lock;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * Checks a drawn pattern against the saved one, kept as a SHA-1 hash in the app's files.
 */
public class LockPatternUtils {

    private final File lockFile;

    public LockPatternUtils(Context context) {
        lockFile = new File(context.getFilesDir(), "gesture.key");
    }

    /** True when the pattern is the saved one; false when none is saved. */
    public boolean checkPattern(List<LockPatternView.Cell> pattern) {
        if (!lockFile.exists()) return false;
        try (FileInputStream in = new FileInputStream(lockFile)) {
            byte[] stored = new byte[(int) lockFile.length()];
            int read = in.read(stored);
            return read == stored.length && Arrays.equals(stored, hash(pattern));
        } catch (IOException e) {
            return false;
        }
    }

    public void clearLock() {
        lockFile.delete();
    }

    private static byte[] hash(List<LockPatternView.Cell> pattern) {
        byte[] bytes = new byte[pattern.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (pattern.get(i).row * 3 + pattern.get(i).column);
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            return bytes;
        }
    }
}
